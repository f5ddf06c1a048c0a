/*
 * Holds a static method that accepts a protobuf message and ignores it.
 */
package unnamed;

public final class ProtoUtils3 {

    private ProtoUtils3() {
    }

    public static void consume(final com.google.protobuf.F msg) {
        // Do Nothing
    }

}
