/*
 * Reads and writes a single property on arbitrary instances by reflection, calling the getter or
 * setter when one exists and otherwise using the field directly. Reflection failures are wrapped
 * in a CodecConfigurationException that names the property and its declaring class.
 */
package unnamed;

import org.bson.codecs.configuration.CodecConfigurationException;

final class ReflectivePropertyAccessor<T> implements Accessor<T> {
   private final PropertyMeta<T> property;

   ReflectivePropertyAccessor(PropertyMeta<T> property) {
      this.property = property;
   }

   private CodecConfigurationException newReadException(Exception e) {
      return new CodecConfigurationException(String.format("Unable to get value for property '%s' in %s", this.property.getName(), this.property.getDeclaringClassName()), e);
   }

   private CodecConfigurationException newWriteException(Exception e) {
      return new CodecConfigurationException(String.format("Unable to set value for property '%s' in %s", this.property.getName(), this.property.getDeclaringClassName()), e);
   }

   PropertyMeta<T> getProperty() {
      return this.property;
   }

   @Override
   public <S> T get(S instance) {
      try {
         if (!this.property.isReadable()) {
            // This exception is itself caught by the catch below, so the caller receives a read
            // exception whose cause is this one.
            throw this.newReadException(null);
         } else {
            return this.property.getGetter() != null ? (T) this.property.getGetter().invoke(instance) : (T) this.property.getField().get(instance);
         }
      } catch (Exception e) {
         throw this.newReadException(e);
      }
   }

   @Override
   public <S> void set(S instance, T value) {
      try {
         // A property that is not writable is skipped without any error, so set simply returns.
         if (this.property.isWritable()) {
            if (this.property.getSetter() != null) {
               this.property.getSetter().invoke(instance, value);
            } else {
               this.property.getField().set(instance, value);
            }
         }

      } catch (Exception e) {
         throw this.newWriteException(e);
      }
   }
}
