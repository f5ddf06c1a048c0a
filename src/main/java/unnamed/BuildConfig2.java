/*
 * Compile-time constants describing a release build with debugging turned off.
 */
package unnamed;

public final class BuildConfig2 {
  public static final boolean DEBUG = false;
  public static final String FACEBOOK_LOGIN_PACKAGE = "com.facebook.login";
  public static final String BUILD_TYPE = "release";
}
