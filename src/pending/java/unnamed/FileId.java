/*
 * Wraps one non-null string identifier and converts it to and from a JSON object with a single
 * "file_id" field. toString and toJsonPretty both go through the nested serializer, compact and
 * pretty respectively, while equals and hashCode look only at the string. Deserialization reads
 * fields until the parser leaves field names, builds a new instance from the file_id value, and
 * records that instance with its pretty JSON in JsonCacheUtils before returning it.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;

class FileId {
    protected final String fileId;

    public FileId(String fileId) {
        // Rejecting null here lets equals call fileId.equals without a null check.
        if (fileId == null) {
            throw new IllegalArgumentException("Required value for 'fileId' is null");
        }
        this.fileId = fileId;
    }

    public FileId() {
        // Uses the same fallback value that deserialization keeps when the input has no file_id
        // field.
        this("\"\"");
    }

    public String getFileId() {
        return this.fileId;
    }

    public String toJsonPretty() {
        return FileIdSerializer.INSTANCE.serialize(this, true);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o != null) {
            // Requires the exact same runtime class, so a subclass instance never equals a plain
            // FileId even with the same id.
            if (o.getClass().equals(getClass())) {
                FileId other = (FileId) o;
                String str = this.fileId;
                String str2 = other.fileId;
                return str == str2 || str.equals(str2);
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashing a one-element array gives 31 + fileId.hashCode(), built from the single field
        // equals compares.
        return Arrays.hashCode(new Object[]{this.fileId});
    }

    @Override
    public String toString() {
        return FileIdSerializer.INSTANCE.serialize(this, false);
    }

    static class FileIdSerializer extends JsonSerializerBase<FileId> {
        public static final FileIdSerializer INSTANCE = new FileIdSerializer();

        @Override
        public FileId deserializeInternal(StreamParser parser, boolean collapse) throws IOException, JsonParseException {
            String tag;
            // In collapsed mode the start and end of the object and the tag read are all skipped.
            if (!collapse) {
                JsonParserUtil.expectStartObject(parser);
                tag = JsonTagReader.readTag(parser);
            } else {
                tag = null;
            }
            // FileId has no subtypes, so any tag found is an error.
            if (tag != null) {
                throw new JsonParseException(parser, "No subtype found that matches tag: \"" + tag + "\"");
            }
            String str = "\"\"";
            // A repeated file_id overwrites the earlier value, and fields with other names are
            // skipped.
            while (parser.currentToken() == JsonToken2.FIELD_NAME) {
                String fieldName = parser.currentName();
                // Moves onto the value so the string adapter or skipValue consumes it.
                parser.nextToken();
                if ("file_id".equals(fieldName)) {
                    str = (String) AdapterHelper.stringAdapter().read(parser);
                } else {
                    JsonParserUtil.skipValue(parser);
                }
            }
            FileId fileId2 = new FileId(str);
            if (!collapse) {
                JsonParserUtil.expectEndObject(parser);
            }
            // Every deserialized instance is recorded with its pretty JSON, which serializes it
            // again.
            JsonCacheUtils.record(fileId2, fileId2.toJsonPretty());
            return fileId2;
        }

        @Override
        public void serializeInternal(FileId value, StreamGenerator g, boolean collapse) throws IOException, JsonGenerationException {
            // In collapsed mode the field is written into whatever object the generator already
            // has open.
            if (!collapse) {
                g.writeStartObject();
            }
            g.writeFieldName("file_id");
            AdapterHelper.stringAdapter().write(value.fileId, g);
            if (!collapse) {
                g.writeEndObject();
            }
        }
    }
}
