/*
 * Value pairing a non-null fileId with an expiresAt number, with equality on both fields and on
 * exact runtime class. toJson and toString both go through the nested serializer and differ only
 * in the flag passed to serialize. The serializer writes file_id then expires_at and reads them
 * back in any order. It skips unknown fields and gives missing ones the same defaults as the
 * no-argument constructor and the builder. The builder turns null inputs into those defaults, so
 * build never hits the null check.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;

public class TemporaryFileInfo  {

    protected final long expiresAt;
    protected final String fileId;

    public TemporaryFileInfo(String fileId, long expiresAt) {
        // This is the only null check; every creation path, including the builder and the
        // deserializer, passes through here.
        if (fileId == null) {
            throw new IllegalArgumentException("Required value for 'fileId' is null");
        }
        this.fileId = fileId;
        this.expiresAt = expiresAt;
    }

    public TemporaryFileInfo() {
        this("\"\"", 0L);
    }

    public long getExpiresAt() {
        return expiresAt;
    }

    public String getFileId() {
        return fileId;
    }

    public String toJson() {
        return TemporaryFileInfoSerializer.INSTANCE.serialize(this, true);
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj != null) {
            // Uses getClass rather than instanceof, so a subclass instance never equals a base
            // instance even when the fields match.
            if (obj.getClass().equals(getClass())) {
                TemporaryFileInfo other = (TemporaryFileInfo)obj;
                if ((this.fileId == other.fileId || this.fileId.equals(other.fileId)) && this.expiresAt == other.expiresAt) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    public int hashCode() {
        Object[] objArr = new Object[2];
        objArr[0] = this.fileId;
        objArr[1] = Long.valueOf(this.expiresAt);
        // Hashes the same two fields that equals compares, so equal objects get equal hashes.
        return Arrays.hashCode(objArr);
    }

    public String toString() {
        return TemporaryFileInfoSerializer.INSTANCE.serialize(this, false);
    }

    static class TemporaryFileInfoSerializer extends JsonSerializerBase<TemporaryFileInfo> {
        public static final TemporaryFileInfoSerializer INSTANCE = new TemporaryFileInfoSerializer();

        @Override
        public void serializeInternal(TemporaryFileInfo value, Nj2 g, boolean collapse) throws IOException, JsonGenerationException {
            // When collapse is false, the two fields are wrapped by calls to g.A2 and g.P0; when
            // it is true, only the field pairs are written.
            if (!collapse) {
                g.A2();
            }
            g.S0("file_id");
            AdapterHelper.stringAdapter().write(value.fileId, g);
            g.S0("expires_at");
            AdapterHelper.longAdapter().write(value.expiresAt, g);
            if (!collapse) {
                g.P0();
            }
        }

        @Override
        public TemporaryFileInfo deserializeInternal(Xj2 p, boolean collapsed) throws IOException, JsonParseException {
            String discriminator;
            if (!collapsed) {
                JsonParserUtil.expectStartObject(p);
                discriminator = JsonTagReader.readTag(p);
            } else {
                discriminator = null;
            }
            // Any tag read here is rejected; with collapsed true, no tag is read at all.
            if (discriminator != null) {
                throw new JsonParseException(p, "No subtype found that matches tag: \"" + discriminator + "\"");
            }
            // Missing fields keep these defaults; for example, input with only file_id yields
            // expiresAt 0.
            Long expiresAt = 0L;
            String fileId = "\"\"";
            while (p.A() == JsonToken2.FIELD_NAME) {
                String field = p.A0();
                p.I1();
                if ("file_id".equals(field)) {
                    fileId = (String) AdapterHelper.stringAdapter().read(p);
                } else if ("expires_at".equals(field)) {
                    expiresAt = (Long) AdapterHelper.longAdapter().read(p);
                } else {
                    // Unknown field values are skipped so the loop can reach the next field name.
                    JsonParserUtil.skipValue(p);
                }
            }
            TemporaryFileInfo value = new TemporaryFileInfo(fileId, expiresAt.longValue());
            if (!collapsed) {
                JsonParserUtil.expectEndObject(p);
            }
            // Registers the built value with its toJson text in JsonCacheUtils before returning
            // it.
            JsonCacheUtils.register(value, value.toJson());
            return value;
        }
    }

    public static TemporaryFileInfoBuilder builder() {
        return new TemporaryFileInfoBuilder();
    }

    public static class TemporaryFileInfoBuilder {
        protected long expiresAt = 0;
        protected String fileId = "\"\"";

        protected TemporaryFileInfoBuilder() {
        }

        public TemporaryFileInfoBuilder setExpiresAt(Long expiresAt) {
            // A null input resets the value to 0 instead of failing.
            if (expiresAt != null) {
                this.expiresAt = expiresAt.longValue();
            } else {
                this.expiresAt = 0L;
            }
            return this;
        }

        public TemporaryFileInfoBuilder setFileId(String fileId) {
            // A null input falls back to the default string, so build never throws.
            if (fileId != null) {
                this.fileId = fileId;
            } else {
                this.fileId = "\"\"";
            }
            return this;
        }

        public TemporaryFileInfo build() {
            return new TemporaryFileInfo(this.fileId, this.expiresAt);
        }
    }
}
