/*
 * Read access to a message's payload field, where hasPayload reports whether it is set.
 */
package unnamed;

public interface PayloadOrBuilder2 extends com.google.protobuf.MessageLiteOrBuilder {

  boolean hasPayload();

  com.google.protobuf.z getPayload();
}
