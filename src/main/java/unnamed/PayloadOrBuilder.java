/*
 * Read access to a payload string, as text or as its raw ByteString.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface PayloadOrBuilder extends MessageLiteOrBuilder {

  ByteString
		  getPayloadBytes();

  String getPayload();
}
