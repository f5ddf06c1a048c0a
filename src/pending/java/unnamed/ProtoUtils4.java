/*
 * Non-instantiable holder of an accept method that ignores its argument.
 */
package unnamed;

public final class ProtoUtils4 {
    private ProtoUtils4() {
    }

    public static void accept(final com.google.protobuf.F f) {
        /* do nothing */
    }
}
