/*
 * Holds build constants: debugging is off, the build type is release, and the application
 * identifier is fixed.
 */
package unnamed;

public final class BuildConfig3 {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.facebook.messenger";
  public static final String BUILD_TYPE = "release";
}
