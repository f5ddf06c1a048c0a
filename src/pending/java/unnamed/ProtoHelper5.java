/*
 * Non-instantiable holder whose register method leaves the given registry unchanged.
 */
package unnamed;

public final class ProtoHelper5 {

  private ProtoHelper5(){}

  public static void register(com.google.protobuf.F registry) {}
}
