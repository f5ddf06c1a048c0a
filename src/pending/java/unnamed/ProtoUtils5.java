/*
 * A static no-op that ignores its argument; instances cannot be created.
 */
package unnamed;

public final class ProtoUtils5 {
   public static void discard(com.google.protobuf.F proto) {}

   private ProtoUtils5() {}
}
