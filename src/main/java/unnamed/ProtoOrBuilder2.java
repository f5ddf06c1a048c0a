/*
 * Protobuf read accessors for three int fields: count, index and size.
 */
package unnamed;

public interface ProtoOrBuilder2 extends com.google.protobuf.MessageLiteOrBuilder {
    int getCount();

    int getIndex();

    int getSize();
}
