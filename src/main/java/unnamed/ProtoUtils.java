/*
 * Non-instantiable holder whose registerAllExtensions accepts a registry and adds nothing to it.
 */
package unnamed;

public final class ProtoUtils {
  private ProtoUtils() {
  }

  public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
