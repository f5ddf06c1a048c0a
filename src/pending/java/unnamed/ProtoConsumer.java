/*
 * Non-instantiable holder of one static method that ignores its message.
 */
package unnamed;

public final class ProtoConsumer {
    private ProtoConsumer() {}

    // Intentionally does nothing.
    public static void handle(com.google.protobuf.F message) {
    }
}
