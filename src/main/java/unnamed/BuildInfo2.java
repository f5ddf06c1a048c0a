/*
 * Holds compile-time constants describing a release build of one library package, with debugging
 * off, an empty flavor, and a numeric version code alongside its dotted version name.
 */
package unnamed;

import java.lang.Deprecated;

public final class BuildInfo2 {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE = "com.huawei.secure.android.common.base";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "";

  public static final int VERSION_CODE = 10201301;

  public static final String VERSION_NAME = "1.2.1.301";

  @Deprecated
  public static final String LIBRARY_PACKAGE_LEGACY = "com.huawei.secure.android.common.base";
}
