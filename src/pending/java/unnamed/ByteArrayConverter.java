/*
 * Converts byte arrays to and from BSON binary values. write wraps the bytes for writeBinaryData,
 * and read takes the data of the current binary value.
 */
package unnamed;

import org.bson.BsonReader;

public class ByteArrayConverter implements Codec<byte[]> {

    @Override
    public byte[] read(BsonReader reader, DecodeContext decodeContext) {
        return reader.readBinaryData().getData();
    }

    @Override
    public Class<byte[]> getType() {
        return byte[].class;
    }

    @Override
    public void write(BsonWriter writer, byte[] bytes, EncodeContext encodeContext) {
        writer.writeBinaryData(new ByteArrayContent(bytes));
    }
}
