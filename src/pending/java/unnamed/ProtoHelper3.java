/*
 * A class that cannot be instantiated, whose accept method takes a protobuf value and ignores it.
 */
package unnamed;

public final class ProtoHelper3 {
   private ProtoHelper3() {
   }

   public static void accept(com.google.protobuf.F value) {
   }
}
