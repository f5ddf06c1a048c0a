/*
 * Converts a Character to a one-character string when encoding and back when decoding, rejecting
 * any decoded string whose length is not exactly one.
 */
package unnamed;

import org.bson.assertions.Assertions;

import org.bson.BsonInvalidOperationException;

public class CharacterCodec implements Codec<Character> {

    @Override
    public Character decode(DocumentReader reader, DecodingContext decoderContext) {
        String value;
        value = reader.readString();
        // Empty and longer strings both fail, so "ab" raises an error rather than yielding 'a'.
        if (value.length() != 1) {
            throw new BsonInvalidOperationException(String.format(
                    "Attempting to decode the string '%s' to a character, but its length is not equal to one", value));
        }
        return value.charAt(0);
    }

    @Override
    public Class<Character> getEncoderClass() {
        return Character.class;
    }

    @Override
    public void encode(JsonWriterContext writer, Character value, Settings2 encoderContext) {
        // A null value is rejected before anything is written.
        Assertions.notNull("value", value);
        writer.writeString(value.toString());
    }
}
