/*
 * Field-less JSON model whose nested Serializer writes an empty object and reads one back.
 * toJsonString and toString both go through the shared Serializer.INSTANCE and differ only in the
 * boolean they pass to serializeToString. Equality depends only on the runtime class, and hashCode
 * hashes that class's string form. As a result, any two instances of the same class are equal and
 * share a hash.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

/**
 * JSON model without fields, written and read as an empty object.
 */
public class JsonModel {

    /**
     * Serializes the instance into a JSON string.
     *
     * @return the JSON string that represents the current instance.
     */
    public String toJsonString() {
        return Serializer.INSTANCE.serializeToString(this, true);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // An exact class match is required, so an instance of a subclass never equals a plain
        // JsonModel.
        if (o.getClass().equals(this.getClass())) {
            JsonModel bean = (JsonModel)o;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return this.getClass().toString().hashCode();
    }

    @Override
    public String toString() {
        return Serializer.INSTANCE.serializeToString(this, false);
    }

    /**
     * Serializer for {@link JsonModel}.
     */
    static class Serializer extends JsonSerializerBase<JsonModel> {

        public static final Serializer INSTANCE = new Serializer();

        @Override
        public void serialize(JsonModel instance, JsonGenerator generator, boolean ignoreFieldNames) throws IOException, JsonGenerationException {
            // When ignoreFieldNames is true nothing is written at all; otherwise the output is an
            // empty object, {}.
            if (!ignoreFieldNames) {
                generator.writeStartObject();
            }
            if (!ignoreFieldNames) {
                generator.writeEndObject();
            }
        }

        @Override
        public JsonModel deserialize(JsonParser parser, boolean tagFieldRead) throws IOException, JsonParseException {
            String typeTag = null;
            // When the caller has already consumed the start and tag, the start check, tag read
            // and end check are all skipped.
            if (!tagFieldRead) {
                JsonParserUtil.expectStartObject(parser);
                typeTag = JsonTagReader.readTag(parser);
            }

            // A tag is only read when tagFieldRead is false, and any non-null tag is rejected
            // because no subtype is known to match it.
            if (typeTag != null) {
                throw new JsonParseException(parser, "No subtype found that matches tag: \"" + typeTag + "\"");
            }

            JsonModel instance = new JsonModel();
            if (!tagFieldRead) {
                JsonParserUtil.expectEndObject(parser);
            }
            // Logging serializes the new instance again through toJsonString.
            AndroidPlatformUtils.log(instance, instance.toJsonString());

            return instance;
        }

    }
}
