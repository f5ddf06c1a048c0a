/*
 * Fixed build constants for a library module: a release build type, no flavor and DEBUG off.
 */
package unnamed;

import java.lang.Deprecated;

public final class SslBuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.huawei.secure.android.common.ssl";
    @Deprecated
    public static final String LIBRARY_PACKAGE_NAME_LEGACY = "com.huawei.secure.android.common.ssl";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 10201301;
    public static final String VERSION_NAME = "1.2.1.301";
}
