/*
 * A model with no fields, plus a JSON serializer for it. The model serializes to an empty object
 * and deserializes only from an empty, untagged object. Equality and hashing depend only on the
 * runtime class.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public class ModelBase {

    static class ModelSerializer extends JsonSerializerBase<ModelBase> {
        public static final ModelSerializer INSTANCE = new ModelSerializer();

        @Override
        public void serialize(ModelBase value, JsonGenerator jgen, boolean typeInfoIncluded) throws IOException,
                JsonGenerationException {
            // With typeInfoIncluded true, no braces are written at all; otherwise the output is an
            // empty object {}.
            if (!typeInfoIncluded) {
                jgen.writeStartObject();
            }
            if (!typeInfoIncluded) {
                jgen.writeEndObject();
            }
        }

        @Override
        public ModelBase deserialize(JsonParser jp, boolean typeInfoIncluded) throws IOException,
                JsonParseException {
            String tag = null;
            if (!typeInfoIncluded) {
                JsonParserUtil.expectStartObject(jp);
                tag = JsonTagReader.readTag(jp);
            }
            // This type has no subtypes, so any tag found in the object is rejected.
            if (tag != null) {
                throw new JsonParseException(jp, "No subtype found that matches tag: \"" + tag + "\"");
            } else {
                ModelBase value = new ModelBase();
                if (!typeInfoIncluded) {
                    JsonParserUtil.expectEndObject(jp);
                }
                JsonCacheUtils.log(value, value.toJson());
                return value;
            }
        }
    }

    public String toJson() {
        return ModelSerializer.INSTANCE.serialize(this, true);
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }

        if (obj == null) {
            return false;
        }

        // With no fields to compare, any two instances of exactly the same class are equal, and a
        // subclass instance never equals a base instance.
        if (obj.getClass().equals(this.getClass())) {
            final ModelBase other = (ModelBase) obj;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Hashes the class name string, which matches equals: equal objects share a class and so
        // share a hash.
        return getClass().toString().hashCode();
    }

    @Override
    public String toString() {
        return ModelSerializer.INSTANCE.serialize(this, false);
    }

}
