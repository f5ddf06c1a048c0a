/*
 * Holds a required new Value and an optional previous Value, with field-based equality and JSON
 * conversion through the nested Serializer under the names new_value and previous_value. toJson
 * and toString both call the Serializer singleton and differ only in the boolean flag given to
 * stringify. Parsing rejects input that lacks new_value and caches each parsed instance with its
 * JSON.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;

public class ValueChange17 {

    protected final Value newValue;

    protected final Value previousValue;

    public ValueChange17(Value newValue, Value previousValue) {
        if (newValue == null) {
            throw new IllegalArgumentException("Required value for 'newValue' is null");
        }
        this.newValue = newValue;
        this.previousValue = previousValue;
    }

    public ValueChange17(Value newValue) {
        this(newValue, null);
    }

    public Value getNewValue() {
        return newValue;
    }

    public Value getPreviousValue() {
        return previousValue;
    }

    public String toJson() {
        return Serializer.INSTANCE.stringify(this, true);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other == null) {
            return false;
        }
        // Exact class comparison means an instance of a subclass never equals a ValueChange17.
        if (other.getClass().equals(this.getClass())) {
            ValueChange17 that = ((ValueChange17) other);
            // newValue needs no null check because the constructor rejects null. previousValue
            // matches when both are null or when they are equal.
            return  (this.newValue == that.newValue || this.newValue.equals(that.newValue)) && (this.previousValue == that.previousValue || (this.previousValue != null && this.previousValue.equals(that.previousValue)));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes both fields, with null allowed for previousValue, which is consistent with
        // equals.
        return Arrays.hashCode(new Object [] {newValue, previousValue});
    }

    @Override
    public String toString() {
        return Serializer.INSTANCE.stringify(this, false);
    }

    static class Serializer
        extends JsonSerializerBase<ValueChange17>
    {

        public static final ValueChange17.Serializer INSTANCE = new ValueChange17.Serializer();

        @Override
        public ValueChange17 deserializeInternal(JsonTokenReader parser, boolean inline)
            throws IOException, JsonParseException
        {
            Value newValue = null;
            Value previousValue = null;
            String tag = null;
            // When not inline, the opening brace is required and a tag is read. Any tag found is
            // rejected with a parse error.
            if (inline == false) {
                JsonParserUtil.expectStartObject(parser);
                tag = JsonTagReader.readTag(parser);
            }
            if (tag != null) {
                throw new JsonParseException(parser, "No subtype found that matches tag: \""+ tag +"\"");
            }
            // Loops while the current token is a field name. Unknown fields are skipped with their
            // children, and a repeated field overwrites the earlier value.
            while (parser.currentToken() == JsonToken2.FIELD_NAME) {
                String fieldName = parser.currentName();
                parser.nextToken();
                switch (fieldName) {
                    case "new_value":
                        newValue = Value.Serializer.INSTANCE.deserialize(parser);
                        break;
                    case "previous_value":
                        previousValue = ((Value) AdapterHelper.nullableWrapper(Value.Serializer.INSTANCE).deserialize(parser));
                        break;
                    default:
                        JsonParserUtil.skipChildren(parser);
                }
            }
            // The check runs after the loop, so the order of fields in the JSON does not matter.
            if (newValue == null) {
                throw new JsonParseException(parser, "Required field \"new_value\" missing.");
            }
            final ValueChange17 instance = new ValueChange17(newValue, previousValue);
            if (inline == false) {
                JsonParserUtil.expectEndObject(parser);
            }
            // Each parsed instance is serialized again through toJson and cached with that text,
            // so every parse also costs one serialization.
            JsonCacheUtils.cache(instance, instance.toJson());
            return instance;
        }

        @Override
        public void serialize(ValueChange17 instance, JsonTokenWriter generator, boolean inline)
            throws IOException, JsonGenerationException
        {
            if (inline == false) {
                generator.startObject();
            }
            generator.writeName("new_value");
            Value.Serializer valueSerializer = Value.Serializer.INSTANCE;
            valueSerializer.serialize(instance.newValue, generator);
            // A null previousValue is left out entirely rather than written. Parsing that output
            // gives previousValue null again, so the result equals the original.
            if (instance.previousValue!= null) {
                generator.writeName("previous_value");
                AdapterHelper.nullableWrapper(valueSerializer).serialize(instance.previousValue, generator);
            }
            if (inline == false) {
                generator.endObject();
            }
        }

    }

}
