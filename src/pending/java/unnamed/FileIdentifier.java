/*
 * Value object holding one required file id string, with a Jackson streaming serializer that maps
 * it to and from a "file_id" field. toJson and toString both go through the shared Serializer
 * instance. Equality and hashing use the id alone.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

class FileIdentifier {
    protected final String fileId;

    public FileIdentifier(String fileId) {
        // A null id is rejected at construction, so fileId is never null afterwards.
        if (fileId == null) {
            throw new IllegalArgumentException("Required value for 'fileId' is null");
        } else {
            this.fileId = fileId;
        }
    }

    public FileIdentifier() {
        // The default id is the two-character string of two quote marks, not an empty string.
        this("\"\"");
    }

    public String getFileId() {
        return this.fileId;
    }

    static class Serializer extends JsonSerializerBase<FileIdentifier> {
        public static final Serializer INSTANCE = new Serializer();

        Serializer() {
        }

        /**
         * When rollup is true, only the field is written, into an object the caller has already
         * opened and will close.
         */
        @Override
        public void serialize(FileIdentifier value, JsonGenerator g, boolean rollup) throws IOException, JsonGenerationException {
            if (!rollup) {
                g.writeStartObject();
            }
            g.writeFieldName("file_id");
            AdapterHelper.string().serialize(value.fileId, g);
            if (!rollup) {
                g.writeEndObject();
            }
        }

        @Override
        public FileIdentifier deserialize(JsonParser p, boolean rollup) throws IOException, JsonParseException {
            String tag = null;
            if (!rollup) {
                JsonParserUtil.expectStartObject(p);
                tag = JsonTagReader.readTag(p);
            }
            if (tag != null) {
                throw new JsonParseException(p, "No subtype found that matches tag: \"" + tag + "\"");
            }
            // This default is kept if the object has no "file_id" field.
            String fileId = "\"\"";
            while (p.getCurrentToken() == JsonToken.FIELD_NAME) {
                String fieldName = p.getCurrentName();
                p.nextToken();
                if ("file_id".equals(fieldName)) {
                    fileId = (String) AdapterHelper.string().deserialize(p);
                } else {
                    // Unknown fields are skipped, so extra keys in the input do not fail parsing.
                    JsonParserUtil.skipValue(p);
                }
            }
            FileIdentifier value = new FileIdentifier(fileId);
            if (!rollup) {
                JsonParserUtil.expectEndObject(p);
            }
            JsonCacheUtils.record(value, value.toJson());
            return value;
        }
    }

    public String toJson() {
        return Serializer.INSTANCE.toJsonString(this, true);
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Requires the exact same class, so a subclass instance never equals a FileIdentifier.
        if (!obj.getClass().equals(getClass())) {
            return false;
        }
        String str1 = this.fileId;
        String str2 = ((FileIdentifier) obj).fileId;
        if (str1 != str2) {
            return str1.equals(str2);
        }
        return true;
    }

    public int hashCode() {
        // Arrays.hashCode over one element gives 31 + fileId.hashCode(). For an id of "a" (hash
        // 97), the result is 128.
        Object[] objArr = new Object[1];
        objArr[0] = this.fileId;
        return Arrays.hashCode(objArr);
    }

    public String toString() {
        return Serializer.INSTANCE.toJsonString(this, false);
    }
}
