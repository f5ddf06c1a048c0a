/*
 * Immutable value with a single mandatory description string, mapped to and from JSON by a nested
 * singleton serializer. Writing emits one description field, inside its own braces or, with
 * fieldNamesOnly, as loose fields for an enclosing object. Reading walks field names until the
 * object closes, fails on any type tag or on a missing description, and records the rebuilt
 * object's JSON string. Equality and hashing use only description, while toString and toJsonString
 * both go through the serializer with opposite flags.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public class DescriptionAlt {
    protected final String description;

    public DescriptionAlt(String description) {
        // The constructor is the only way to set the field, so a null description can never exist
        // in an instance.
        if (description == null)
            throw new java.lang.IllegalArgumentException("Required value for 'description' is null");
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public String toJsonString() {
        return (DescriptionAltSerializer.INSTANCE.serializeToString(this, true));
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
            DescriptionAlt _instance = ((DescriptionAlt) value);
            return (((this .description == _instance.description)||(this .description!= null)&&this .description.equals(_instance.description)));
        }
        else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // A one-element array hashes to 31 * 1 + element hash, so this is 31 +
        // description.hashCode().
        return Arrays.hashCode(new Object[] {description});
    }

    @Override
    public String toString() {
        return (DescriptionAltSerializer.INSTANCE.serializeToString(this, false));
    }

    static class DescriptionAltSerializer
        extends JsonSerializerBase<DescriptionAlt>
    {

        public final static DescriptionAltSerializer INSTANCE = new DescriptionAltSerializer();

        @Override
        public DescriptionAlt deserializeInternal(JsonParser parser, boolean previouslyFetchedTag)
            throws IOException, JsonParseException
        {
            String tag = null;
            String description = null;
            // The start and end of the object are checked only when this call reads the tag
            // itself; otherwise the caller owns both braces.
            if (!previouslyFetchedTag) {
                JsonReaderUtils.expectStartObject(parser);
                tag = JsonFieldUtils.readTag(parser);
            }
            // No subtypes exist, so any tag found ends parsing with an error.
            if (tag == null) {
                while (parser.currentToken() == JsonToken2.FIELD_NAME) {
                    final String prop = parser.currentName();
                    parser.nextToken();
                    switch(prop) {
                        // If description appears twice, the later value wins. Other fields are
                        // skipped entirely, keeping the parser on a field name or the closing
                        // brace.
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
            final DescriptionAlt _result = new DescriptionAlt(description);
            if (!previouslyFetchedTag) {
                JsonReaderUtils.expectEndObject(parser);
            }
            // The cached string is a fresh serialization, so skipped fields and the input's
            // formatting are lost.
            JsonHelper.cacheJson(_result, _result.toJsonString());
            return _result;
        }

        @Override
        public void serialize(DescriptionAlt value, JsonGenerator writer, boolean fieldNamesOnly)
            throws IOException, JsonGenerationException
        {
            // With fieldNamesOnly set, only the field is written, so the caller must already have
            // opened an object.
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
