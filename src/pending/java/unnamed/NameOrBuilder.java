/*
 * Read accessors for a protobuf message with an optional string name.
 */
package unnamed;

public interface NameOrBuilder extends com.google.protobuf.p0 {
   boolean hasName();

   String getName();

   com.google.protobuf.ByteString getNameBytes();

   com.google.protobuf.z getUnknownFields();
}
