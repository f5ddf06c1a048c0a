/*
 * Immutable value holding a non-null file identifier string. Equality and hashing are based only
 * on that string. A nested serializer converts it to and from JSON as a single file_id field.
 * toJson and toString both call the serializer's toJsonString, passing true and false
 * respectively. Deserializing caches each new value together with its toJson output.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

class FileId2 {
    /**
     * Never null, because the constructor rejects null.
     */
    protected final String fileId;

    public FileId2(String fileId) {
        if (fileId == null) {
            throw new IllegalArgumentException("Required value for 'fileId' is null");
        }
        this.fileId = fileId;
    }

    public FileId2() {
        // The default is a two-character string made of two double quotes, not an empty string.
        // The deserializer uses the same value when file_id is missing.
        this("\"\"");
    }

    public String getFileId() {
        return fileId;
    }

    /**
     * Returns a JSON string representation of this object.
     */
    public String toJson() {
        return FileIdSerializer.INSTANCE.toJsonString(this, true);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj == null) return false;
        // Requires the exact same class, so an instance of a subclass is never equal to a plain
        // FileId2, even with the same id.
        if (obj.getClass().equals(this.getClass())) {
            FileId2 other = (FileId2) obj;
            return (fileId == other.fileId || fileId.equals(other.fileId));
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Hashing a one-element array gives 31 + fileId.hashCode(). Equal ids therefore always
        // hash alike, which keeps hashing consistent with equals.
        return Arrays.hashCode(new Object[]{fileId});
    }

    @Override
    public String toString() {
        return FileIdSerializer.INSTANCE.toJsonString(this, false);
    }

    static class FileIdSerializer extends JsonSerializerBase<FileId2> {
        public static final FileIdSerializer INSTANCE = new FileIdSerializer();

        @Override
        public FileId2 deserializeInternal(JsonParser jp, boolean expectEnveloped)
                throws IOException, JsonParseException {
            String tag = null;

            // When the value is not enveloped, this method consumes the opening brace and reads
            // any type tag itself. Any tag found is rejected, since this type has no subtypes.
            // When enveloped, the caller has already positioned the parser at the fields.
            if (!expectEnveloped) {
                JsonParserUtil.expectStartObject(jp);
                tag = JsonTagReader.readTag(jp);
            }

            if (tag != null) {
                throw new JsonParseException(jp, "No subtype found that matches tag: \"" + tag + "\"");
            }

            String fileId = "\"\"";
            // Loops over fields in any order. Unknown keys are skipped, and a later file_id
            // overwrites an earlier one. If file_id is absent, the default set just above is kept.
            while (jp.currentToken() == JsonToken.FIELD_NAME) {
                String key = jp.currentName();
                jp.nextToken();
                if ("file_id".equals(key)) {
                    fileId = AdapterHelper.stringAdapter().read(jp);
                } else {
                    JsonParserUtil.skipValue(jp);
                }
            }

            FileId2 value = new FileId2(fileId);
            if (!expectEnveloped) {
                JsonParserUtil.expectEndObject(jp);
            }
            // Every parsed value is serialized again here just to store it in the cache, so each
            // parse also costs one serialization.
            JsonCacheUtils.cache(value, value.toJson());
            return value;
        }

        @Override
        public void serializeInternal(FileId2 value, JsonGenerator jg, boolean rollCall)
                throws IOException, JsonGenerationException {
            // With rollCall true, only the file_id field is written, without braces, so a caller
            // can merge it into an object it has already opened.
            if (!rollCall) {
                jg.writeStartObject();
            }

            jg.writeFieldName("file_id");
            AdapterHelper.stringAdapter().write(value.fileId, jg);

            if (!rollCall) {
                jg.writeEndObject();
            }
        }
    }
}
