/*
 * Immutable record holding one required description string, with value equality and JSON output
 * and input through the nested Serializer singleton. toString gives the compact form and
 * toPrettyJson the pretty form, both produced by that Serializer. Reading takes a single
 * "description" field and rejects a missing field or any type tag.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public class DescriptionRecord3 {
    protected final String description;

    /**
     * A null description throws IllegalArgumentException, so every instance holds a non-null
     * value.
     */
    public DescriptionRecord3(String description) {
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

    /**
     * Equal only to an object of exactly the same runtime class with an equal description, so a
     * subclass instance never equals a base instance. description is non-null from the
     * constructor, so thisDescription.equals always has a receiver.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (obj.getClass().equals(getClass())) {
            DescriptionRecord3 that = (DescriptionRecord3) obj;
            String thisDescription = this.description;
            String thatDescription = that.description;
            if (!(thisDescription == thatDescription || thisDescription.equals(thatDescription))) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hash of a one-element array, which is 31 + description.hashCode(), consistent with
        // equals.
        return Arrays.hashCode(new Object[]{this.description});
    }

    @Override
    public String toString() {
        return Serializer.INSTANCE.toJson(this, false);
    }

    static class Serializer extends JsonSerializerBase<DescriptionRecord3> {
        public static final Serializer INSTANCE = new Serializer();

        @Override
        public void serialize(DescriptionRecord3 record, JsonGenerator jsonGenerator, boolean collapsed) throws IOException, JsonGenerationException {
            String description = record.description;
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
        public DescriptionRecord3 deserializeInternal(JsonParser jsonParser, boolean collapsed) throws IOException, JsonParseException {
            String tag;
            if (!collapsed) {
                JsonParserUtil.expectStartObject(jsonParser);
                tag = JsonTagReader.readTag(jsonParser);
            } else {
                tag = null;
            }
            if (tag == null) {
                String description = null;
                while (jsonParser.currentToken() == JsonToken2.FIELD_NAME) {
                    String currentName = jsonParser.currentName();
                    jsonParser.nextToken();
                    if ("description".equals(currentName)) {
                        description = (String) AdapterHelper.stringAdapter().read(jsonParser);
                    } else {
                        JsonParserUtil.skipValue(jsonParser);
                    }
                }
                // A description that is absent or read as null fails here with a
                // JsonParseException.
                if (description == null) {
                    throw new JsonParseException(jsonParser, "Required field \"description\" missing.");
                }
                DescriptionRecord3 record = new DescriptionRecord3(description);
                if (!collapsed) {
                    JsonParserUtil.expectEndObject(jsonParser);
                }
                JsonCacheUtils.cacheJson(record, record.toPrettyJson());
                return record;
            }
            throw new JsonParseException(jsonParser, "No subtype found that matches tag: \"" + tag + "\"");
        }
    }
}
