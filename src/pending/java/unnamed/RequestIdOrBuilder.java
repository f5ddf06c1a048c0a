/*
 * Read accessors for a request ID and content, as text or bytes.
 */
package unnamed;

public interface RequestIdOrBuilder extends
    com.google.protobuf.p0 {

  com.google.protobuf.ByteString getRequestIdBytes();

  com.google.protobuf.ByteString getContentBytes();

  String getRequestId();

  String getContent();
}
