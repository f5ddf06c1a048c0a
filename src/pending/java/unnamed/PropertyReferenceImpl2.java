/*
 * Abstract two-receiver property reference that forwards its reflective operations to the object
 * returned by getReflected(). computeReflected supplies that object through
 * Reflection.property2(this). getGetter and getDelegate cast it to KProperty2 and forward to it,
 * while invoke with one receiver simply calls get. The constructors pass receiver, owner, name,
 * signature and flags unchanged to PropertyReferenceBase.
 */
package unnamed;

import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty2;

public abstract class PropertyReferenceImpl2 extends PropertyReferenceBase implements KProperty2 {
   public PropertyReferenceImpl2() {
      super();
   }

   @SinceVersion(
      version = "1.1"
   )
   public PropertyReferenceImpl2(Object receiver) {
      super(receiver);
   }

   @Override
   public KProperty2.Getter getGetter() {
      return ((KProperty2)this.getReflected()).getGetter();
   }

   @SinceVersion(
      version = "1.4"
   )
   public PropertyReferenceImpl2(Object receiver, Class owner, String name, String signature, int flags) {
      super(receiver, owner, name, signature, flags);
   }

   @Override
   protected KCallable computeReflected() {
      return Reflection.property2(this);
   }

   @Override
   @SinceVersion(
      version = "1.1"
   )
   public Object getDelegate(Object receiver) {
      return ((KProperty2)this.getReflected()).getDelegate(receiver);
   }

   @Override
   public Object invoke(Object receiver) {
      return this.get(receiver);
   }
}
