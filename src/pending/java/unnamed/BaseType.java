/*
 * A field-less value type that is read from and written to JSON as an empty object through a
 * singleton serializer. toJson and toString both go through BaseTypeSerializer.INSTANCE.stringify
 * and differ only in the boolean flag. Because there is no state, equality is decided by runtime
 * class alone.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

/**
 * A base type without fields; it is serialized as an empty JSON object.
 */
public class BaseType {

    public String toJson() {
        return BaseTypeSerializer.INSTANCE.stringify(this, true);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (o == null) {
            return false;
        }

        // Exact class match rather than instanceof, so a subclass instance never equals a BaseType
        // or an instance of a different subclass.
        if (!o.getClass().equals(getClass())) {
            return false;
        }

        BaseType other = (BaseType)o;

        return true;
    }

    @Override
    public int hashCode() {
        // Hashing the class name keeps hashCode consistent with class-only equality, because equal
        // objects share a class and so share a hash.
        return getClass().toString().hashCode();
    }

    @Override
    public String toString() {
        return BaseTypeSerializer.INSTANCE.stringify(this, false);
    }

    static class BaseTypeSerializer extends JsonSerializerBase<BaseType> {

        public final static BaseTypeSerializer INSTANCE = new BaseTypeSerializer();

        @Override
        public BaseType deserializeInternal(JsonParser jp, boolean inTag) throws IOException, JsonParseException {
            String typeTag = null;
            if (!inTag) {
                JsonParserUtil.expectStartObject(jp);
                typeTag = JsonTagReader.readTag(jp);
            }

            if (typeTag != null) {
                throw new JsonParseException(jp, "No subtype found that matches tag: \"" + typeTag + "\"");
            }

            BaseType result = new BaseType();

            if (!inTag) {
                JsonParserUtil.expectEndObject(jp);
            }

            // Each parsed instance is registered with JsonCacheUtils together with its JSON text
            // before it is returned.
            JsonCacheUtils.cache(result, result.toJson());
            return result;
        }

        @Override
        public void serializeInternal(BaseType value, JsonGenerator jgen, boolean inTag) throws IOException, JsonGenerationException {
            // Nothing is written between start and end, so with inTag false the output is {} and
            // with inTag true nothing is written.
            if (!inTag) {
                jgen.writeStartObject();
            }

            if (!inTag) {
                jgen.writeEndObject();
            }
        }
    }
}
