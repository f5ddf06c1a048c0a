package unnamed;

/**
 * Static holder only; the private constructor prevents instances.
 */
public final class ProtobufUtils2 {
    private ProtobufUtils2() {
    }

    /** Does nothing with the given message. */
    public static void process(com.google.protobuf.F message) {
    }
}
