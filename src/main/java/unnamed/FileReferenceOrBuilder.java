/*
 * Read-only accessors for a protobuf lite message's kind and path strings, each available as text
 * or as raw bytes.
 */
package unnamed;

public interface FileReferenceOrBuilder
        extends
        com.google.protobuf.MessageLiteOrBuilder {

    String getKind();

    com.google.protobuf.ByteString
    getKindBytes();

    String getPath();

    com.google.protobuf.ByteString
    getPathBytes();
}
