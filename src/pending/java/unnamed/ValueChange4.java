/*
 * Holds a required pair of strings, a new value and a previous value, with value-based equality
 * and a JSON form using the fields new_value and previous_value. The constructor and the
 * deserializer both reject a missing value. toJson and toString both go through the shared
 * Serializer, differing only in the flag they pass. The deserializer collects known fields in any
 * order, skips unknown ones, and registers each result with JsonCacheUtils together with its JSON.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public class ValueChange4 {
    public ValueChange4(String newValue, String previousValue) {
        // The checks run in field order, so when both arguments are null the message names
        // newValue.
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

    public String getNewValue() {
        return this.newValue;
    }

    public String getPreviousValue() {
        return this.previousValue;
    }

    protected final String newValue;
    protected final String previousValue;

    public String toJson() {
        return Serializer.INSTANCE.serialize(this, true);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (obj.getClass().equals(this.getClass())) {
            ValueChange4 other = (ValueChange4) obj;
            // Calling equals on this.newValue cannot throw, because the constructor never stores
            // null.
            return ((this.newValue == other.newValue || this.newValue.equals(other.newValue))
                    && (this.previousValue == other.previousValue || this.previousValue.equals(other.previousValue)));
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Both fields are hashed, matching what equals compares, so equal instances hash alike.
        return Arrays.hashCode(new Object[]{this.newValue, this.previousValue});
    }

    @Override
    public String toString() {
        return Serializer.INSTANCE.serialize(this, false);
    }


    static class Serializer extends JsonSerializerBase<ValueChange4> {
        public static final Serializer INSTANCE = new Serializer();

        @Override
        public ValueChange4 deserialize(JsonParser parser, boolean isExpectEndObject) throws IOException, JsonParseException {
            String tag = null;
            // When isExpectEndObject is true, the start brace, the tag and the end brace are left
            // to the caller, and tag stays null.
            if (!isExpectEndObject) {
                JsonParserUtil.expectStartObject(parser);
                tag = JsonTagReader.readTag(parser);
            }
            if (tag != null) {
                throw new JsonParseException(parser, "No subtype found that matches tag: \"" + tag + "\"");
            } else {
                String newValue = null;
                String previousValue = null;
                // Each pass reads one name and its value, so fields may come in any order; if a
                // field repeats, the last value wins.
                while (parser.A() == JsonToken2.FIELD_NAME) {
                    String _field = parser.A0();
                    parser.I1();
                    if ("new_value".equals(_field)) {
                        newValue = (String) AdapterHelper.stringAdapter().deserialize(parser);
                    } else if ("previous_value".equals(_field)) {
                        previousValue = (String) AdapterHelper.stringAdapter().deserialize(parser);
                    } else {
                        // Unknown fields are skipped rather than rejected, so input with extra
                        // fields still parses.
                        JsonParserUtil.skipValue(parser);
                    }
                }
                if (newValue == null) {
                    throw new JsonParseException(parser, "Required field \"new_value\" missing.");
                } else if (previousValue == null) {
                    throw new JsonParseException(parser, "Required field \"previous_value\" missing.");
                } else {
                    // Built only after both checks pass, so the constructor's
                    // IllegalArgumentException cannot fire here.
                    ValueChange4 value = new ValueChange4(newValue, previousValue);
                    if (!isExpectEndObject) {
                        JsonParserUtil.expectEndObject(parser);
                    }

                    // The cache receives this class's own serialized form, with new_value before
                    // previous_value, rather than the input text.
                    JsonCacheUtils.onDeserialized(value, value.toJson());
                    return value;
                }
            }
        }

        @Override
        public void serialize(ValueChange4 value, JsonGenerator g, boolean isExpectEndObject) throws IOException, JsonGenerationException {
            if (!isExpectEndObject) {
                g.A2();
            }

            // Both fields are written whatever the flag is, always new_value first; only the
            // enclosing calls depend on isExpectEndObject.
            g.S0("new_value");
            AdapterHelper.stringAdapter().serialize(value.newValue, g);
            g.S0("previous_value");
            AdapterHelper.stringAdapter().serialize(value.previousValue, g);
            if (!isExpectEndObject) {
                g.P0();
            }
        }
    }
}
