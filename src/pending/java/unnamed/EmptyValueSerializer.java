/*
 * A codec for EmptyValue that always writes an empty JSON object. On reading, it skips whatever
 * value is present and returns a new EmptyValue.
 */
package unnamed;

public class EmptyValueSerializer implements Codec<EmptyValue> {
    @Override
    public EmptyValue deserialize(JsonReaderContext reader, DeserializationSettings settings) {
        reader.skipValue();
        return new EmptyValue();
    }

    @Override
    public Class<EmptyValue> getHandledType() {
        return EmptyValue.class;
    }

    @Override
    public void serialize(JsonWriterContext writer, EmptyValue value, Settings2 settings) {
        writer.writeEmptyObject();
    }
}
