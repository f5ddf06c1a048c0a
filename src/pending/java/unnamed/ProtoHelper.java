/*
 * Cannot be instantiated, and its register method adds nothing to the registry it receives.
 */
package unnamed;

public final class ProtoHelper {

  private ProtoHelper() {}

  public static void register(com.google.protobuf.F protoLiteRegistry) {}
}
