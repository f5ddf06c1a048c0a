/*
 * Immutable value holding one required description string. Equality and hashing are based on that
 * string, and JSON conversion goes through the nested serializer singleton. toJson passes true to
 * serializeToString and toString passes false; what that flag changes is up to JsonSerializerBase.
 * Deserializing reads one object, skips unknown fields, requires description, then builds the
 * instance and caches it with its JSON form.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public class Description61 {

    protected final String description;

    
    public Description61(String description) {
        // The field is assigned before the null check, but the exception still aborts
        // construction, so no instance with a null description is returned.
        this.description = description;

        if (description == null) {
            throw new IllegalArgumentException("Required value for 'description' is null");
        }
    }

    
    public String getDescription() {
        return description;
    }

    
    public String toJson() {
        return DescriptionSerializer.INSTANCE.serializeToString(this, true);
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (o == this) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // This is an exact class match rather than instanceof, so a subclass instance never equals
        // a Description61, even with the same text.
        if (o.getClass().equals(this.getClass())) {
            Description61 other = (Description61) o;
            // The identity test also covers the case where both are null, though the constructor
            // rules that out.
            return (this.description == other.description ||
                    (this.description != null &&
                    this.description.equals(other.description)));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For one element this gives 31 + description.hashCode(); for example, "a" hashes to 97,
        // giving 128.
        return Arrays.hashCode(new Object[] {
            description
        });
    }

    @Override
    public String toString() {
        return DescriptionSerializer.INSTANCE.serializeToString(this, false);
    }

    static class DescriptionSerializer extends JsonSerializerBase<Description61> {
        public static final DescriptionSerializer INSTANCE = new DescriptionSerializer();

        @Override
        public Description61 deserializeInternal(JsonParser parser, boolean isPolymorphicChild) throws IOException, JsonParseException {
            String _tag = null;
            // As a polymorphic child, the start token and tag are not read here and are left to
            // the caller.
            if (!isPolymorphicChild) {
                JsonParserUtil.expectStartObject(parser);
                _tag = JsonTagReader.readTag(parser);
            }
            // Any tag is rejected because none is matched here; a null tag is the normal case.
            if (_tag != null) {
                throw new JsonParseException(parser, "No subtype found that matches tag: \"" + _tag + "\"");
            }

            String description = null;
            // The loop ends at the first token that is not a field name, normally the end of the
            // object.
            while ( parser.currentToken() == JsonToken2.FIELD_NAME ) {
                String fieldName = parser.getCurrentName();
                parser.nextToken();

                // If "description" is repeated, it is read again and the last value wins. Other
                // fields are skipped whatever their type.
                if ("description".equals(fieldName)) {
                    description = (String) AdapterHelper.stringAdapter().read(parser);
                }
                else {
                    JsonParserUtil.skipValue(parser);
                }
            }

            // check for missing, required properties.
            if (description == null) {
                throw new JsonParseException(parser, "Required field \"description\" missing.");
            }

            // create the new Description61 instance.
            Description61 result = new Description61(description);

            if (!isPolymorphicChild) {
                JsonParserUtil.expectEndObject(parser);
            }

            // Each parsed instance is serialized again with toJson and handed to JsonCacheUtils
            // together with that text.
            JsonCacheUtils.cache(result, result.toJson());
            return result;
        }

        @Override
        public void serialize(Description61 value, JsonGenerator generator, boolean isPolymorphicChild) throws IOException, JsonGenerationException {
            if (!isPolymorphicChild) {
                generator.writeStartObject();
            }

            // serializing field 'description' using 'String' adapter.
            generator.writeFieldName("description");

            // The field name and value are written even in polymorphic mode; only the surrounding
            // braces are left out there.
            AdapterHelper.stringAdapter().write(value.description, generator);

            if (!isPolymorphicChild) {
                generator.writeEndObject();
            }
        }
    }

}
