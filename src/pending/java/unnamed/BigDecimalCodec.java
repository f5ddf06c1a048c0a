/*
 * Converts BigDecimal values to and from BSON Decimal128. Decoding reads a Decimal128 and takes
 * its BigDecimal value; encoding wraps the BigDecimal in a new Decimal128.
 */
package unnamed;

import java.math.BigDecimal;

import org.bson.types.Decimal128;
import org.bson.BsonReader;
import org.bson.codecs.DecoderContext;

public final class BigDecimalCodec implements Codec<java.math.BigDecimal> {
   @Override
   public BigDecimal decode(BsonReader reader, DecoderContext decoderContext) {
      return reader.readDecimal128().bigDecimalValue();
   }

   @Override
   public Class<BigDecimal> getValueClass() {
      return BigDecimal.class;
   }

   @Override
   public void encode(JsonWriterContext writer, BigDecimal value, Settings2 encoderContext) {
      // The Decimal128 constructor throws for values it cannot hold exactly, so such values are
      // never written.
      writer.writeDecimal128(new Decimal128(value));
   }
}
