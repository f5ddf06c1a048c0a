/*
 * Non-instantiable holder whose consume method has an empty body.
 */
package unnamed;

public final class ProtobufUtils {

    private ProtobufUtils() { }

    public static void consume(com.google.protobuf.F message) { }
}
