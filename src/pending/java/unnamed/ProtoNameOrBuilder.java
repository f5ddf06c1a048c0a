/*
 * Gives read access to a name, both as a String and as a ByteString.
 */
package unnamed;

public interface ProtoNameOrBuilder extends com.google.protobuf.p0 {
    String getName();

    com.google.protobuf.ByteString getNameBytes();
}
