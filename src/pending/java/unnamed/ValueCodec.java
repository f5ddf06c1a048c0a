/*
 * Reads and writes BinaryValue as BSON binary data, with one reader or writer call for each
 * direction, and reports BinaryValue as the class it encodes.
 */
package unnamed;

import org.bson.BsonReader;
import org.bson.codecs.DecoderContext;

public class ValueCodec implements Codec<BinaryValue> {
    @Override
    public BinaryValue decode(BsonReader reader, DecoderContext decoderContext) {
        return reader.readBinaryData();
    }

    @Override
    public Class<BinaryValue> getEncoderClass() {
        return BinaryValue.class;
    }

    @Override
    public void encode(JsonWriterContext writer, BinaryValue value, Settings2 encoderContext) {
        writer.writeBinaryData(value);
    }
}
