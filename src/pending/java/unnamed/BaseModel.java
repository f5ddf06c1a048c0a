/*
 * Base model whose equality depends only on its exact runtime class. toJson and toString both go
 * through the nested singleton Serializer, which writes and reads an object with no fields.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;

public class BaseModel {

    public String toJson() {
        // Differs from toString only in the true flag passed to serializeToString.
        return Serializer.instance.serializeToString(this, true);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o == null) {
            return false;
        } else if (o.getClass().equals(this.getClass())) {
            final BaseModel bm = (BaseModel) o;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hash comes from the class name string, so every instance of one class shares it, which
        // matches equals.
        return getClass().toString().hashCode();
    }

    @Override
    public String toString() {
        return Serializer.instance.serializeToString(this, false);
    }

    static class Serializer extends JsonSerializerBase<BaseModel>{
        public static final Serializer instance = new Serializer();

        @Override
        public BaseModel deserialize(JsonInput parser, boolean returnFromCache) throws IOException, JsonParseException {
            String tag = null;
            // When returnFromCache is true, tag stays null and both the object-start and
            // object-end reads are skipped.
            if (!returnFromCache) {
                JsonParserUtil.readObjectStart(parser);
                tag = JsonTagReader.readTag(parser);
            }

            // A tag means a subtype was named, and this serializer knows none, so any tag is
            // rejected.
            if (tag != null) {
                throw new JsonParseException(parser, "No subtype found that matches tag: \"" + tag + "\"");
            } else {
                BaseModel fr = new BaseModel();

                if (!returnFromCache) {
                    JsonParserUtil.readObjectEnd(parser);
                }

                JsonCacheUtils.record(fr, fr.toJson());
                return fr;
            }
        }

        @Override
        public void serialize(BaseModel instance, JsonOutput generator, boolean emitTypeTag) throws IOException, JsonGenerationException {
            // With emitTypeTag false this writes an empty object; with true it writes nothing at
            // all.
            if (!emitTypeTag) {
                generator.startObject();
            }

            if (!emitTypeTag) {
                generator.endObject();
            }
        }
    }
}
