/*
 * Stateless JSON model base whose equality, hash and string forms depend only on its class and its
 * serializer. toJsonString and toString both serialize through the shared Serializer instance and
 * differ only in the boolean flag they pass. The nested Serializer reads and writes an empty JSON
 * object and rejects any type tag, since no subtypes are known here.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;

public class BaseModel2 {

    public String toJsonString() {
        return Serializer.INSTANCE.serializeToString(this, true);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (obj == null) {
            return false;
        }

        // The class has no state, so any two instances of the same class are equal
        if (obj.getClass().equals(this.getClass())) {
            BaseModel2 other = (BaseModel2)obj;

            return true;
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Hashing the class name keeps hashCode consistent with equals, which treats every
        // same-class instance as equal.
        return this.getClass().toString().hashCode();
    }

    @Override
    public String toString() {
        return Serializer.INSTANCE.serializeToString(this, false);
    }

    static class Serializer extends JsonSerializerBase<BaseModel2> {

        public static final Serializer INSTANCE = new Serializer();

        @Override
        public BaseModel2 deserialize(JsonInput parser, boolean hasTag) throws IOException, JsonParseException {
            String tagValue = null;
            // Without an outer tag, the object start and a possible tag are read here, and any tag
            // found is an error.
            if (!hasTag) {
                JsonParserUtil.readStart(parser);
                tagValue = JsonTagReader.readTag(parser);
            }

            if (tagValue != null) {
                throw new JsonParseException(parser, String.format("No subtype found that matches tag: \"%s\"", tagValue));
            }

            BaseModel2 obj = new BaseModel2();
            if (!hasTag) {
                JsonParserUtil.readEnd(parser);
            }

            JsonCacheUtils.record(obj, obj.toJsonString());

            return obj;
        }

        @Override
        public void serialize(BaseModel2 obj, JsonOutput gen, boolean hasName) throws IOException, JsonGenerationException {
            // When hasName is true nothing is written at all, not even braces.
            if (!hasName) {
                gen.beginObject();
            }

            if (!hasName) {
                gen.endObject();
            }
        }
    }
}
