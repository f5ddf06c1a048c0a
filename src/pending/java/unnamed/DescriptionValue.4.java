package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

/**
 * Immutable value holding one required description, with JSON reading and writing in Serializer.
 */
public class DescriptionValue {
    protected final String description;

    public DescriptionValue(String _description) {
        if (_description == null) {
            throw new IllegalArgumentException("Required value for 'description' is null");
        } else {
            this.description = _description;
        }
    }

    public String getDescription() {
        return this.description;
    }

    public String toJson() {
        return Serializer.INSTANCE.serialize(this, true);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj == null) {
            return false;
        } else if (obj.getClass().equals(this.getClass())) {
            DescriptionValue other = (DescriptionValue)obj;
            // description is never null after construction, so this equals call cannot throw.
            return this.description == other.description || this.description.equals(other.description);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Hashes the same single field equals compares, keeping the two consistent.
        return Arrays.hashCode(new Object[]{this.description});
    }

    @Override
    public String toString() {
        return Serializer.INSTANCE.serialize(this, false);
    }

    static class Serializer extends JsonSerializerBase<DescriptionValue> {
        public static final Serializer INSTANCE = new Serializer();

        Serializer() {
        }

        @Override
        public DescriptionValue deserializeInternal(JsonParser _parser, boolean shouldReadTag) throws IOException, JsonParseException {
            String _value = null;
            // When no tag is read here, this method owns the braces and rejects any subtype tag,
            // since this type has none.
            if (!shouldReadTag) {
                JsonParserUtil.expectStartObject(_parser);
                String tag = JsonTagReader.readTag(_parser);
                if (tag != null) {
                    throw new JsonParseException(_parser, "No subtype found that matches tag: \"" + tag + "\"");
                }
            }

            // Unknown fields are skipped. If description repeats, the last value wins.
            while(_parser.getCurrentToken() == JsonToken2.FIELD_NAME) {
                String _field = _parser.getCurrentName();
                _parser.nextToken();
                if ("description".equals(_field)) {
                    _value = (String)AdapterHelper.stringAdapter().read(_parser);
                } else {
                    JsonParserUtil.skipValue(_parser);
                }
            }

            // Checked here so a missing field becomes a JsonParseException, not the constructor's
            // IllegalArgumentException.
            if (_value == null) {
                throw new JsonParseException(_parser, "Required field \"description\" missing.");
            } else {
                DescriptionValue _newValue = new DescriptionValue(_value);
                if (!shouldReadTag) {
                    JsonParserUtil.expectEndObject(_parser);
                }

                // Every successful parse serializes the value again just to log it.
                JsonCacheUtils.log(_newValue, _newValue.toJson());
                return _newValue;
            }
        }

        @Override
        public void serializeInternal(DescriptionValue _value, JsonGenerator _generator, boolean shouldWriteTag) throws IOException, JsonGenerationException {
            // Mirrors deserializeInternal: braces are written only when no tag is written.
            if (!shouldWriteTag) {
                _generator.writeStartObject();
            }

            _generator.writeFieldName("description");
            AdapterHelper.stringAdapter().write(_value.description, _generator);
            if (!shouldWriteTag) {
                _generator.writeEndObject();
            }

        }
    }
}
