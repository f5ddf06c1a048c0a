/*
 * Compile-time constants for a release build: an empty flavor, a package name (the deprecated
 * legacy name holds the same string), a version code and name, and debugging turned off.
 */
package unnamed;

import java.lang.Deprecated;

public final class SecureCommonConfig {
    public static final String BUILD_TYPE = "release";

    public static final String FLAVOR = "";

    public static final String PACKAGE_NAME = "com.huawei.secure.android.common.encrypt";

    @Deprecated
    public static final String LEGACY_PACKAGE_NAME = "com.huawei.secure.android.common.encrypt";

    public static final int VERSION_CODE = 10201301;

    public static final String VERSION_NAME = "1.2.1.301";

    public static final boolean DEBUG_ENABLED = false;
}
