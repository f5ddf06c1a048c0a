/*
 * Models a JSON type with no fields: its serializer writes an empty object, and its reader accepts
 * only an empty object that carries no subtype tag. toJson and toString both go through the shared
 * serializer instance and differ only in the boolean flag they pass. Equality and hashing depend
 * on the runtime class alone.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public class BaseTypeModel {

    static class BaseTypeSerializer extends JsonSerializerBase<BaseTypeModel> {

        public static final BaseTypeSerializer INSTANCE = new BaseTypeSerializer();

        @Override
        public void serialize(BaseTypeModel t, JsonGenerator jgen, boolean typeSerialized)
                throws IOException, JsonGenerationException {
            // Braces are written only when typeSerialized is false, so the output is either {} or
            // nothing, since there are no fields to write between them.
            if (!typeSerialized) {
                jgen.writeStartObject();
            }

            if (!typeSerialized) {
                jgen.writeEndObject();
            }
        }

        @Override
        public BaseTypeModel deserializeInternal(JsonParser jp, boolean typeConsumed) throws IOException,
                JsonParseException {
            // typeToken stays null when typeConsumed is true, so the tag check below can fail only
            // when this method has read the start of the object and its tag itself.
            String typeToken = null;
            if (!typeConsumed) {
                JsonParserUtil.expectStartObject(jp);
                typeToken = JsonTagReader.readTag(jp);
            }

            // this type has no subtypes, so any tag is rejected
            if (typeToken != null) {
                throw new JsonParseException(jp, "No subtype found that matches tag: \"" + typeToken
                        + "\"");
            }

            final BaseTypeModel result = new BaseTypeModel();

            if (!typeConsumed) {
                JsonParserUtil.expectEndObject(jp);
            }

            JsonCacheUtils.log(result, result.toJson());

            return result;
        }

    }

    public String toJson() {
        return BaseTypeSerializer.INSTANCE.toJsonString(this, true);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }

        // Any two instances of the same runtime class are equal, because there are no fields to
        // compare; an instance of a subclass is never equal to a plain BaseTypeModel.
        if (obj.getClass().equals(this.getClass())) {
            BaseTypeModel other = (BaseTypeModel) obj;
            return true;
        }

        return false;
    }

    @Override
    public int hashCode() {
        int hash = 0;

        // Because hash starts at 0, the result is just the hashCode of the class string, which
        // keeps hashing consistent with equals.
        hash = 31 * hash + getClass().toString().hashCode();
        return hash;
    }

    @Override
    public String toString() {
        return BaseTypeSerializer.INSTANCE.toJsonString(this, false);
    }

}
