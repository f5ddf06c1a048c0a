/*
 * Immutable value holding one required description string, with equality and hashing based on that
 * string. JSON conversion goes through the nested Serializer singleton, and toJsonString and
 * toString differ only in the boolean passed to serialize. The serializer writes an object with a
 * single description field and reads one back, rejecting type tags and skipping unknown fields.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;

public class Description32 {
    protected final String description;
    public Description32(String description) { 
        // Rejecting null here lets equals and hashCode rely on a non-null field.
        if (description == null) {
            throw new IllegalArgumentException("Required value for 'description' is null");
        }
        this.description = description;
    }
    public String getDescription() { return description; }
    public String toJsonString() {
        return Serializer.INSTANCE.serialize(this, true);
    }
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (o == null) return false;
        // Requires the exact same runtime class, so a subclass instance never equals a
        // Description32, even with the same text.
        if (o.getClass().equals(this.getClass())) {
            Description32 other = (Description32) o;
            return (this.description == other.description || this.description.equals(other.description));
        } else {
            return false;
        }
    }
    @Override
    public int hashCode() {
        // Hashing a one-element array ties the hash to description alone, matching equals.
        return Arrays.hashCode(new Object[] { description });
    }
    @Override
    public String toString() {
        return Serializer.INSTANCE.serialize(this, false);
    }
    static class Serializer extends JsonSerializerBase<Description32> {
        public static final Serializer INSTANCE = new Serializer();
        @Override
                public Description32 deserializeInternal(Xj2 parser, boolean isObjectValue) throws IOException, JsonParseException {
                    String tag = null;
                        String description = null;
                    // When the caller has not already consumed the object start, this method reads
                    // the opening brace and any type tag itself.
                    if (!isObjectValue) {
            JsonParserUtil.expectObjectStart(parser);
                    tag = JsonTagReader.readTag(parser);
            }
            // A tag names a subtype, and this class accepts none, so any tag fails the parse.
            if (tag != null) {
                throw new JsonParseException(parser, "No subtype found that matches tag: \"" + tag + "\"");
            }
        // Walks every field name. Unknown fields are skipped along with their values, and a
        // repeated description keeps the last value read.
        while (parser.A() == rk2.FIELD_NAME) { 
            String fieldName = parser.A0();
            parser.I1();
            if (("description".equals(fieldName))) {
            description = (String) AdapterHelper.stringAdapter().read(parser);
            continue;
        }
        JsonParserUtil.skipValue(parser);
            }
                    // The check comes after the loop because the field may appear anywhere in the
                    // object, or not at all.
                    if (description == null) {
            throw new JsonParseException(parser, "Required field \"description\" missing.");
            }
            Description32 result__ = new Description32(description);
            if (!isObjectValue) {
                            JsonParserUtil.expectObjectEnd(parser);
            }
            // Serializes the new result once more so its JSON text can be passed to JsonCacheUtils
            // along with it.
            JsonCacheUtils.cache(result__, result__.toJsonString());
        return result__;
            }
        @Override
        public void serializeInternal(Description32 instance__, Nj2 gen__, boolean isObjectValue) throws IOException, JsonGenerationException {
            // Mirrors deserializeInternal: the calls around the field run only when isObjectValue
            // is false.
            if (!isObjectValue) {
            gen__.A2();
            }
            gen__.S0("description");
            AdapterHelper.stringAdapter().write(instance__.description, gen__);
            if (!isObjectValue) {
                gen__.P0();
        }
            }
    }
}
