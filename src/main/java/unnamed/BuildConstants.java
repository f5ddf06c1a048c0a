/*
 * Fixed build-time constants: the debug flag, a package name and a flavor name.
 */
package unnamed;

public final class BuildConstants {
  public static final boolean DEBUG = false;
  public static final String PACKAGE_NAME = "net.gotev.uploadservice";
  public static final String FLAVOR = "acmeRelease";
}
