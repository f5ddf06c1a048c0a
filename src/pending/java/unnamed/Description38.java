/*
 * Immutable value holding one required description string, with a hand-written JSON mapping
 * through a nested serializer singleton. Serialization writes a single description field, either
 * wrapped in its own object or, when fieldNamesOnly is set, as bare fields inside an enclosing
 * object. Deserialization reads fields until the object ends and rejects both a type tag and a
 * missing description. It then caches the rebuilt object's JSON string. equals and hashCode derive
 * only from description, and toString and toJsonString both delegate to the serializer with
 * different flags.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public class Description38 {
    protected final String description;

    public Description38(String description) {
        // Null is rejected here, so every instance carries a non-null description.
        if (description == null)
            throw new java.lang.IllegalArgumentException("Required value for 'description' is null");
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public String toJsonString() {
        return (DescriptionSerializer.INSTANCE.serializeToString(this, true));
    }

    @Override
    public boolean equals(Object value) {
        if (value == this) {
            return true;
        }
        if (value == null) {
            return false;
        }
        else if (value.getClass().equals(this.getClass())) {
            Description38 _instance = ((Description38) value);
            return (((this .description == _instance.description)||(this .description!= null)&&this .description.equals(_instance.description)));
        }
        else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Equals 31 + description.hashCode(), because a one-element array hashes to 31 * 1 plus
        // the element's hash.
        return Arrays.hashCode(new Object[] {description});
    }

    @Override
    public String toString() {
        return (DescriptionSerializer.INSTANCE.serializeToString(this, false));
    }

    static class DescriptionSerializer
        extends JsonSerializerBase<Description38>
    {

        public final static DescriptionSerializer INSTANCE = new DescriptionSerializer();

        @Override
        public Description38 deserializeInternal(JsonParser parser, boolean previouslyFetchedTag)
            throws IOException, JsonParseException
        {
            String tag = null;
            String description = null;
            // When the caller has already consumed the opening brace and tag, this method checks
            // neither the start nor the end of the object.
            if (!previouslyFetchedTag) {
                JsonReaderUtils.expectStartObject(parser);
                tag = JsonFieldUtils.readTag(parser);
            }
            // No subtypes are declared, so any tag that is present makes the input unparseable.
            if (tag == null) {
                while (parser.currentToken() == JsonToken2.FIELD_NAME) {
                    final String prop = parser.currentName();
                    parser.nextToken();
                    switch(prop) {
                        // A repeated description field overwrites the earlier value. Unknown
                        // fields are skipped whole, so the loop stays positioned on the next field
                        // name.
                        case "description" : {
                            description = SerializerRegistry.stringAdapter().read(parser);
                            break;
                        }
                        default : {
                            JsonReaderUtils.skipValue(parser);
                            break;
                        }
                    }
                }
            }
            else {
                throw new JsonParseException(parser, ("No subtype found that matches tag: \""+ tag)+"\"");
            }
            if (description == null) {
                throw new JsonParseException(parser, (("Required field \"")+"description")+"\" missing.");
            }
            final Description38 _result = new Description38(description);
            if (!previouslyFetchedTag) {
                JsonReaderUtils.expectEndObject(parser);
            }
            // Stores the re-serialized form rather than the input text, so skipped fields and the
            // input's formatting are not kept.
            JsonHelper.cacheJson(_result, _result.toJsonString());
            return _result;
        }

        @Override
        public void serialize(Description38 value, JsonGenerator writer, boolean fieldNamesOnly)
            throws IOException, JsonGenerationException
        {
            if (!fieldNamesOnly) {
                writer.writeStartObject();
            }
            writer.writeFieldName("description");
            SerializerRegistry.stringAdapter().write(value.description, writer);
            if (!fieldNamesOnly) {
                writer.writeEndObject();
            }
        }

    }

}
