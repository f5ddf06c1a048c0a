/*
 * Wraps one required description string and nests its own JSON serializer. The constructor rejects
 * null, so every instance carries text. The serializer reads and writes a single "description"
 * field. toJson and toString both go through the shared INSTANCE and differ only in the boolean
 * passed to serializeToString. equals and hashCode depend on the description alone.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;

public class Description9 {

    protected final String description;

    public Description9(String description)
    {
        if (description == null) {
            throw new IllegalArgumentException("Required value for 'description' is null");
        }
        this.description = description;
    }

    public String getDescription() {

        return description;

    }

    static class DescriptionSerializer
            extends JsonSerializerBase<Description9>
    {

        public final static DescriptionSerializer INSTANCE = new DescriptionSerializer();

        /**
         * When isChild is false, the parser must first consume an opening brace and a possible
         * tag. When it is true, fields are read inline from the current token. Unknown fields are
         * skipped, so {"description":"x","extra":1} yields description "x".
         */
        @Override
        public Description9 deserialize(JsonInputParser jsonParser, boolean isChild)
                throws IOException, JsonParseException
        {

            String name = null;
            String name1 = null;

            // Determine if we should deserialize as an inline or nested object
            if (!isChild) {

                // Consume the open brace
                JsonParserUtil.expectStartObject(jsonParser);

                // Extract the tag field
                name1 = JsonTagReader.readTag(jsonParser);

            }

            // Any tag that is present is rejected, because this type declares no subtypes to
            // dispatch to.
            if (name1 != null) {

                throw new JsonParseException(jsonParser, "No subtype found that matches tag: \"" + name1 + "\"");

            }

            while (jsonParser.currentToken() == JsonToken2.FIELD_NAME) {

                String fieldName = jsonParser.currentName();
                jsonParser.nextToken();

                if ("description".equals(fieldName)) {

                    name = (String) AdapterHelper.stringSerializer().read(jsonParser);

                } else {

                    JsonParserUtil.skipValue(jsonParser);

                }
            }

            // Checked here so the caller gets a parse error naming the missing field instead of
            // the constructor's IllegalArgumentException.
            if (name == null) {

                throw new JsonParseException(jsonParser, "Required field \"description\" missing.");

            }

            Description9 answer = new Description9(name);

            // The closing brace is expected only when the opening brace was consumed above, which
            // keeps nested reads balanced.
            if (!isChild) {

                JsonParserUtil.expectEndObject(jsonParser);

            }

            JsonCacheUtils.record(answer, answer.toJson());

            return answer;

        }

        @Override
        public void serialize(Description9 description9, JsonOutputWriter jsonGenerator, boolean isChild) throws IOException, JsonGenerationException {

            // Mirrors deserialize: a nested caller writes the surrounding braces itself, so only
            // the field is emitted.
            if (!isChild) {

                jsonGenerator.writeStartObject();

            }

            jsonGenerator.writeFieldName("description");

            AdapterHelper.stringSerializer().write(description9.description, jsonGenerator);

            if (!isChild) {

                jsonGenerator.writeEndObject();

            }
        }
    }

    public String toJson() {

        return DescriptionSerializer.INSTANCE.serializeToString(this, true);

    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (o == this) return true;
        if (o == null) return false;
        if (!o.getClass().equals(getClass())) {
            return false;
        }

        Description9 b = (Description9) o;

        // The description is never null after construction, so calling equals on it cannot throw.
        // The reference check is a shortcut for the same string instance.
        return ((this.description == b.description) || this.description.equals(b.description));
    }

    @Override
    public int hashCode() {
        // Hashes only the description, which keeps it consistent with equals.
        return java.util.Arrays.hashCode(new java.lang.Object[] {this.description});
    }

    @Override
    public String toString() {

        return DescriptionSerializer.INSTANCE.serializeToString(this, false);

    }
}
