/*
 * Converts between BsonDecimal128Value and the BSON Decimal128 type: decode wraps the Decimal128
 * read from the reader, encode unwraps it with getValue and passes it to writeDecimal128, and
 * getEncoderClass names the wrapper type this codec serves.
 */
package unnamed;

import org.bson.BsonReader;
import org.bson.codecs.DecoderContext;
import org.bson.codecs.EncoderContext;

public class Decimal128Codec2 implements Codec<BsonDecimal128Value> {
    @Override
    public BsonDecimal128Value decode(BsonReader reader, DecoderContext decoderContext) {
        return new BsonDecimal128Value(reader.readDecimal128());
    }

    @Override
    public Class<BsonDecimal128Value> getEncoderClass() {
        return BsonDecimal128Value.class;
    }

    @Override
    public void encode(BsonWriter writer, BsonDecimal128Value value, EncoderContext encoderContext) {
        writer.writeDecimal128(value.getValue());
    }
}
