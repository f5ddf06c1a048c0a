/*
 * Immutable pair of required ChangedValue objects, new and previous, with a nested Serializer that
 * maps them to the JSON keys "new_value" and "previous_value". The constructor rejects either
 * null, and the parser enforces the same rule by failing on a missing key, so every instance holds
 * two non-null values. Nested values are read and written through
 * ChangedValue.Serializer.INSTANCE.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public class ValueChange24 {
    protected final ChangedValue newValue;
    protected final ChangedValue previousValue;

    public ValueChange24(ChangedValue newValue, ChangedValue previousValue) {
        // newValue is checked first, so when both are null the error names newValue.
        if (newValue == null) {
            throw new IllegalArgumentException("Required value for 'newValue' is null");
        } else {
            this.newValue = newValue;
            if (previousValue == null) {
                throw new IllegalArgumentException("Required value for 'previousValue' is null");
            } else {
                this.previousValue = previousValue;
            }
        }
    }

    public ChangedValue getNewValue() {
        return this.newValue;
    }

    public ChangedValue getPreviousValue() {
        return this.previousValue;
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
            ValueChange24 other = (ValueChange24)obj;
            // Both fields must match; because they are never null, equals is called directly after
            // the identity shortcut.
            return (this.newValue == other.newValue || this.newValue.equals(other.newValue)) && (this.previousValue == other.previousValue || this.previousValue.equals(other.previousValue));
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Array order matters: swapping new and previous generally changes the hash, consistent
        // with equals treating them as distinct roles.
        return Arrays.hashCode(new Object[]{this.newValue, this.previousValue});
    }

    @Override
    public String toString() {
        return Serializer.INSTANCE.toJsonString(this, false);
    }

    static class Serializer extends JsonSerializerBase<ValueChange24> {
        public static final Serializer INSTANCE = new Serializer();

        @Override
        public ValueChange24 deserializeInternal(JsonParser _p, boolean expectStartObject) throws IOException, JsonParseException {
            String tag = null;
            // With expectStartObject false, this method reads the opening brace and any tag, and
            // later the closing brace; with true, the caller has already entered the object and
            // handles both braces.
            if (!expectStartObject) {
                JsonParserUtil.expectStartObject(_p);
                tag = JsonTagReader.readTag(_p);
            }

            // A tag asks for a subtype, and this type has none, so parsing fails.
            if (tag != null) {
                throw new JsonParseException(_p, "No subtype found that matches tag: \"" + tag + "\"");
            } else {
                ChangedValue newValue = null;
                ChangedValue previousValue = null;

                // Keys may come in any order; unknown ones are skipped, and a repeated key keeps
                // its last value.
                while(_p.currentToken() == JsonToken2.FIELD_NAME) {
                    String key0 = _p.getCurrentName();
                    _p.nextToken();
                    if ("new_value".equals(key0)) {
                        newValue = ChangedValue.Serializer.INSTANCE.deserialize(_p);
                    } else if ("previous_value".equals(key0)) {
                        previousValue = ChangedValue.Serializer.INSTANCE.deserialize(_p);
                    } else {
                        JsonParserUtil.skipValue(_p);
                    }
                }

                // new_value is checked first, so an object that lacks both keys reports new_value.
                if (newValue == null) {
                    throw new JsonParseException(_p, "Required field \"new_value\" missing.");
                } else if (previousValue == null) {
                    throw new JsonParseException(_p, "Required field \"previous_value\" missing.");
                } else {
                    ValueChange24 value = new ValueChange24(newValue, previousValue);
                    if (!expectStartObject) {
                        JsonParserUtil.expectEndObject(_p);
                    }

                    JsonCacheUtils.record(value, value.toJson());
                    return value;
                }
            }
        }

        @Override
        public void serialize(ValueChange24 value, JsonGenerator _g, boolean collapse) throws IOException, JsonGenerationException {
            if (!collapse) {
                _g.writeStartObject();
            }

            // Always writes new_value before previous_value; with collapse true, the braces are
            // left out so the pair can sit inside an object the caller opened.
            _g.writeFieldName( "new_value");
            ChangedValue.Serializer.INSTANCE.serialize(value.newValue, _g);
            _g.writeFieldName( "previous_value");
            ChangedValue.Serializer.INSTANCE.serialize(value.previousValue, _g);
            if (!collapse) {
                _g.writeEndObject();
            }

        }
    }
}
