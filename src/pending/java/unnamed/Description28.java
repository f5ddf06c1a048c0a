/*
 * Immutable value wrapping one required description string, with equality and hashing based on
 * that string and text forms produced by the nested serializer. The serializer reads JSON objects
 * into instances and writes them back, requiring the description field; its single INSTANCE serves
 * both toString and toStringMultiline, which differ only in the boolean passed to k.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;

public class Description28 {

    protected final String description;

    public Description28(String description) {
        // Rejecting null here lets equals and hashCode use description without null checks.
        if (description == null) {
            throw new IllegalArgumentException("Required value for 'description' is null");
        } else {
            this.description = description;
        }
    }

    public String getDescription() {
        return this.description;
    }

    public String toStringMultiline() {
        return DescriptionSerializer.INSTANCE.k(this, true);
    }

    @Override
    public boolean equals (Object obj) {
        if (obj == this) {
            return true;
        } else if (obj != null && obj.getClass().equals(this.getClass())) {
            Description28 other = (Description28)obj;
            // getClass matching above means a subclass instance never equals a plain one, even
            // with the same description.
            return (this.description == other.description || this.description.equals(other.description));
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // For one element this equals 31 + description.hashCode(), e.g. 31 + 97 = 128 for "a".
        return Arrays.hashCode(new Object[]{this.description});
    }

    @Override
    public String toString() {
        return DescriptionSerializer.INSTANCE.k(this, false);
    }

    static class DescriptionSerializer extends JsonSerializerBase<Description28> {

        public static final Description28.DescriptionSerializer INSTANCE = new Description28.DescriptionSerializer();

        @Override
        public Description28 deserializeInternal(Xj2 cursor, boolean expectObjectStart) throws IOException, JsonParseException {
            String tag = null;
            // When expectObjectStart is false the method checks the object start itself and reads
            // a tag; any tag found fails, since this type has no subtypes.
            if (!expectObjectStart) {
                JsonParserUtil.expectStartObject(cursor);
                tag = JsonTagReader.readTag(cursor);
            }

            if (tag != null) {
                throw new JsonParseException(cursor, "No subtype found that matches tag: \"" + tag + "\"");
            } else {
                String description = null;

                // Loops while cursor.A() equals FIELD_NAME; unknown fields are skipped, and a
                // repeated description field overwrites the earlier value.
                while(cursor.A() == JsonToken2.FIELD_NAME) {
                    String field = cursor.A0();
                    cursor.I1();
                    if ("description".equals(field)) {
                        description = (String)AdapterHelper.stringAdapter().deserialize(cursor);
                    } else {
                        JsonParserUtil.skipValue(cursor);
                    }
                }

                if (description == null) {
                    throw new JsonParseException(cursor, "Required field \"description\" missing.");
                } else {
                    Description28 value = new Description28(description);
                    // The end check mirrors the start check, so a caller that consumed the start
                    // is left to consume the end.
                    if (!expectObjectStart) {
                        JsonParserUtil.expectEndObject(cursor);
                    }

                    JsonCacheUtils.log(value, value.toStringMultiline());
                    return value;
                }
            }
        }

        @Override
        public void serialize(Description28 value, Nj2 cursor, boolean parentIsList) throws IOException, JsonGenerationException {
            if (!parentIsList) {
                cursor.A2();
            }

            cursor.S0("description");
            AdapterHelper.stringAdapter().serialize(value.description, cursor);
            if (!parentIsList) {
                cursor.P0();
            }

        }

    }
}
