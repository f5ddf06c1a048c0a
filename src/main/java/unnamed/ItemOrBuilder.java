/*
 * Read-only accessors for a protobuf lite message's display name, payload bytes, name bytes and
 * message.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ItemOrBuilder extends MessageLiteOrBuilder {

    String getDisplayName();
    ByteString getPayloadBytes();

    ByteString getNameBytes();
    String getMessage();
}
