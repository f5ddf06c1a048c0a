/*
 * Models a JSON object with no fields: it serializes to an empty object, and two instances are
 * equal whenever their runtime classes match. toJsonString and toString both go through the shared
 * serializer singleton and differ only in the flag they pass. The nested serializer reads and
 * writes only the object braces, skips them for array-wrapped values, and rejects any type tag.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public class JsonBaseModel2 {
    public JsonBaseModel2() {
    }

    public String toJsonString() {
        return JsonBaseModelSerializer.INSTANCE.toJson(this, true);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o == null) {
            return false;
        } else if (o.getClass().equals(this.getClass())) {
            JsonBaseModel2 other = (JsonBaseModel2)o;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Hashing the class name gives equal instances the same hash code.
        return this.getClass().toString().hashCode();
    }

    @Override
    public String toString() {
        return JsonBaseModelSerializer.INSTANCE.toJson(this, false);
    }

    static class JsonBaseModelSerializer extends JsonSerializerBase<JsonBaseModel2> {
        public static final JsonBaseModelSerializer INSTANCE = new JsonBaseModelSerializer();

        JsonBaseModelSerializer() {
        }

        @Override
        public JsonBaseModel2 deserializeInternal(JsonParser parser, boolean isArrayWrapped) throws IOException, JsonParseException {
            String tag = null;
            // Braces and tag belong only to the standalone object form, so an array-wrapped value
            // is read with neither.
            if (!isArrayWrapped) {
                JsonParserUtil.expectStartObject(parser);
                tag = JsonTagReader.readTag(parser);
            }

            // A tag that was read is rejected because this type has no subtypes to dispatch to.
            if (tag != null) {
                throw new JsonParseException(parser, "No subtype found that matches tag: \"" + tag + "\"");
            } else {
                JsonBaseModel2 instance = new JsonBaseModel2();
                if (!isArrayWrapped) {
                    JsonParserUtil.expectEndObject(parser);
                }

                JsonCacheUtils.cacheJson(instance, instance.toJsonString());
                return instance;
            }
        }

        @Override
        public void serializeInternal(JsonBaseModel2 value, JsonGenerator generator, boolean isArrayWrapped) throws IOException, JsonGenerationException {
            // Writes {} for the object form and nothing for the array-wrapped form.
            if (!isArrayWrapped) {
                generator.writeStartObject();
            }

            if (!isArrayWrapped) {
                generator.writeEndObject();
            }

        }
    }
}
