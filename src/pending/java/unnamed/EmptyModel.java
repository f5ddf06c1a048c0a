/*
 * Models a JSON object with no fields and serializes it through a nested singleton serializer.
 * Because there is no state, any two instances of the same runtime class are equal and share one
 * hash code. Reading rejects any type tag and reads no fields. Writing emits only the surrounding
 * calls, and only when expectFieldName is false.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public class EmptyModel {

    public String toJsonString() {
        return EmptyModelSerializer.INSTANCE.serializeToString(this, true);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Only the runtime class matters, so a subclass instance is not equal to an EmptyModel.
        return obj.getClass().equals(this.getClass());
    }

    @Override
    public int hashCode() {
        // Class.toString gives "class unnamed.EmptyModel" here, so every instance of one class
        // hashes the same, consistent with equals.
        return this.getClass().toString().hashCode();
    }

    @Override
    public String toString() {
        return EmptyModelSerializer.INSTANCE.serializeToString(this, false);
    }

    static class EmptyModelSerializer extends JsonSerializerBase<EmptyModel> {
        public static final EmptyModel.EmptyModelSerializer INSTANCE = new EmptyModel.EmptyModelSerializer();

        @Override
        public EmptyModel deserializeInternal(final JsonParser parser, final boolean expectFieldName)
                throws IOException, JsonParseException {
            String tag = null;
            if (!expectFieldName) {
                JsonParserUtil.expectStartObject(parser);
                tag = JsonTagReader.readTag(parser);
            }
            // No subtypes exist, so any tag is treated as an error.
            if (tag != null) {
                throw new JsonParseException(parser, "No subtype found that matches tag: \"" + tag + "\"");
            }
            // No field loop runs; the object is built directly after the start and tag checks.
            EmptyModel result = new EmptyModel();
            if (!expectFieldName) {
                JsonParserUtil.expectEndObject(parser);
            }
            // Records the instance with its JSON form via JsonCacheUtils, as Description22 does.
            JsonCacheUtils.record(result, result.toJsonString());
            return result;
        }

        @Override
        public void serializeInternal(final EmptyModel object, final JsonGenerator generator, final boolean expectFieldName)
                throws IOException, JsonGenerationException  {
            // With expectFieldName true nothing at all is written, because the model has no
            // fields.
            if (!expectFieldName) {
                generator.A2();
            }
            if (!expectFieldName) {
                generator.P0();
            }
        }
    }
}
