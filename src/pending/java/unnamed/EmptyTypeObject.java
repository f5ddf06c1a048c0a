/*
 * Field-less value type whose JSON form is an empty object. Every instance equals every other
 * instance of the exact same class, and the hash comes from the class name. Its nested Serializer
 * writes only braces, and only when wrapInObject is false. On reading, it requires a start and end
 * of object with no type tag, then stores the new instance with its toJson text in JsonCacheUtils.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;

/**
 * Object without fields, serialized as an empty JSON object.
 **/
public class EmptyTypeObject {

    public String toJson(){
        return Serializer.INSTANCE.toJsonString(this, true);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) { return true; }
        if (obj == null) { return false; }
        if (obj.getClass().equals(this.getClass())) {
            EmptyTypeObject that = (EmptyTypeObject) obj;
            // With no fields to compare, matching class alone decides equality.
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Depends only on the class, so equal instances share a hash, as equals requires.
        return this.getClass().toString().hashCode();
    }

    @Override
    public String toString() {
        return Serializer.INSTANCE.toJsonString(this, false);
    }

    static class Serializer extends JsonSerializerBase<EmptyTypeObject> {

        public static final Serializer INSTANCE = new Serializer();

        @Override
        public void serialize(EmptyTypeObject value, JsonStreamWriter jgen, boolean wrapInObject) throws IOException, JsonGenerationException {
            // With wrapInObject false the output is exactly {}; with true nothing at all is
            // written.
            if (!wrapInObject) {
                jgen.beginObject();
            }
            
            if (!wrapInObject) {
                jgen.endObject();
            }
        }

        @Override
        public EmptyTypeObject deserializeInternal(JsonStreamReader jp, boolean wrapInObject) throws IOException, JsonParseException {
            
            String subtype = null;
            if (!wrapInObject) {
                // Unlike the field-bearing types, nothing is read between the start and end
                // checks, so any field present makes expectEndObject fail.
                JsonParserUtil.expectStartObject(jp);
                subtype = JsonTagReader.readTag(jp);
            }

            if (subtype != null) {
                throw new JsonParseException(jp, "No subtype found that matches tag: \"" + subtype + "\"");
            }
            
            EmptyTypeObject instance = new EmptyTypeObject();

            if (!wrapInObject) {
                JsonParserUtil.expectEndObject(jp);
            }

            // Stored only after the end of the object was confirmed.
            JsonCacheUtils.store(instance, instance.toJson());
            return instance;
        }
    }
}
