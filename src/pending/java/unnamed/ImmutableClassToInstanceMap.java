/*
 * Holds a read-only map from type tokens to instances, where each value is stored under a token of
 * its own type. Instances come only from the nested Builder or from emptyInstanceMap; the
 * Builder's putInstance methods turn every key into a TypeToken before storing it. Reads of the
 * Map interface forward through delegate to the held ImmutableMap, and getInstance looks up by
 * Class or by TypeToken. The put, putAll and both putInstance methods throw
 * UnsupportedOperationException, so the entries stay as built.
 */
package unnamed;

import com.google.common.collect.ForwardingMap;
import com.google.common.collect.ImmutableMap;

import java.util.Map;
import com.google.errorprone.annotations.DoNotCall;
import com.google.common.collect.ParametricNullness;
import com.google.common.reflect.TypeToken;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import java.lang.Deprecated;

@InternalApiMarker
public final class ImmutableClassToInstanceMap<B> extends ForwardingMap<TypeToken<? extends B>, B> implements TypeToInstanceMap<B> {
   /**
    * Set once in the constructor; every Map read and every getInstance call goes to this map.
    */
   private final ImmutableMap<TypeToken<? extends B>, B> delegate;

   /**
    * Private, so instances can be made only by Builder.build and emptyInstanceMap.
    */
   private ImmutableClassToInstanceMap(ImmutableMap<TypeToken<? extends B>, B> delegate) {
      this.delegate = delegate;
   }

   @Override
   protected Map<TypeToken<? extends B>, B> delegate() {
      return this.delegate;
   }

   public static <B> ImmutableClassToInstanceMap.Builder<B> builder() {
      return new ImmutableClassToInstanceMap.Builder();
   }

   public static <B> ImmutableClassToInstanceMap<B> emptyInstanceMap() {
      // With no entries, both getInstance overloads return null for any type.
      return new ImmutableClassToInstanceMap(ImmutableMap.of());
   }

   /**
    * The unchecked cast holds because the builder stores each value under a token of its own type
    * T. Returns null when the type is absent.
    */
   @ParametricNullness
   private <T extends B> T getInstanceInternal(TypeToken<T> type) {
      return (T) this.delegate.get(type);
   }

   @Override
   @ParametricNullness
   public <T extends B> T getInstance(Class<T> type) {
      // TypeToken.of gives a token equal to the one the Builder stores for the same Class, so
      // either lookup finds an entry from either putInstance overload.
      return this.getInstanceInternal(TypeToken.of(type));
   }

   @Override
   @ParametricNullness
   public <T extends B> T getInstance(TypeToken<T> type) {
      // Tokens containing type variables are rejected here, the same as in the builder, so they
      // never match a stored key.
      return this.getInstanceInternal(type.rejectTypeVariables());
   }

   /**
    * Mutation is refused, so a map shared between callers keeps its contents.
    */
   @Override
   @ParametricNullness
   @Deprecated
   @CanIgnoreReturnValue
   @DoNotCall("Always throws UnsupportedOperationException")
   public B put(TypeToken<? extends B> key, B value) {
      throw new UnsupportedOperationException();
   }

   @Override
   @Deprecated
   @DoNotCall("Always throws UnsupportedOperationException")
   public void putAll(Map<? extends TypeToken<? extends B>, ? extends B> map) {
      throw new UnsupportedOperationException();
   }

   @Override
   @ParametricNullness
   @Deprecated
   @CanIgnoreReturnValue
   @DoNotCall("Always throws UnsupportedOperationException")
   public <T extends B> T putInstance(Class<T> type, T value) {
      throw new UnsupportedOperationException();
   }

   @Override
   @ParametricNullness
   @Deprecated
   @CanIgnoreReturnValue
   @DoNotCall("Always throws UnsupportedOperationException")
   public <T extends B> T putInstance(TypeToken<T> type, T value) {
      throw new UnsupportedOperationException();
   }

   public static final class Builder<B> {
      /**
       * Entries collect here until build is called.
       */
      private final ImmutableMap.Builder<TypeToken<? extends B>, B> map = ImmutableMap.builder();

      private Builder() {
      }

      public ImmutableClassToInstanceMap<B> build() {
         return new ImmutableClassToInstanceMap(this.map.d());
      }

      @CanIgnoreReturnValue
      public <T extends B> ImmutableClassToInstanceMap.Builder<B> putInstance(Class<T> key, T value) {
         // The Class key is wrapped in a TypeToken, so lookups by Class and by TypeToken find the
         // same entry.
         this.map.put(TypeToken.of(key), value);
         return this;
      }

      @CanIgnoreReturnValue
      public <T extends B> ImmutableClassToInstanceMap.Builder<B> putInstance(TypeToken<T> key, T value) {
         // rejectTypeVariables throws IllegalArgumentException for a token such as List<T>, so
         // such a key never enters the map.
         this.map.put(key.rejectTypeVariables(), value);
         return this;
      }
   }
}
