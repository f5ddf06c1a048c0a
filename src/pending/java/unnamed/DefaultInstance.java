/*
 * Holds one shared DefaultInstance object, exposed through a static field.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

@SinceVersion(
        version = "1.3"
)
public final class DefaultInstance {
   @NotNull
   public static final DefaultInstance INSTANCE = new DefaultInstance();

   /**
    * Private, so INSTANCE stays the only instance.
    */
   private DefaultInstance() {
   }
}
