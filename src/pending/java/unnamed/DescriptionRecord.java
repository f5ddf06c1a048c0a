/*
 * Immutable value holding one required, non-null description string, with a nested Serializer
 * singleton for JSON. Writing emits a lone "description" field, and braces are added only when
 * wrapInObject is false. Reading refuses any type tag and skips unrecognised fields. It fails when
 * description is absent, then constructs the record and stores it with its toJson text in
 * JsonCacheUtils. toJson and toString both go through the same singleton and differ only in the
 * boolean flag.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;

public class DescriptionRecord {
    protected final String description;

    public DescriptionRecord(final String description){
        // The null check is what lets equals and hashCode below skip their own null handling.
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
    public boolean equals(final Object obj) {
        if (obj == this) { return true; }
        if (obj == null) { return false; }
        // getClass equality rather than instanceof means a subclass instance never matches a
        // DescriptionRecord.
        if (obj.getClass().equals(this.getClass())) {
            DescriptionRecord that = (DescriptionRecord) obj;
            return     (this.description == that.description || this.description.equals(that.description));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For a single element, Arrays.hashCode gives 31 * 1 + description.hashCode().
        return Arrays.hashCode(new Object[] { description });
    }

    @Override
    public String toString() {
        return Serializer.INSTANCE.toJsonString(this, false);
    }

    static class Serializer extends JsonSerializerBase<DescriptionRecord> {

        public static final Serializer INSTANCE = new Serializer();

        @Override
        public void serialize(final DescriptionRecord value, final JsonStreamWriter jgen, final boolean wrapInObject) throws IOException, JsonGenerationException {
            // Braces are the caller's job when wrapInObject is true; this method then contributes
            // just the field.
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
        public DescriptionRecord deserializeInternal(final JsonStreamReader jp, final boolean wrapInObject) throws IOException, JsonParseException {
            
            String subtype = null;
            // Only a self-opened object can carry a type tag, and a non-null tag is always
            // rejected below.
            if (!wrapInObject) {
                JsonParserUtil.expectStartObject(jp);
                subtype = JsonTagReader.readTag(jp);
            }

            if (subtype != null) {
                throw new JsonParseException(jp, "No subtype found that matches tag: \"" + subtype + "\"");
            }
            
            String description = null;
            // Consumes field/value pairs until the reader rests on a non-field token, expected to
            // be the closing brace.
            while (jp.currentToken() == JsonTokenType.FIELD_NAME) {
                String fieldName = jp.currentFieldName();
                jp.advance();
    
                if ("description".equals(fieldName)) {
                    // With duplicate description keys, the value read last replaces earlier ones.
                    description = AdapterHelper.stringAdapter().read(jp); 
                }
                else { // unknown property, ignore it
                    // Skipping the whole value keeps the reader aligned on the next field name.
                    JsonParserUtil.skipValue(jp);
                }
            }
    
            if (description == null) {
                throw new JsonParseException(jp, "Required field \"description\" missing.");
            }
    
            DescriptionRecord instance = new DescriptionRecord(description);

            if (!wrapInObject) {
                JsonParserUtil.expectEndObject(jp);
            }

            // Caching happens only after the closing brace was verified, so a partially read
            // record is not stored.
            JsonCacheUtils.store(instance, instance.toJson());
            return instance;
        }
    }
}
