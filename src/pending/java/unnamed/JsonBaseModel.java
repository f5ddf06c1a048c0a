/*
 * Defines a base JSON model with no fields. toJson and toString both go through one shared
 * Serializer, so any two instances of the same runtime class are equal and print the same text.
 * The Serializer reads and writes only an empty object, with an optional type tag on input.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public class JsonBaseModel {

    public String toJson() {
        return Serializer.instance.toJsonString(this, true);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other == null) {
            return false;
        } else if (other.getClass().equals(this.getClass())) {
            JsonBaseModel that = (JsonBaseModel) other;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Hash depends only on the class, matching equals above.
        return this.getClass().toString().hashCode();
    }

    @Override
    public String toString() {
        // false gives the compact form, unlike the pretty output of toJson.
        return Serializer.instance.toJsonString(this, false);
    }

    static class Serializer extends JsonSerializerBase<JsonBaseModel> {
        public static final Serializer instance = new Serializer();

        @Override
        public JsonBaseModel deserialize(JsonParser parser, boolean collapsed) throws IOException, JsonParseException {
            String tag = null;
            // When collapsed, no braces or tag are read, so tag stays null and a plain instance is
            // built.
            if (!collapsed) {
                JsonParserUtil.expectStartObject(parser);
                tag = JsonTagReader.readTag(parser);
            }

            // A tag asks for a named subtype, which this serializer cannot build, so parsing fails
            // and the message includes the tag.
            if (tag != null) {
                throw new JsonParseException(parser, "No subtype found that matches tag: \"" + tag + "\"");
            }
            JsonBaseModel model = new JsonBaseModel();
            if(!collapsed){
                JsonParserUtil.expectEndObject(parser);
            }
            // Every deserialized instance is recorded with its pretty-printed JSON, which for this
            // class is always an empty object.
            JsonCacheUtils.record(model,model.toJson());
            return model;
        }

        @Override
        public void serialize(JsonBaseModel value, JsonGenerator generator, boolean collapsed) throws IOException, JsonGenerationException {
            // Collapsed output writes nothing, since the caller owns the enclosing object.
            if (!collapsed) {
                generator.writeStartObject();
            }
            if(!collapsed){
                generator.writeEndObject();
            }
        }
    }
}
