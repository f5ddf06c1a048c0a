/*
 * Codec for BSON Decimal128 values: decode reads one from the reader, encode writes the value as
 * given, and getEncoderClass reports Decimal128 as the handled type.
 */
package unnamed;

import org.bson.types.Decimal128;

public final class Decimal128Codec
implements Codec<Decimal128> {
    @Override
    public Decimal128 decode(ValueReader reader, DecodeContext decoderContext) {
        return reader.readDecimal128();
    }

    @Override
    public void encode(JsonWriterContext writer, Decimal128 value, EncodeContext encoderContext) {
        writer.writeDecimal128(value);
    }

    @Override
    public Class<Decimal128> getEncoderClass() {
        return Decimal128.class;
    }
}
