/*
 * Immutable holder of one required description string, with value equality and JSON conversion
 * through a nested Serializer singleton. serialize writes a single "description" field.
 * deserializeInternal rejects any type tag, reads fields while field names remain, ignores unknown
 * ones and rejects a missing description. It then builds the instance and records it with its JSON
 * in JsonCacheUtils. toJson and toString differ only in the flag they pass to toJsonString.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;

public class DescriptionObject {
    protected final String description;

    public DescriptionObject(String description){
        // Rejecting null here lets equals and hashCode dereference description without checks.
        if (description == null) {
            throw new IllegalArgumentException("Required value for 'description' is null");
        }
        this.description = description;
    }

    /**
     * @return description
     **/
    public String getDescription() {
        return description;
    }

    public String toJson(){
        return Serializer.INSTANCE.toJsonString(this, true);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) { return true; }
        if (obj == null) { return false; }
        // Requires an exact class match, so an instance of a subclass is never equal to a plain
        // DescriptionObject.
        if (obj.getClass().equals(this.getClass())) {
            DescriptionObject that = (DescriptionObject) obj;
            // The identity test is a shortcut; equals cannot throw because the constructor keeps
            // description non-null.
            return     (this.description == that.description || this.description.equals(that.description));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes a one-element array, which gives 31 + description.hashCode(); for example, ""
        // yields 31.
        return Arrays.hashCode(new Object[] { description });
    }

    @Override
    public String toString() {
        return Serializer.INSTANCE.toJsonString(this, false);
    }

    static class Serializer extends JsonSerializerBase<DescriptionObject> {

        public static final Serializer INSTANCE = new Serializer();

        @Override
        public void serialize(DescriptionObject value, JsonStreamWriter jgen, boolean wrapInObject) throws IOException, JsonGenerationException {
            // When wrapInObject is true, the caller has already opened the enclosing object, so
            // only the field is written.
            if (!wrapInObject) {
                jgen.beginObject();
            }
            
            jgen.writeFieldName("description");
            AdapterHelper.stringAdapter().write(value.description, jgen); 
            if (!wrapInObject) {
                jgen.endObject();
            }
        }

        @Override
        public DescriptionObject deserializeInternal(JsonStreamReader jp, boolean wrapInObject) throws IOException, JsonParseException {
            
            String subtype = null;
            // A tag is read only when this method opens the object itself; any tag found leads to
            // the exception below.
            if (!wrapInObject) {
                JsonParserUtil.expectStartObject(jp);
                subtype = JsonTagReader.readTag(jp);
            }

            if (subtype != null) {
                throw new JsonParseException(jp, "No subtype found that matches tag: \"" + subtype + "\"");
            }
            
            String description = null;
            // The loop stops at the first token that is not a field name, which expectEndObject
            // then checks.
            while (jp.currentToken() == JsonTokenType.FIELD_NAME) {
                String fieldName = jp.currentFieldName();
                jp.advance();
    
                if ("description".equals(fieldName)) {
                    // A repeated description field overwrites the earlier one, so the last value
                    // wins.
                    description = AdapterHelper.stringAdapter().read(jp); 
                }
                else { // unknown property, ignore it
                    JsonParserUtil.skipValue(jp);
                }
            }
    
            if (description == null) {
                throw new JsonParseException(jp, "Required field \"description\" missing.");
            }
    
            DescriptionObject instance = new DescriptionObject(description);

            if (!wrapInObject) {
                JsonParserUtil.expectEndObject(jp);
            }

            // The cache is filled only after the end of the object has been checked, so a
            // malformed object is never stored.
            JsonCacheUtils.store(instance, instance.toJson());
            return instance;
        }
    }
}
