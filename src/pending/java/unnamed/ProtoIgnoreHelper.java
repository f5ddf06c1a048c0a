/*
 * Static no-op that takes a protobuf message and discards it.
 */
package unnamed;

public final class ProtoIgnoreHelper {
  private ProtoIgnoreHelper() {  }

  /** Ignores the argument */
  public static void ignore(com.google.protobuf.F message) { }
}
