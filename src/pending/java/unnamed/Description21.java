/*
 * Wraps one required, non-null description string as an immutable value with equality, hashing and
 * JSON conversion. The nested serializer writes the value as an object with a single "description"
 * field and reads it back, skipping unknown fields and rejecting a missing one. toJson and
 * toString both go through the one shared serializer instance and differ only in the boolean flag
 * they pass. Each deserialized value is also handed, together with its re-serialized JSON, to a
 * cache helper.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;

public class Description21
{

    protected final String description;

    public Description21(String description)
    {

        // Rejecting null here is what lets equals call description.equals without its own null
        // check.
        if (description == null) {
            throw new IllegalArgumentException("Required value for 'description' is null");
        }
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
    
    /**
     * Create a JSON string representation of this object
     * @return a JSON string
     */
    public String toJson() {
        return DescriptionSerializer.INSTANCE.serializeToString(this, true);
    }
    
    @Override
    public boolean equals(Object inputObject)
    {
        if (inputObject == this)
          return true;
        if (inputObject == null)
          return false;
        // Comparing exact classes means a subclass instance never equals a Description21 even with
        // the same text, which keeps equals symmetric.
        if (inputObject.getClass().equals(this.getClass())) {
            Description21 inputDescription = (Description21) inputObject;
            return (this.description == inputDescription.description || this.description.equals(inputDescription.description));
        }
            return false;
    }
    
    @Override
    public int hashCode() {
        // Hashes a one-element array, so the result is 31 plus the string's hash, consistent with
        // equals comparing only the description.
        return Arrays.hashCode(new Object[] {
            description
        });
    }

    @Override
    public String toString() {
        return DescriptionSerializer.INSTANCE.serializeToString(this, false);
    }
    
    /**
    * Serialize to / deserialize from JSON
    */
    static class DescriptionSerializer extends JsonSerializerBase<Description21> {
        public static final DescriptionSerializer INSTANCE = new DescriptionSerializer();
        /**
         * Deserialize a JSON value from a Jackson parser
         *
         * @param parser Jackson parser
         * @param inline is the contained in another scope (e.g., inline array)
         * @return Deserialized value
         */
        @Override
        public Description21 deserializeInternal(JsonTokenParser parser,
                boolean inline) throws IOException, JsonParseException
        {
            String baseTypeTag = null;
            // Inline means the caller has already consumed the opening brace; otherwise this reads
            // the brace and any type tag itself.
            if (!inline)
            {
                JsonParserUtil.expectStartObject(parser);
                baseTypeTag = JsonTagReader.readTag(parser);
            }
            // This type has no subtypes, so any tag at all is an error rather than a dispatch.
            if (baseTypeTag != null)
            {
                throw new JsonParseException(parser,
                        "No subtype found that matches tag: \"" + baseTypeTag + "\"");
            }

            String description = null;
            // Each case must leave the parser on the next field name or the closing brace, or the
            // loop would stop early or never end.
            while (parser.currentToken() == JsonToken2.FIELD_NAME)
            {
                String __currentFieldName = parser.currentName();

                // Moves from the field name onto its value before the value is read or skipped.
                parser.nextToken();

                // A repeated "description" field overwrites the earlier one, so the last
                // occurrence wins.
                switch (__currentFieldName) {
                    case "description":
                        description = AdapterHelper.stringAdapter().deserialize(parser);
                        break;
                    default: // unknown field
                        JsonParserUtil.skipValue(parser);
                }
            }
            if (description == null) {
                throw new JsonParseException(parser, "Required field \"description\" missing.");
            }

            Description21 newClass = new Description21(description);
            if (!inline)
            {
                JsonParserUtil.expectEndObject(parser);
            }

            // Records the new instance with a fresh serialization of itself, so every read also
            // costs one write.
            JsonCacheUtils.record(newClass, newClass.toJson());

            return newClass;
        }

        @Override
        public void serializeInternal(Description21 value, JsonTokenGenerator generator, boolean inline)
                throws IOException, JsonGenerationException
        {
            // In inline mode only the field is written, so the caller supplies the braces;
            // otherwise the output is {"description":"..."}.
            if (!inline)
            {
                generator.writeStartObject();
            }

            generator.writeFieldName("description");
            AdapterHelper.stringAdapter().serialize(value.description, generator);

            if (!inline)
            {
                generator.writeEndObject();
            }
        }
    }
}
