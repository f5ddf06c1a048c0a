/*
 * Read accessors for a type URL, as text or bytes, and a byte value.
 */
package unnamed;

public interface AnyOrBuilder extends
    com.google.protobuf.p0 {

  String getTypeUrl();

  com.google.protobuf.ByteString
      getTypeUrlBytes();

  com.google.protobuf.ByteString getValue();
}
