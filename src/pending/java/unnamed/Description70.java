/*
 * Immutable value holding one required description string, compared and hashed by that string
 * alone. toJson and toString both go through the shared Serializer, passing true and false
 * respectively. The Serializer reads a JSON object and ignores unknown fields. It rejects any type
 * tag or a missing description, then hands each result and its JSON text to CacheUtils.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

/**
 * Description
 *
 */
public class Description70 {

    protected final String description;

    public Description70(
            String description
    ){
        // Rejecting null here lets equals call description.equals without a null check.
        if(description == null){
            throw new IllegalArgumentException("Required value for 'description' is null");
        } else {
            this.description = description;
        }
    }

    public String getDescription() {
        return description;
    }
    public String toJson(){
        return Serializer.INSTANCE
                .serialize(this, true);
    }
    @Override
    public boolean equals(Object o) {
        if(o == this) {
            return true;
        }
        if(o == null) {
            return false;
        }
        // Requiring the exact same class keeps equals symmetric with any subclass.
        if(o.getClass().equals(this.getClass())) {
            Description70 b = (Description70) o;
            return (description == b.description || description.equals(b.description));
        }
        return false;
    }

    @Override
    public int hashCode(){
        // For the single element this gives 31 + description.hashCode(), which agrees with equals.
        return Arrays.hashCode(new Object[]{description});
    }

    @Override
    public String toString() {
        return Serializer.INSTANCE
                .serialize(this, false);
    }

    static class Serializer extends JsonSerializerBase<Description70> {
        public static final Serializer INSTANCE = new Serializer();


        @Override
        public Description70 deserializeInternal(JsonParser p, boolean wrapped) throws IOException, JsonParseException{
            String description = null;
            String tag = null;

            // When wrapped is true, the caller has already consumed the start of the object, so no
            // tag is read.
            if(!wrapped){
                JsonParserUtil.expectStartObject(p);
                tag = JsonTagReader.readTag(p);
            }

            if (tag == null) {
                // The loop stops at the first token that is not a field name, which for a
                // well-formed object is the closing brace.
                while (p.currentToken() == JsonToken.FIELD_NAME) {
                    String fieldName = p.getCurrentName();
                    p.nextToken();

                    switch(fieldName){
                        case "description":
                            description = AdapterHelper.<String>stringAdapter().read(p);
                            break;
                        default:
                            // The value of an unknown field is skipped whole, nested objects
                            // included.
                            JsonParserUtil.skipChildren(p);
                    } // end switch
                }
            } else {
                // No subtypes exist, so any tag at all is an error.
                throw new JsonParseException(p, "No subtype found that matches tag: \"" + tag + "\"");
            }

            if(description == null){
                throw new JsonParseException(p, "Required field \"description\" missing.");
            }
            Description70 returnValue = new Description70(description);
            if(!wrapped){
                JsonParserUtil.expectEndObject(p);
            }
            // Each deserialized instance is serialized again here, so that its JSON text can be
            // passed to the cache.
            CacheUtils.cache(returnValue, returnValue.toJson());
            return returnValue;
        }


        @Override
        public void serialize(Description70 obj, JsonGenerator g, boolean wrapped) throws IOException, JsonGenerationException{

            // Mirrors deserialization: the object braces are written only when not wrapped.
            if(!wrapped){
                g.writeStartObject();
            }

            g.writeFieldName("description");
            AdapterHelper.<String>stringAdapter().write(obj.description, g);

            if(!wrapped){
                g.writeEndObject();
            }
        }
    } // end serializer class
}
