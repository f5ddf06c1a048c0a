package unnamed;

/**
 * Holds the version string; the single instance comes from the private constructor.
 */
public final class BuildInfo {

   @NotNullable
   public static final String VERSION = "17.0.2";

   @NotNullable
   public static final BuildInfo INSTANCE = new BuildInfo();

   private BuildInfo() {
   }
}
