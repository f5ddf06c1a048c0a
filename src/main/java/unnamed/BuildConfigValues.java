/*
 * Compile-time build constants: debug off, release build type, and a package string.
 */
package unnamed;

public final class BuildConfigValues {
   public static final boolean debugEnabled = false;
   public static final String libraryPackage = "com.chuckerteam.chucker";
   public static final String buildType = "release";
}
