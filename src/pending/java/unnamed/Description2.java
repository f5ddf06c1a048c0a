/*
 * An immutable value that holds one required description string and converts to and from JSON
 * through a nested serializer singleton. toJson and toString both call the serializer's stringify
 * and differ only in the boolean they pass. Equality and hash code depend only on the description
 * text and the exact runtime class. Deserializing reads the object's fields, keeps the last
 * description value, skips every other field, builds the instance through the null-rejecting
 * constructor, and caches its re-serialized JSON.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;

public class Description2 {
    protected final String description;
    public Description2(String description) {
        // Rejecting null here is what lets equals call description.equals without a null check.
        if (description == null) {
            throw new IllegalArgumentException("Required value for 'description' is null");
        }
        this.description = description;
    }
    
    public String getDescription() {
        return description;
    }
    
    public String toJson() {
        return DescriptionSerializer.INSTANCE.stringify(this, true);
    }

    /**
     * Returns {@code true} if this object is equal to the {@code obj}
     * argument.
     *
     * @param obj the object with which to compare.
     *
     * @return {@code true} if this object is equal to the {@code obj} argument; {@code false}
     * otherwise.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) { return true; }
        if (obj == null) { return false; }
        // Comparing runtime classes instead of using instanceof means a subclass instance never
        // equals a Description2, even when the text is the same.
        if (obj.getClass().equals(this.getClass())) {
            Description2 other = (Description2) obj;
            return
                ((this.description == other.description) || (this.description.equals(other.description)))  ;
        }
        else { return false; }
    }
    
    /**
     * Returns a hash code value for the object.
     */
    @Override
    public int hashCode() {
        // A one-element array hashes to 31 + description.hashCode(); for example, two objects
        // holding equal text get equal codes, which is consistent with equals.
        return Arrays.hashCode(new Object[]{description});
    }
    
    @Override
    public String toString() {
        return DescriptionSerializer.INSTANCE.stringify(this, false);
    }
    static class DescriptionSerializer extends JsonSerializerBase<Description2> {
        public static final DescriptionSerializer INSTANCE = new DescriptionSerializer();
        @Override
        public void serialize(Description2 value, JsonTokenWriter generator, boolean writeTag) throws IOException, JsonGenerationException {
            // When writeTag is true no braces are written here, so only the field name and its
            // value are emitted into whatever object is already open.
            if (!writeTag) { generator.writeStartObject(); }

            { generator.writeFieldName("description");
            AdapterHelper.getAdapter().write(value.description, generator);
             }
            
            if (!writeTag) { generator.writeEndObject(); }
        }
        @Override
        public Description2 deserialize(JsonTokenParser parser, boolean list) throws IOException, JsonParseException {
            String fieldName;
            String tag = null;
            String description = null;
            
            // In list mode the start-object check and the tag read are skipped, so tag stays null
            // and the rejection below cannot fire.
            if (!list) { JsonParserUtil.expectStartObject(parser);
            tag = JsonTagReader.readTag(parser); }
            // Any tag that was read is rejected, and the message includes the tag text.
            if (tag != null) { throw new JsonParseException(parser, "No subtype found that matches tag: \"" + tag + "\""); }
            // The loop runs while the current token is a field name. A repeated description key
            // overwrites the earlier value, and other fields are passed to skipChildren.
            while (parser.getCurrentToken() == JsonToken2.FIELD_NAME) {
                fieldName = parser.getText();
                parser.nextToken();
                
                if ("description".equals(fieldName)) {
                    description = (String) AdapterHelper.getAdapter().read(parser) ;
                }
                else { JsonParserUtil.skipChildren(parser); }
                
            }
            // Checking here means an absent field is reported as a JsonParseException with the
            // parser's location, rather than as the constructor's IllegalArgumentException.
            if (description == null) { throw new JsonParseException(parser, "Required field \"description\" missing."); }
            Description2 toReturn  = new Description2(description);
            if (!list) { JsonParserUtil.expectEndObject(parser); }
            // Every successful parse also runs one full stringify, so that the object can be
            // cached alongside its JSON text.
            JsonCacheUtils.cache(toReturn, toReturn.toJson());
            return toReturn;
        }
    }
}
