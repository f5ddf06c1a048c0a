/*
 * Immutable pair of ValueNode2 values describing a change, the value after and the value before,
 * both required. Equality, hashing and JSON all use the two fields together. The nested
 * ValueChangeSerializer reads and writes the pair as an object with new_value and previous_value
 * fields, delegating each node to ValueNode2's own serializer, and toJson and toString go through
 * its shared INSTANCE with the flag true and false respectively. Parsed pairs are built through
 * the constructor and then recorded in JsonCacheUtils with their own JSON.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;

public class ValueChange18 {
    protected final ValueNode2 newValue;
    protected final ValueNode2 previousValue;

    public ValueChange18(ValueNode2 newValue, ValueNode2 previousValue) {
        if(newValue == null) {
            throw new IllegalArgumentException("Required value for 'newValue' is null");
        }
        // newValue is assigned before previousValue is checked, but a null previousValue still
        // throws, so no half-built object is returned.
        this.newValue = newValue;
        if(previousValue == null) {
            throw new IllegalArgumentException("Required value for 'previousValue' is null");
        }
        this.previousValue = previousValue;
    }

    /**
     * @return Returns the value after the change.
     */
    public ValueNode2 getNewValue() {
        return newValue;
    }

    /**
     * @return Returns the value before the change.
     */
    public ValueNode2 getPreviousValue() {
        return previousValue;
    }

    /**
     * @return Returns a JSON string representation of this structure.
     */
    public String toJson() {
        return ValueChangeSerializer.INSTANCE.serializeToString(this, true);
    }


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Only the exact same class matches; both fields are non-null by construction, so neither
        // equals call can throw on null.
        if (obj.getClass().equals(this.getClass())) {
            ValueChange18 that = (ValueChange18) obj;
            return
              (
                (this.newValue == that.newValue)
                ||
                (this.newValue.equals(that.newValue))
              ) &&
              (
                (this.previousValue == that.previousValue)
                ||
                (this.previousValue.equals(that.previousValue))
              );
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode mixes both fields in order, so swapping new and previous values
        // generally changes the hash, in line with equals, which is order-sensitive too.
        return Arrays.hashCode(new Object[]{ newValue, previousValue });
    }

    @Override
    public String toString() {
        return ValueChangeSerializer.INSTANCE.serializeToString(this, false);
    }

    static class ValueChangeSerializer extends JsonSerializerBase<ValueChange18> {

        public static final ValueChangeSerializer INSTANCE = new ValueChangeSerializer();

        @Override
        public ValueChange18 deserializeInternal(final JsonInput parser,
                final boolean isEmbedded) throws IOException, JsonParseException {
            String tag = null;
            if(!isEmbedded) {
                JsonReaderUtils.expectStartObject(parser);
                // Only a top-level object carries a tag; any tag is an error because no subtypes
                // exist.
                tag = JsonTagReader.readTag(parser);
            }

            if(tag != null) {
                throw new JsonParseException(parser, "No subtype found that matches tag: \"" + tag + "\"");
            }

            ValueNode2 _newValue = null;
            ValueNode2 _previousValue = null;

            // Fields may arrive in any order; unknown ones are skipped and a repeated field keeps
            // its last value.
            while(parser.currentToken() == JsonToken2.FIELD_NAME) {
                String propertyName = parser.currentFieldName();
                parser.advance();

                if("new_value".equals(propertyName)) {
                    _newValue = ValueNode2.ValueNodeSerializer.INSTANCE.read(parser);
                } else if("previous_value".equals(propertyName)) {
                    _previousValue = ValueNode2.ValueNodeSerializer.INSTANCE.read(parser);
                } else {
                    JsonReaderUtils.skipValue(parser);
                }
            }

            // With both fields absent, only the new_value error is reported, as it is checked
            // first.
            if(_newValue == null) {
                throw new JsonParseException(parser, "Required field \"new_value\" missing.");
            } else if(_previousValue == null) {
                throw new JsonParseException(parser, "Required field \"previous_value\" missing.");
            }

            ValueChange18 parsed = new ValueChange18(_newValue, _previousValue);
            if(!isEmbedded) {
                JsonReaderUtils.expectEndObject(parser);
            }

            // The cache stores re-serialized JSON of the parsed pair, not the input text.
            JsonCacheUtils.record(parsed, parsed.toJson());

            return parsed;
        }

        @Override
        public void serialize(final ValueChange18 item, final JsonOutput generator,
                final boolean isEmbedded) throws IOException, JsonGenerationException {
            if(!isEmbedded) {
                generator.writeStartObject();
            }

            generator.writeFieldName("new_value");
            (ValueNode2.ValueNodeSerializer.INSTANCE).write(item.newValue, generator);

            generator.writeFieldName("previous_value");
            (ValueNode2.ValueNodeSerializer.INSTANCE).write(item.previousValue, generator);

            if(!isEmbedded) {
                generator.writeEndObject();
            }
        }
    }
}
