/*
 * Fieldless type whose equality rests only on its runtime class, with JSON conversion through the
 * nested Serializer singleton. Serializer writes a top-level instance as an empty object. It reads
 * one back only when no subtype tag is present, and passes each result with its toJson text to
 * JsonCacheUtils.register. toJson and toString differ only in the flag given to serializeToString.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public class BaseType2 {

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (o == null) return false;
        // Exact class match, so a subclass instance never equals a BaseType2; with no fields, any
        // two same-class instances are equal.
        if (o.getClass().equals(getClass())) {
            BaseType2 other = (BaseType2) o;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Depends only on the class name, matching equals: all instances of one class share a
        // hash.
        return getClass().toString().hashCode();
    }

    public String toJson() {
        return Serializer.INSTANCE.serializeToString(this, true);
    }

    @Override
    public String toString() {
        return Serializer.INSTANCE.serializeToString(this, false);
    }

    static class Serializer extends JsonSerializerBase<BaseType2> {
        public static final Serializer INSTANCE = new Serializer();

        @Override
        public BaseType2 deserializeInternal(JsonParser jp,
                                             boolean isChild) throws IOException, JsonParseException {

            String tag = null;
            if (!isChild) {
                JsonParserUtil.expectStartObject(jp);
                tag = JsonTagReader.readTag(jp);
            }

            // A tag is read only at top level, and any tag at all fails because no subtype exists;
            // children skip this check.
            if (tag != null) {
                throw new JsonParseException(jp, "No subtype found that matches tag: \"" + tag + "\"");
            }

            BaseType2 result = new BaseType2();
            if (!isChild) {
                JsonParserUtil.expectEndObject(jp);
            }
            JsonCacheUtils.register(result, result.toJson());
            return result;
        }

        @Override
        public void serialize(BaseType2 baseType, JsonGenerator jgen, boolean isChild) throws IOException, JsonGenerationException {
            if (!isChild) {
                jgen.writeStartObject();
            }

            // With no fields, a top-level instance becomes {} and a child writes nothing.
            if (!isChild) {
                jgen.writeEndObject();
            }
        }
    }
}
