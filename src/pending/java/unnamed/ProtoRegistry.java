/*
 * Exposes a static register method whose empty body leaves the given registry unchanged.
 */
package unnamed;

public final class ProtoRegistry {
    private ProtoRegistry() {
    }

    public static void register(com.google.protobuf.F registry) {
    }
}
