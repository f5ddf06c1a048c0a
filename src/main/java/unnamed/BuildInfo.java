/*
 * Exposes a fixed version string and one shared instance; the private constructor allows no
 * others.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class BuildInfo {

   @NotNull
   public static final String VERSION = "17.0.2";

   @NotNull
   public static final BuildInfo INSTANCE = new BuildInfo();

   private BuildInfo() {
   }
}
