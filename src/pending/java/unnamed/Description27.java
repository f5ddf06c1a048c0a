/*
 * An immutable value holding one required description string, with a nested serializer that reads
 * and writes it as a "description" field. toJson serializes in collapsed form and toString in
 * non-collapsed form. Equality and hash both rest only on the string.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public class Description27 {
    /**
     * The constructor rejects null, so this is never null.
     */
    protected final String description;

    /**
     * In collapsed mode the fields are read and written without their surrounding braces, and no
     * type tag is read.
     */
    static class Serializer extends JsonSerializerBase<Description27> {
        public static final Serializer INSTANCE = new Serializer();

        @Override // unnamed.JsonSerializerBase
        public Description27 deserializeInternal(JsonParser parser, boolean collapsed) throws IOException, JsonParseException {
            String tag;
            // In non-collapsed mode a start object is required, and any type tag after it is read
            // before the fields.
            if (!collapsed) {
                JsonReaderUtils.expectStartObject(parser);
                tag = JsonFieldUtils.readTag(parser);
            } else {
                tag = null;
            }
            // Only an absent tag is accepted; any tag, for example "x", throws the no-subtype
            // error below.
            if (tag == null) {
                String value = null;
                // The loop reads fields until the next token is not a field name. Unknown fields
                // are skipped, and a repeated "description" keeps its last value.
                while (parser.tokenType() == JsonToken2.FIELD_NAME) {
                    String fieldName = parser.fieldName();
                    parser.advance();
                    if ("description".equals(fieldName)) {
                        value = SerializerRegistry.stringAdapter().read(parser);
                    } else {
                        JsonReaderUtils.skipValue(parser);
                    }
                }
                // For example, input {"other":1} leaves value null and throws here.
                if (value == null) {
                    throw new JsonParseException(parser, "Required field \"description\" missing.");
                }
                Description27 description27 = new Description27(value);
                if (!collapsed) {
                    JsonReaderUtils.expectEndObject(parser);
                }
                // The new object is recorded together with its collapsed JSON text.
                JsonHelper.recordDeserialized(description27, description27.toJson());
                return description27;
            }
            throw new JsonParseException(parser, "No subtype found that matches tag: \"" + tag + "\"");
        }

        @Override // unnamed.JsonSerializerBase
        public void serializeInternal(Description27 description27, JsonGenerator generator, boolean collapsed) throws IOException, JsonGenerationException {
            // Collapsed output omits the braces, so a caller can place the field inside an
            // enclosing object.
            if (!collapsed) {
                generator.startObject();
            }
            generator.fieldName("description");
            SerializerRegistry.stringAdapter().write(description27.description, generator);
            if (!collapsed) {
                generator.endObject();
            }
        }
    }

    public Description27(String description) {
        if (description == null) {
            throw new IllegalArgumentException("Required value for 'description' is null");
        }
        this.description = description;
    }

    public String getDescription() {
        return this.description;
    }

    public String toJson() {
        return Serializer.INSTANCE.serialize(this, true);
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // An exact class match is required, so an instance of a subclass never equals an instance
        // of this class.
        if (obj.getClass().equals(getClass())) {
            Description27 description27 = (Description27) obj;
            String str = this.description;
            String str2 = description27.description;
            // str cannot be null because of the constructor check, so equals is never called on
            // null.
            return str == str2 || str.equals(str2);
        } else {
            return false;
        }
    }

    public int hashCode() {
        // With one element this gives 31 + description.hashCode(), which matches equals.
        return Arrays.hashCode(new Object[]{this.description});
    }

    public String toString() {
        return Serializer.INSTANCE.serialize(this, false);
    }
}
