/*
 * Non-instantiable holder whose one method deliberately ignores its message.
 */
package unnamed;

public final class ProtoUtils2 {

    private ProtoUtils2() {
    }

    public static void writeMessage(com.google.protobuf.F message) {
        // Intentionally does nothing.
    }
}
