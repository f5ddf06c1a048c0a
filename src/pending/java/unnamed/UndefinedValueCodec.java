/*
 * Converts UndefinedValue to and from the undefined marker: decode consumes the marker and returns
 * a fresh instance, and encode writes it back.
 */
package unnamed;

public class UndefinedValueCodec implements ValueCodec<UndefinedValue> {
    
    @Override
    public UndefinedValue decode(final ValueReader reader, final DecodeContext decoderContext) {
        reader.readUndefined();
        return new UndefinedValue();
    }
    
    @Override
    public Class<UndefinedValue> getValueClass() {
        return UndefinedValue.class;
    }
    
    @Override
    public void encode(final JsonWriterContext writer, final UndefinedValue value, final Settings2 settings) {
        writer.writeUndefined();
    }

}
