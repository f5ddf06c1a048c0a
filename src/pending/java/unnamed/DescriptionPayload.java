/*
 * Holds one required description string and gives it value equality, hashing and JSON conversion.
 * Conversion goes through a single shared nested serializer: toJson calls stringify with true and
 * toString calls it with false. Parsing checks the object shape, rejects any type tag and requires
 * the description field.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;

public class DescriptionPayload {
    protected final String description;
    public DescriptionPayload(String description) {
        // Null is rejected here, so every instance has a non-null description, which equals,
        // hashCode and the serializer rely on.
        if (description == null) {
            throw new IllegalArgumentException("Required value for 'description' is null");
        }
        this.description = description;
    }
    
    public String getDescription() {
        return description;
    }
    
    public String toJson() {
        return DescriptionPayloadSerializer.INSTANCE.stringify(this, true);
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
        // Classes must match exactly, so an instance of a subclass never equals a
        // DescriptionPayload.
        if (obj.getClass().equals(this.getClass())) {
            DescriptionPayload other = (DescriptionPayload) obj;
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
        return Arrays.hashCode(new Object[]{description});
    }
    
    @Override
    public String toString() {
        return DescriptionPayloadSerializer.INSTANCE.stringify(this, false);
    }
    static class DescriptionPayloadSerializer extends JsonSerializerBase<DescriptionPayload> {
        public static final DescriptionPayloadSerializer INSTANCE = new DescriptionPayloadSerializer();
        @Override
        public void serialize(DescriptionPayload value, JsonTokenWriter generator, boolean writeTag) throws IOException, JsonGenerationException {
            // When writeTag is true, the caller opens and closes the object, so only the field is
            // written here.
            if (!writeTag) { generator.writeStartObject(); }

            { generator.writeFieldName("description");
            AdapterHelper.getAdapter().write(value.description, generator);
             }
            
            if (!writeTag) { generator.writeEndObject(); }
        }
        @Override
        public DescriptionPayload deserialize(JsonTokenParser parser, boolean list) throws IOException, JsonParseException {
            String fieldName;
            String tag = null;
            String description = null;
            
            // In list mode the caller handles the object's braces and no tag is read, so tag stays
            // null.
            if (!list) { JsonParserUtil.expectStartObject(parser);
            tag = JsonTagReader.readTag(parser); }
            // No subtypes are known, so any tag at all fails the parse.
            if (tag != null) { throw new JsonParseException(parser, "No subtype found that matches tag: \"" + tag + "\""); }
            // Fields may come in any order and unknown ones are skipped; if description appears
            // twice, the last value wins.
            while (parser.getCurrentToken() == JsonToken2.FIELD_NAME) {
                fieldName = parser.getText();
                parser.nextToken();
                
                if ("description".equals(fieldName)) {
                    description = (String) AdapterHelper.getAdapter().read(parser) ;
                }
                else { JsonParserUtil.skipValue(parser); }
                
            }
            // This check runs before construction, so a missing field is reported as a parse error
            // rather than as the constructor's IllegalArgumentException.
            if (description == null) { throw new JsonParseException(parser, "Required field \"description\" missing."); }
            DescriptionPayload toReturn  = new DescriptionPayload(description);
            if (!list) { JsonParserUtil.expectEndObject(parser); }
            // Each parsed object is cached together with the JSON that toJson produces for it.
            JsonCacheUtils.cache(toReturn, toReturn.toJson());
            return toReturn;
        }
    }
}
