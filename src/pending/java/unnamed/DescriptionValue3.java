/*
 * Holds one non-null description and converts it to and from JSON through the nested singleton
 * Serializer. toString and toPrettyJson both call Serializer.INSTANCE.toJson, passing false and
 * true respectively. serialize writes the single description field, and deserializeInternal reads
 * the same shape back. Each parse also serializes the new value once, because its pretty JSON is
 * handed to JsonCacheUtils.cacheJson.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

/**
 * Immutable JSON value holding one required description string.
 */
public class DescriptionValue3 {
    protected final String description;

    /**
     * Null is rejected with IllegalArgumentException; an empty string passes.
     */
    public DescriptionValue3(String description) {
        if (description != null) {
            this.description = description;
            return;
        }
        throw new IllegalArgumentException("Required value for 'description' is null");
    }

    public String getDescription() {
        return this.description;
    }

    public String toPrettyJson() {
        return Serializer.INSTANCE.toJson(this, true);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Classes must match exactly, so subclasses are never equal to this type.
        if (obj.getClass().equals(getClass())) {
            DescriptionValue3 that = (DescriptionValue3) obj;
            String thisDescription = this.description;
            String thatDescription = that.description;
            // The constructor rejects null, so calling equals on thisDescription cannot throw. The
            // reference check only short-circuits the common shared-string case.
            if (!(thisDescription == thatDescription || thisDescription.equals(thatDescription))) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashing a one-element array gives 31 + description.hashCode(), so values with equal
        // descriptions get equal hashes, as equals requires.
        return Arrays.hashCode(new Object[]{this.description});
    }

    @Override
    public String toString() {
        return Serializer.INSTANCE.toJson(this, false);
    }

    static class Serializer extends JsonSerializerBase<DescriptionValue3> {
        public static final Serializer INSTANCE = new Serializer();

        @Override
        public void serialize(DescriptionValue3 value, JsonGenerator jsonGenerator, boolean collapsed) throws IOException, JsonGenerationException {
            String description = value.description;
            // When collapsed, only the "description" field pair is written, and it must land
            // inside an object opened by the caller.
            if (!collapsed) {
                jsonGenerator.writeStartObject();
            }
            jsonGenerator.writeFieldName("description");
            AdapterHelper.stringAdapter().write(description, jsonGenerator);
            if (!collapsed) {
                jsonGenerator.writeEndObject();
            }
        }

        @Override
        public DescriptionValue3 deserializeInternal(JsonParser jsonParser, boolean collapsed) throws IOException, JsonParseException {
            String tag;
            // Only an uncollapsed read consumes braces and may find a tag.
            if (!collapsed) {
                JsonParserUtil.expectStartObject(jsonParser);
                tag = JsonTagReader.readTag(jsonParser);
            } else {
                tag = null;
            }
            if (tag == null) {
                String description = null;
                // Unrecognised fields are skipped, and a repeated description keeps its last
                // value.
                while (jsonParser.currentToken() == JsonToken2.FIELD_NAME) {
                    String currentName = jsonParser.currentName();
                    // Moves from the field name onto its value before it is read or skipped. The
                    // loop test then relies on the read or skip leaving the parser on the
                    // following token.
                    jsonParser.nextToken();
                    if ("description".equals(currentName)) {
                        description = (String) AdapterHelper.stringAdapter().read(jsonParser);
                    } else {
                        JsonParserUtil.skipChildren(jsonParser);
                    }
                }
                // Checking here turns a missing field into a JsonParseException tied to the
                // parser, rather than the constructor's IllegalArgumentException.
                if (description == null) {
                    throw new JsonParseException(jsonParser, "Required field \"description\" missing.");
                }
                DescriptionValue3 value = new DescriptionValue3(description);
                // The closing brace is checked only after the value is built, and only when this
                // call consumed the opening one.
                if (!collapsed) {
                    JsonParserUtil.expectEndObject(jsonParser);
                }
                // Caches the pretty JSON of each parsed value.
                JsonCacheUtils.cacheJson(value, value.toPrettyJson());
                return value;
            }
            // Any tag fails, since this type defines no subtypes.
            throw new JsonParseException(jsonParser, "No subtype found that matches tag: \"" + tag + "\"");
        }
    }
}
