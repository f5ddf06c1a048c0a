/*
 * Holder for a static handle method; the private constructor prevents instances.
 */
package unnamed;

public final class ProtoHelper2 {

    private ProtoHelper2() {
    }

    public static void handle(
            final com.google.protobuf.F message) {
    }

}
