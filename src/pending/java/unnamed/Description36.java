/*
 * Immutable holder of a required description string, with hand-written JSON reading and writing
 * through a nested Serializer reached by its INSTANCE field. toJson and toString both go through
 * serializeToString and differ only in the boolean they pass. Deserialization reads an optional
 * tag, collects the description field, skips other fields, builds the instance and records it with
 * its JSON form in JsonCacheUtils.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public class Description36  {
    protected final String description;
    
    public Description36(String description) {
        // Null is rejected here, so description is non-null in every instance, which equals and
        // hashCode rely on.
        if (description == null) {
            throw new IllegalArgumentException("Required value for 'description' is null");
        }
        this.description = description;
    }
    /**
     * Returns the description.
     * @return  Value for String
     */
    public String getDescription() {
        return description;
    }
    
    public String toJson() {
        return Serializer.INSTANCE.serializeToString(this, true);
    }
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj == null)  {
            return false;
        } else if (obj.getClass().equals(this.getClass())) {
            Description36 other = (Description36) obj;
            return (this.description == other.description || this.description.equals(other.description));
        } else {
            return false; 
        }
    }
    
    @Override
    public int hashCode() {
        // Hashing a one-element array gives 31 + description.hashCode().
        return Arrays.hashCode(new Object[] { description }); 
    }
    
    @Override
    public String toString() {
        return Serializer.INSTANCE.serializeToString(this, false);
    }
    
    
    static class Serializer extends JsonSerializerBase<Description36> {
        public static final Serializer INSTANCE = new Serializer();
        
        
        @Override
        public Description36 deserializeInternal(JsonParser p, boolean expectFieldName) throws IOException, JsonParseException {
            String fipsDescription = null;
            String fipsSubtype = null;
            // When not already positioned after a field name, the parser must be at an object
            // start and a tag may follow; any tag at all is rejected because no subtypes are known
            // here.
            if (!expectFieldName) {
                JsonParserUtil.expectStartObject(p);
                fipsSubtype = JsonTagReader.readTag(p);
            }
            if (fipsSubtype != null) {
                throw new JsonParseException(p, "No subtype found that matches tag: \"" + fipsSubtype + "\"");
            }
            // Each pass moves to the value with nextToken, then reads the description or skips the
            // value; the loop ends at the first token that is not a field name, and a repeated
            // description field keeps its last value.
            while(p.getCurrentToken() == JsonToken2.FIELD_NAME) {
                String fipsFieldName = p.getCurrentName();
                p.nextToken();
                if ("description".equals(fipsFieldName)) {
                    fipsDescription = (String) AdapterHelper.stringAdapter().read(p);
                } else {
                    JsonParserUtil.skipValue(p);
                }
            }
            if (fipsDescription == null) {
                throw new JsonParseException(p, "Required field \"description\" missing.");
            }
            Description36 fipsInstance =  new Description36(fipsDescription);
            
            if (!expectFieldName) {
                JsonParserUtil.expectEndObject(p);
            }
            
            JsonCacheUtils.record( fipsInstance, fipsInstance.toJson());
            return fipsInstance;
        }
        @Override
        public void serialize(Description36 value, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException, JsonGenerationException {
            if (!writeStartAndEnd) {
                jgen.writeStartObject();
            }
            jgen.writeFieldName("description");
            AdapterHelper.stringAdapter().write(value.description, jgen);
            if (!writeStartAndEnd) {
                jgen.writeEndObject();
            }
        }
    }
}
