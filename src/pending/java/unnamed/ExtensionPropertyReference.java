/*
 * Property reference whose getter takes two receivers and passes both on to the getter's call.
 */
package unnamed;

import kotlin.reflect.KClass;

public class ExtensionPropertyReference extends PropertyReferenceBase {
   @SinceKotlin(
      version = "1.4"
   )
   public ExtensionPropertyReference(Class owner, String name, String signature, int flags) {
      super(owner, name, signature, flags);
   }

   public ExtensionPropertyReference(CallableSource owner, String name, String signature) {
      // flags becomes 1 when the owner is not a KClass and 0 when it is; an owner that is not a
      // ClassBasedContainer throws ClassCastException.
      super(((ClassBasedContainer)owner).getJavaClass(), name, signature, owner instanceof KClass ^ true ? 1 : 0);
   }

   @Override
   public Object invokeGetter(Object receiver1, Object receiver2) {
      return this.getGetter().call(receiver1, receiver2);
   }
}
