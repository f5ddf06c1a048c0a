/*
 * Compile-time constants that identify this library package as a non-debug release build.
 */
package unnamed;

public final class FacebookBuildInfo {

    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.facebook.core";
    public static final String BUILD_TYPE = "release";
}
