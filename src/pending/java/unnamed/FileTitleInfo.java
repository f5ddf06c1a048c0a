/*
 * Immutable pair of a file id and a title with a JSON form under the keys "file_id" and "title".
 * Instances can come from the two-argument constructor, the no-argument constructor or Builder,
 * and no path stores a null field. Builder and the no-argument constructor fall back to a fixed
 * default literal, while the two-argument constructor rejects null. toJson and toString both go
 * through the shared FileTitleSerializer.INSTANCE and differ only in the collapsed flag.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

class FileTitleInfo {
    protected final String fileId;
    protected final String title;

    public static class Builder {
        protected String fileId;
        protected String title;

        protected Builder() {
            // Both fields start at the default literal, so build() succeeds even when a
            // with-method is never called.
            this.fileId = "\"\"";
            this.title = "\"\"";
        }

        public Builder withFileId(String fileId) {
            // A null argument resets the field to the default instead of being stored, which keeps
            // build() clear of the constructor's null check.
            if (fileId != null) {
                this.fileId = fileId;
                return this;
            }
            this.fileId = "\"\"";
            return this;
        }

        public Builder withTitle(String title) {
            if (title != null) {
                this.title = title;
                return this;
            }
            this.title = "\"\"";
            return this;
        }

        public FileTitleInfo build() {
            return new FileTitleInfo(this.fileId, this.title);
        }
    }

    static class FileTitleSerializer extends JsonSerializerBase<FileTitleInfo> {
        public static final FileTitleSerializer INSTANCE = new FileTitleSerializer();

        FileTitleSerializer() {
        }

        @Override
        public void serialize(FileTitleInfo fileTitleInfo, JsonGenerator jsonGenerator, boolean collapsed) throws IOException, JsonGenerationException {
            // The calls guarded by collapsed run only when it is false; toJson passes true and
            // toString passes false.
            if (!collapsed) {
                jsonGenerator.A2();
            }
            jsonGenerator.S0("file_id");
            AdapterHelper.stringAdapter().write(fileTitleInfo.fileId, jsonGenerator);
            jsonGenerator.S0("title");
            AdapterHelper.stringAdapter().write(fileTitleInfo.title, jsonGenerator);
            if (!collapsed) {
                jsonGenerator.P0();
            }
        }

        @Override
        public FileTitleInfo deserializeInternal(JsonParser jsonParser, boolean collapsed) throws IOException, JsonParseException {
            String tag;
            if (!collapsed) {
                // Outside collapsed mode the parser must be positioned at an object start, and any
                // non-null tag read from it is rejected with JsonParseException.
                JsonParserUtil.expectStartObject(jsonParser);
                tag = JsonTagReader.readTag(jsonParser);
            } else {
                tag = null;
            }
            if (tag != null) {
                throw new JsonParseException(jsonParser, "No subtype found that matches tag: \"" + tag + "\"");
            }
            // Fields absent from the input keep the default literal, unknown keys are skipped, and
            // a repeated key keeps its last value.
            String fileId = "\"\"";
            String title = "\"\"";
            while (jsonParser.A() == JsonToken2.FIELD_NAME) {
                String fieldName = jsonParser.A0();
                jsonParser.I1();
                if ("file_id".equals(fieldName)) {
                    fileId = (String) AdapterHelper.stringAdapter().read(jsonParser);
                } else if ("title".equals(fieldName)) {
                    title = (String) AdapterHelper.stringAdapter().read(jsonParser);
                } else {
                    JsonParserUtil.skipValue(jsonParser);
                }
            }
            FileTitleInfo fileTitleInfo = new FileTitleInfo(fileId, title);
            if (!collapsed) {
                JsonParserUtil.expectEndObject(jsonParser);
            }
            // Each successful read is serialized once more, collapsed, so that JsonCacheUtils.log
            // receives both the object and its JSON.
            JsonCacheUtils.log(fileTitleInfo, fileTitleInfo.toJson());
            return fileTitleInfo;
        }
    }

    public FileTitleInfo(String fileId, String title) {
        // The checks run in field order, so when both arguments are null the message names fileId.
        if (fileId == null) {
            throw new IllegalArgumentException("Required value for 'fileId' is null");
        }
        this.fileId = fileId;
        if (title != null) {
            this.title = title;
            return;
        }
        throw new IllegalArgumentException("Required value for 'title' is null");
    }

    public FileTitleInfo() {
        this("\"\"", "\"\"");
    }

    public String getFileId() {
        return this.fileId;
    }

    public String getTitle() {
        return this.title;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String toJson() {
        return FileTitleSerializer.INSTANCE.toJsonString(this, true);
    }

    @Override
    public String toString() {
        return FileTitleSerializer.INSTANCE.toJsonString(this, false);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.fileId, this.title});
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Requires the exact same runtime class, so a subclass instance never equals a
        // FileTitleInfo, even when its fields match.
        if (obj.getClass().equals(getClass())) {
            FileTitleInfo fileTitleInfo = (FileTitleInfo) obj;
            String thisFileId = this.fileId;
            String otherFileId = fileTitleInfo.fileId;
            // References are compared first and equals() is called only when they differ; fields
            // are never null by construction, so equals() is never called on null.
            if ((thisFileId != otherFileId && !thisFileId.equals(otherFileId)) || (this.title != fileTitleInfo.title && !this.title.equals(fileTitleInfo.title))) {
                return false;
            }
            return true;
        }
        return false;
    }
}
