/*
 * Immutable value holding a shared folder id that must match [-_0-9a-zA-Z:]+, with value equality
 * on that string and JSON conversion through a nested singleton Serializer. The Serializer writes
 * and reads an object with one field, shared_folder_id. toJsonString and toString both render
 * through it and differ only in the boolean flag they pass. Parsing builds the result through the
 * public constructor, so parsed input gets the same null and pattern checks.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;
import java.util.regex.Pattern;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

class SharedFolderIdArg {
    protected final String sharedFolderId;

    public SharedFolderIdArg(final String sharedFolderId) {
        if (sharedFolderId == null) {
            throw new IllegalArgumentException("Required value for 'sharedFolderId' is null");
        }
        // Example: "ab:12_x-y" passes, while "a/b" or "a b" throws, because only letters, digits,
        // '-', '_' and ':' are allowed.
        if (!Pattern.matches("[-_0-9a-zA-Z:]+", sharedFolderId)) {
            throw new IllegalArgumentException("String 'sharedFolderId' does not match pattern");
        }
        this.sharedFolderId = sharedFolderId;
    }

    public String getSharedFolderId() {
        return this.sharedFolderId;
    }

    public String toJsonString() {
        return SharedFolderIdArg.Serializer.INSTANCE.serialize(this, true);
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (o.getClass().equals(this.getClass())) {
            final SharedFolderIdArg other = (SharedFolderIdArg) o;
            // The constructor rules out a null id, so equals is called on it directly; the
            // getClass comparison above makes a subclass instance unequal to this class.
            return this.sharedFolderId == other.sharedFolderId || this.sharedFolderId.equals(other.sharedFolderId);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.sharedFolderId});
    }

    @Override
    public String toString() {
        return SharedFolderIdArg.Serializer.INSTANCE.serialize(this, false);
    }

    static class Serializer extends JsonSerializerBase<SharedFolderIdArg> {
        public static final Serializer INSTANCE = new Serializer();

        @Override
        public SharedFolderIdArg deserializeInternal(final JsonParser p, final boolean collapsed) throws IOException, JsonParseException {
            String sharedFolderId = null;
            String tag = null;
            // Collapsed input skips the start-object check and the tag read, along with the
            // end-object check further down, so tag stays null.
            if (!collapsed) {
                JsonParserUtil.expectStartObject(p);
                tag = JsonTagReader.readTag(p);
            }
            // Any tag that is present is rejected.
            if (tag != null) {
                throw new JsonParseException(p, "No subtype found that matches tag: \"" + tag + "\"");
            }
            // Fields may come in any order; unknown fields are skipped, and a repeated
            // shared_folder_id keeps the last value read.
            while (p.A() == JsonToken2.FIELD_NAME) {
                final String field = p.A0();
                p.I1();
                if ("shared_folder_id".equals(field)) {
                    sharedFolderId = (String) AdapterHelper.stringAdapter().deserialize(p);
                    continue;
                }
                JsonParserUtil.skipValue(p);
            }
            if (sharedFolderId == null) {
                throw new JsonParseException(p, "Required field \"shared_folder_id\" missing.");
            }
            // A value that fails the pattern throws IllegalArgumentException here, not
            // JsonParseException.
            final SharedFolderIdArg value = new SharedFolderIdArg(sharedFolderId);
            if (!collapsed) {
                JsonParserUtil.expectEndObject(p);
            }
            JsonCacheUtils.record(value, value.toJsonString());
            return value;
        }

        @Override
        public void serialize(final SharedFolderIdArg value, final JsonGenerator g, final boolean collapse) throws IOException, JsonGenerationException {
            // With collapse set, the calls before and after the field are skipped, matching the
            // collapsed branch in deserializeInternal.
            if (!collapse) {
                g.A2();
            }
            g.S0("shared_folder_id");
            AdapterHelper.stringAdapter().serialize(value.sharedFolderId, g);
            if (!collapse) {
                g.P0();
            }
        }
    }
}
