/*
 * Reference to a mutable property that takes two arguments, with reflective operations delegated
 * to the Property2 returned by Reflection.mutableProperty2.
 */
package unnamed;

import kotlin.reflect.KCallable;

public abstract class MutablePropertyReference extends CallableReferenceBase implements Property2 {
   public MutablePropertyReference() {
   }

   @SinceVersion(
      version = "1.4"
   )
   public MutablePropertyReference(Class owner, String name, String signature, int flags) {
      // NO_RECEIVER marks the reference as unbound, so both arguments are supplied on each call.
      super(CallableReference.NO_RECEIVER, owner, name, signature, flags);
   }

   @Override
   protected KCallable computeReflected() {
      return Reflection.mutableProperty2(this);
   }

   @Override
   public Object invoke(Object receiver, Object value) {
      // Calling the reference reads the property, forwarding both arguments to get.
      return this.get(receiver, value);
   }

   @Override
   public Property2.Getter getGetter() {
      // The cast relies on computeReflected having produced a Property2.
      return ((Property2)this.getReflected()).getGetter();
   }

   @Override
   @SinceVersion(
      version = "1.1"
   )
   public Object getDelegate(Object receiver, Object value) {
      return ((Property2)this.getReflected()).getDelegate(receiver, value);
   }
}
