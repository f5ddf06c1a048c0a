/*
 * Wraps a constructor and its argument array as a deferred call that newInstance runs through
 * ClassInstantiator.instantiate. The other methods expose the constructor, the arguments and the
 * declaring class so the call can be inspected. A constructor call has no receiver, so the target
 * is empty and the declaring class serves as the target class.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

class ConstructorInvoker<T> implements CallInterceptor.ThrowingSupplier<T>, ExecutableInvocation<Constructor<T>> {
   private final Constructor<T> constructor;
   private final Object[] arguments;

   ConstructorInvoker(Constructor<T> constructor, Object[] arguments) {
      this.constructor = constructor;
      this.arguments = arguments;
   }

   @Override
   public T newInstance() {
      return ClassInstantiator.instantiate(this.constructor, this.arguments);
   }

   @Override
   public Constructor<T> getExecutable() {
      return this.constructor;
   }

   @Override
   public List<Object> getArguments() {
      // The list is read-only, but it is backed by the stored array rather than copied from it.
      return Collections.unmodifiableList(Arrays.asList(this.arguments));
   }

   @Override
   public Optional<Object> getTarget() {
      return Optional.empty();
   }

   @Override
   public Class<?> getTargetClass() {
      return this.constructor.getDeclaringClass();
   }
}
