/*
 * Immutable value holding one required description string, with JSON conversion through a nested
 * singleton Serializer. toJson and toString both serialize the object and differ only in the
 * boolean passed to serializeToString. equals and hashCode compare the description alone.
 * deserialize reads fields until it meets a token that is not a field name, skips unknown fields,
 * rejects a missing description and records each built object together with its JSON through
 * JsonCacheUtils.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;

public class ItemDescription {

    protected final String description;

    public ItemDescription(String description) {
        // Rejecting null here lets equals and hashCode dereference description without checks.
        if (description == null) {
            throw new IllegalArgumentException("Required value for 'description' is null");
        } else {
            this.description = description;
        }
    }

    public String getDescription() {
        return description;
    }

    public String toJson() {
        return Serializer.INSTANCE.serializeToString(this, true);
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        } else if(obj == null) {
            return false;
        } else if(obj.getClass().equals(this.getClass())) {
            ItemDescription other = (ItemDescription)obj;
            return (this.description == other.description || this.description.equals(other.description));
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        Object[] toHash = new Object[]{this.description};
        return Arrays.hashCode(toHash);
    }

    @Override
    public String toString() {
        return Serializer.INSTANCE.serializeToString(this, false);
    }

    static class Serializer extends JsonSerializerBase<ItemDescription> {

        public static final Serializer INSTANCE = new Serializer();

        @Override
        public ItemDescription deserialize(StreamParser p, boolean expectStartObject) throws IOException, JsonParseException {
            java.lang.String tag = null;
            // When expectStartObject is false this method consumes the opening brace itself and
            // reads an optional subtype tag; any tag is then an error.
            if (!expectStartObject) {
                JsonParserUtil.readStartObject(p);
                tag = JsonTagReader.readTag(p);
            }
            if (tag != null) {
                throw new JsonParseException(p, "No subtype found that matches tag: \"" + tag + "\"");
            }
            String fieldName = null;
            String description = null;
            // Stops at the first token that is not a field name, normally the closing brace; a
            // repeated description field overwrites the earlier value.
            while (p.currentToken() == TokenType.FIELD_NAME){
                fieldName = p.currentName();
                p.nextToken();
                if("description".equals(fieldName)){
                    description = (String)AdapterHelper.stringSerializer().readValue(p);
                } else {
                    JsonParserUtil.skipValue(p);
                }
            }

            if(description == null) {
                throw new JsonParseException(p, "Required field \"description\" missing.");
            } else {
                ItemDescription returnValue = new ItemDescription(description);
                // The closing brace is consumed only when this method also consumed the opening
                // one.
                if (!expectStartObject) {
                    JsonParserUtil.readEndObject(p);
                }
                // Each deserialized object is serialized again so its JSON can be recorded.
                JsonCacheUtils.record(returnValue, returnValue.toJson());
                return returnValue;
            }
        }

        @Override
        public void serialize(ItemDescription value, StreamGenerator g, boolean writeStartObject) throws IOException, JsonGenerationException {
            // Braces are written here only when writeStartObject is false, the same convention
            // deserialize follows with expectStartObject.
            if(!writeStartObject) {
                g.writeStartObject();
            }

            g.writeFieldName("description");
            AdapterHelper.stringSerializer().writeValue(value.description, g);
            if(!writeStartObject) {
                g.writeEndObject();
            }
        }
    }
}
