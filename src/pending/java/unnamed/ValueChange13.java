/*
 * Holds a required new Value and an optional previous Value, and compares and hashes on both.
 * Converts to and from JSON through the nested Serializer singleton, which toJson and toString
 * both call with different flags. Reading accepts fields in any order, skips unknown ones and
 * requires new_value. Writing always emits new_value and emits previous_value only when it is set.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;

public class ValueChange13 {

    protected final Value previousValue;
    protected final Value newValue;

    /**
     * Arguments come new value first. previousValue may be null; a null newValue throws
     * IllegalArgumentException.
     */
    public ValueChange13(
        Value newValue,
        Value previousValue) {
        this.previousValue = previousValue;
        if (newValue == null) {
            throw new IllegalArgumentException("Required value for 'newValue' is null");
        }
        this.newValue = newValue;
    }

    public ValueChange13(Value newValue) {
        this(newValue, null);
    }

    public Value getNewValue() {
        return newValue;
    }

    public Value getPreviousValue() {
        return previousValue;
    }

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
        // Classes must match exactly, so a subclass instance never equals a plain ValueChange13.
        if (obj.getClass().equals(this.getClass()) == false) {
            return false;
        }
        ValueChange13 other = (ValueChange13) obj;
        // newValue is non-null by construction, so equals is called on it directly. previousValue
        // matches when both are null or when equals holds.
        return ((this.newValue == other.newValue) || (this.newValue.equals(other.newValue)))
            && ((this.previousValue == other.previousValue) || (this.previousValue != null && this.previousValue.equals(other.previousValue)));
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal objects get equal hashes; a
        // null previousValue is hashed as null.
        return Arrays.hashCode(new Object[] {
            this.previousValue,
            this.newValue
        });
    }

    @Override
    public String toString() {
        return Serializer.INSTANCE.serialize(this, false);
    }

    static class Serializer extends JsonSerializerBase<ValueChange13> {
        public static final Serializer INSTANCE = new Serializer();

        @Override
        public ValueChange13 deserializeInternal(StreamParser parser, boolean collapsed) throws IOException,
                                                                                               JsonParseException {
            String tag = null;
            // With collapsed true, no start brace or tag is read here and no end brace later, so
            // fields are read from the parser's current position.
            if (collapsed == false) {
                ParserUtil.expectStartObject(parser);
                tag = TagReader.readTag(parser);
            }
            // Any non-null tag is rejected, since this reader handles only the untagged form.
            if (tag != null) {
                throw new JsonParseException(parser, "No subtype found that matches tag: \"" + tag + "\"");
            }
            Value newValue = null;
            Value previousValue = null;

            // Each pass reads a field name, steps to its value and lets the matching reader
            // consume it. Unknown fields are skipped whole, and a repeated field keeps its last
            // value.
            while (parser.currentToken() == TokenKind.FIELD_NAME) {
                String field = parser.currentName();
                parser.nextToken();

                if ("new_value".equals(field)) {
                    newValue = Value.Serializer.INSTANCE.deserialize(parser);
                }
                else if ("previous_value".equals(field)) {
                    previousValue = (Value) AdapterHelper.nullableWrapper(Value.Serializer.INSTANCE).deserialize(parser);
                }
                else {
                    ParserUtil.skipChildren(parser);
                }
            }

            // previous_value may be absent, but a missing new_value fails even when previous_value
            // was read.
            if (newValue == null) {
                throw new JsonParseException(parser, "Required field \"new_value\" missing.");
            }

            ValueChange13 value = new ValueChange13(
                newValue,
                previousValue);
            if (collapsed == false) {
                ParserUtil.expectEndObject(parser);
            }
            JsonCacheUtils.cache(value, value.toJson());
            return value;
        }

        @Override
        public void serialize(ValueChange13 value, StreamGenerator generator, boolean collapsed)
                throws IOException, JsonGenerationException {
            if (collapsed == false) {
                generator.writeStartObject();
            }
            generator.writeFieldName("new_value");
            Value.Serializer.INSTANCE.serialize(value.newValue, generator);
            // Omitting a null previousValue gives output with new_value alone, which reads back
            // with previousValue null again.
            if (value.previousValue != null) {
                generator.writeFieldName("previous_value");
                AdapterHelper.nullableWrapper(Value.Serializer.INSTANCE)
                    .serialize(value.previousValue, generator);
            }
            if (collapsed == false) {
                generator.writeEndObject();
            }
        }
    }
}
