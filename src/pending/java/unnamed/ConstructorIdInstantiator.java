/*
 * Creates instances of a class by calling ObjectStreamClass's private static newInstance(Class,
 * int) method through reflection. The constructor looks up that method and the id that the private
 * getConstructorId returns for Object.class, once each. Every later newInstance call reuses both.
 * Any lookup or invocation failure is wrapped in ObjenesisException, so a runtime without these
 * private methods fails as soon as the instantiator is built.
 */
package unnamed;

import java.io.ObjectStreamClass;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.objenesis.ObjenesisException;

@InstantiatorCategory(ScreenType.STANDARD)
public class ConstructorIdInstantiator<T> implements InstanceFactory<T> {
   /**
    * Target class: passed to the reflective call and used to cast its result.
    */
   private final Class<T> type;
   /**
    * Id obtained for Object.class, not for the target type; it is passed with every call.
    */
   private final Integer constructorId;
   private final Method newInstanceMethod;

   public ConstructorIdInstantiator(Class<T> type) {
      this.type = type;
      this.newInstanceMethod = getNewInstanceMethod();
      this.constructorId = getConstructorId();
   }

   private static Integer getConstructorId() {
      try {
         Class<?>[] arrayOfClass = new Class<?>[] {Class.class};
         Method objectStreamClass = ObjectStreamClass.class.getDeclaredMethod("getConstructorId", arrayOfClass);
         objectStreamClass.setAccessible(true);
         return (Integer) objectStreamClass.invoke(null, Object.class);
      } catch (RuntimeException e) {
         throw new ObjenesisException(e);
      } catch (NoSuchMethodException e) {
         throw new ObjenesisException(e);
      } catch (IllegalAccessException e) {
         throw new ObjenesisException(e);
      } catch (InvocationTargetException e) {
         throw new ObjenesisException(e);
      }
   }

   private static Method getNewInstanceMethod() {
      try {
         Class<?>[] arrayOfClass = new Class<?>[] {Class.class, int.class};
         Method objectStreamClass = ObjectStreamClass.class.getDeclaredMethod("newInstance", arrayOfClass);
         objectStreamClass.setAccessible(true);
         return objectStreamClass;
      } catch (RuntimeException e) {
         throw new ObjenesisException(e);
      } catch (NoSuchMethodException e) {
         throw new ObjenesisException(e);
      }
   }

   @Override
   public T newInstance() {
      try {
         // Static method, so the receiver is null; the cast throws if the returned object is not
         // of the target type.
         return this.type.cast(this.newInstanceMethod.invoke(null, this.type, this.constructorId));
      } catch (Exception e) {
         throw new ObjenesisException(e);
      }
   }
}
