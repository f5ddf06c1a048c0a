/*
 * JSON-mapped base type with no fields, so all its instances are interchangeable. The nested
 * Serializer reads only an untagged empty object, writes an empty object, and records each parsed
 * instance with its JSON text in JsonCacheUtils. toJsonString and toString both serialize through
 * the shared Serializer instance.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public class PolymorphicBase2 {
    public String toJsonString() {
        // Passes true to toJson, where toString passes false.
        return Serializer.INSTANCE.toJson(this, true);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj == null) {
            return false;
        } else if (obj.getClass().equals(getClass())) {
            PolymorphicBase2 instance = (PolymorphicBase2) obj;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Hashes the class name string, so equal instances, which share a class, also share a hash
        // code.
        return getClass().toString().hashCode();
    }

    @Override
    public String toString() {
        return Serializer.INSTANCE.toJson(this, false);
    }

    static class Serializer extends JsonSerializerBase<PolymorphicBase2>{

        public static final Serializer INSTANCE = new Serializer();

        @Override
        public PolymorphicBase2 deserializeInternal(JsonParser p, boolean inlined) throws IOException, JsonParseException {
            String tag;

            // Inlined content has no surrounding object and no tag, so only the standalone form
            // reads the start token and the tag.
            if (!inlined) {
                JsonParserUtil.expectStartObject(p);
                tag = JsonTagReader.readTag(p);
            } else {
                tag = null;
            }
            // This type has no subtypes, so any tag at all is rejected.
            if (tag != null) {
                throw new JsonParseException(p, "No subtype found that matches tag: \"" + tag + "\"");
            } else {
                PolymorphicBase2 res = new PolymorphicBase2();
                if (!inlined) {JsonParserUtil.expectEndObject(p);}

                JsonCacheUtils.record(res, res.toJsonString());
                return res;
            }
        }

        @Override
        public void serialize(PolymorphicBase2 value, JsonGenerator jgen, boolean inlined) throws IOException, JsonGenerationException {
            // Standalone output is {}; inlined output writes nothing.
            if (!inlined) {jgen.writeStartObject();}
            if (!inlined) {jgen.writeEndObject();}
        }
    }
}
