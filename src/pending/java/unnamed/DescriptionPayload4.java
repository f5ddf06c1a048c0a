/*
 * Immutable value holding one required description string, with a nested Serializer that reads and
 * writes it as a JSON object whose only known key is "description". The constructor rejects null,
 * and the parser enforces the same rule by failing when the key is absent. toJson and toString
 * both go through the shared Serializer.INSTANCE and differ only in the boolean flag they pass.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public class DescriptionPayload4 {
    protected final String description;

    public DescriptionPayload4(String description) {
        if (description == null) {
            throw new IllegalArgumentException("Required value for 'description' is null");
        } else {
            this.description = description;
        }
    }

    public String getDescription() {
        return this.description;
    }

    public String toJson() {
        return Serializer.INSTANCE.toJsonString(this, true);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj == null) {
            return false;
        } else if (obj.getClass().equals(this.getClass())) {
            DescriptionPayload4 other = (DescriptionPayload4)obj;
            // Classes must match exactly, so a subclass instance never compares equal.
            return this.description == other.description || this.description.equals(other.description);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, so equal objects get equal hashes.
        return Arrays.hashCode(new Object[]{this.description});
    }

    @Override
    public String toString() {
        return Serializer.INSTANCE.toJsonString(this, false);
    }

    static class Serializer extends JsonSerializerBase<DescriptionPayload4> {
        public static final Serializer INSTANCE = new Serializer();

        @Override
        public DescriptionPayload4 deserializeInternal(JsonParser _p, boolean expectStartObject) throws IOException, JsonParseException {
            String tag = null;
            // When expectStartObject is false, this method consumes the opening brace and any tag,
            // and later the closing brace; when true, the caller has already entered the object
            // and handles both braces.
            if (!expectStartObject) {
                JsonParserUtil.expectStartObject(_p);
                tag = JsonTagReader.readTag(_p);
            }

            // This type has no subtypes, so any tag read here is an error.
            if (tag != null) {
                throw new JsonParseException(_p, "No subtype found that matches tag: \"" + tag + "\"");
            } else {
                String description = null;

                // Reads pairs until the current token is no longer a field name; unknown keys are
                // skipped, and a repeated description key keeps its last value.
                while(_p.currentToken() == JsonToken2.FIELD_NAME) {
                    String key0 = _p.getCurrentName();
                    _p.nextToken();
                    if ("description".equals(key0)) {
                        description = (String) AdapterHelper.stringAdapter().deserialize(_p);
                    } else {
                        JsonParserUtil.skipValue(_p);
                    }
                }

                if (description == null) {
                    throw new JsonParseException(_p, "Required field \"description\" missing.");
                } else {
                    DescriptionPayload4 value = new DescriptionPayload4(description);
                    if (!expectStartObject) {
                        JsonParserUtil.expectEndObject(_p);
                    }

                    JsonCacheUtils.record(value, value.toJson());
                    return value;
                }
            }
        }

        @Override
        public void serialize(DescriptionPayload4 value, JsonGenerator _g, boolean collapse) throws IOException, JsonGenerationException {
            // With collapse true, only the field pair is written, without braces, so a caller can
            // place it inside an object it has already opened.
            if (!collapse) {
                _g.writeStartObject();
            }

            _g.writeFieldName( "description");
            AdapterHelper.stringAdapter().serialize(value.description, _g);
            if (!collapse) {
                _g.writeEndObject();
            }

        }
    }
}
