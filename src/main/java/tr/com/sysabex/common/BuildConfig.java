package tr.com.sysabex.common;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "tr.com.sysabex.common";
  public static final String BUILD_TYPE = "sysabexRelease";
}
