/*
 * Codec for a single BSON name/value pair. Decoding takes the key string from reader.m2() and then
 * lets the wrapped value codec decode the value from the same reader. Encoding passes the
 * element's name to the writer and then delegates the value to the wrapped codec.
 */
package unnamed;

import org.bson.BsonElement;
import org.bson.BsonReader;
import org.bson.BsonValue;
import org.bson.codecs.DecoderContext;
import org.bson.codecs.Codec;
import org.bson.codecs.EncoderContext;

public class KeyedCodec implements Codec<BsonElement> {
    private final Codec<BsonValue> valueCodec;

    public KeyedCodec(final Codec<BsonValue> valueCodec) {
        this.valueCodec = valueCodec;
    }

    @Override
    public BsonElement decode(final BsonReader reader, final DecoderContext context) {
        String key = reader.m2();
        BsonValue bsonValue = valueCodec.decode(reader, context);
        return new BsonElement(key, bsonValue);
    }

    @Override
    public void encode(BsonWriter writer, BsonElement value, EncoderContext encoderContext) {
        writer.D(value.getName());
        valueCodec.encode(writer, value.getValue(), encoderContext);
    }

    @Override
    public Class<BsonElement> getEncoderClass() {
        // Returning BsonElement lets a codec registry pick this codec for that type.
        return BsonElement.class;
    }
}
