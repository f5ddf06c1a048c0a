/*
 * BSON codec for Symbol. decode reads a BSON symbol value and wraps its string in a Symbol, and
 * encode writes the Symbol's string back as a BSON symbol, so a value round-trips unchanged.
 */
package unnamed;

import org.bson.BsonReader;
import org.bson.BsonWriter;
import org.bson.codecs.Codec;
import org.bson.codecs.DecoderContext;
import org.bson.codecs.EncoderContext;
import org.bson.types.Symbol;

public class SymbolTypeAdapter implements Codec<Symbol> {

  @Override
  public Symbol decode(
      final BsonReader reader,
      final DecoderContext decoderContext) {
    return new Symbol(reader.readSymbol());
  }

  @Override
  public Class<Symbol> getEncoderClass() {
    return Symbol.class;
  }

  @Override
  public void encode(
      final BsonWriter writer,
      final Symbol symbol,
      final EncoderContext encoderContext) {
    writer.writeSymbol(symbol.getSymbol());
  }
}
