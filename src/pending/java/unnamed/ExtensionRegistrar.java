/*
 * Non-instantiable holder of a registerAllExtensions method that leaves the given registry
 * unchanged.
 */
package unnamed;

public final class ExtensionRegistrar {

  private ExtensionRegistrar() {}

  public static void registerAllExtensions(com.google.protobuf.F registry) {
  }
}
