/*
 * Adapts a method-based test descriptor so that its test method is the annotated element, returned
 * by getMethod and shown in toString by generic signature.
 */
package unnamed;

import java.lang.reflect.Method;

class MethodTestDescriptor extends AnnotatedDescriptor<Method> implements MethodHolder {

   MethodTestDescriptor(MethodBasedDescriptor testDescriptor) {
      super(testDescriptor, testDescriptor.getTestMethod());
   }

    @Override
   public final Method getMethod() {
      return this.getAnnotatedElement();
   }

    @Override
    public String toString() {
      return new ToStringHelper(this).append("method", this.getMethod().toGenericString()).toString();
   }
}
