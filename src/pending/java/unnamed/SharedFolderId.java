/*
 * Holds a non-null shared folder identifier matching a fixed character pattern, and converts it to
 * and from a JSON object whose only field is shared_folder_id. On parsing, the nested serializer
 * rejects any subtype tag and a missing field, skips unknown fields and caches each parsed value
 * with its JSON text. When collapsed is false the parser checks the object's start and end itself.
 * toJson and toString both use the serializer's shared instance and differ only in the flag they
 * pass.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;
import java.util.regex.Pattern;

/**
 * The {@code sharedFolderId} value.
 * <p>
 * The value will be a {@link String} matching pattern {@code
 * "[-_0-9a-zA-Z:]+"}.
 */
class SharedFolderId {
    protected final String sharedFolderId;

    public SharedFolderId(String sharedFolderId) {
        if (sharedFolderId == null) {
            throw new IllegalArgumentException("Required value for 'sharedFolderId' is null");
        }
        // Pattern.matches requires the whole string to match, and the + rejects an empty string;
        // "ab:1-2_C" passes, while "a b" fails on the space.
        if (!Pattern.matches("[-_0-9a-zA-Z:]+", sharedFolderId)) {
            throw new IllegalArgumentException("String 'sharedFolderId' does not match pattern");
        }
        this.sharedFolderId = sharedFolderId;
    }
    
    /**
     * Returns the value of the {@code sharedFolderId} string.
     */
    public String getSharedFolderId() {
        return sharedFolderId;
    }
    
    // default instance serializer
    
    static class Serializer extends JsonSerializerBase<SharedFolderId> {
        public static final SharedFolderId.Serializer INSTANCE = new SharedFolderId.Serializer();
        
        @Override
        public void serialize(SharedFolderId value, Nj2 g, boolean collapse)
            throws IOException, JsonGenerationException
        {
            if (!collapse) {
                g.A2();
            }
            g.S0("shared_folder_id");
            AdapterHelper.stringAdapter().write(value.sharedFolderId, g);
            if (!collapse) {
                g.P0();
            }
        }
        
        @Override
        public SharedFolderId deserializeInternal(Xj2 p, boolean collapsed)
            throws IOException, JsonParseException
        {
            String tag = null;
            SharedFolderId value = null;
            if (!collapsed) {
                JsonParserUtil.expectStartObject(p);
                tag = JsonTagReader.readTag(p);
            }
            // This type has no subtypes, so any tag that was read is an error.
            if (tag != null) {
                throw new JsonParseException(p, "No subtype found that matches tag: \"" + tag + "\"");
            }
            
            String fieldSharedFolderId = null;
            
            // Fields may arrive in any order; if shared_folder_id appears twice, the later value
            // wins.
            while (p.A() == rk2.FIELD_NAME) {
                String field = p.A0();
                p.I1();
                if ("shared_folder_id".equals(field)) {
                    fieldSharedFolderId = (String) AdapterHelper.stringAdapter().read(p);
                }
                else {
                    // Unknown fields are skipped, so extra fields in the input don't fail parsing.
                    JsonParserUtil.skipValue(p);
                }
            }
            // A missing field fails here with JsonParseException; a present value that breaks the
            // pattern fails in the constructor with IllegalArgumentException instead.
            if (fieldSharedFolderId == null) {
                throw new JsonParseException(p, "Required field \"shared_folder_id\" missing.");
            }
            value = new SharedFolderId(fieldSharedFolderId);
            if (!collapsed) {
                JsonParserUtil.expectEndObject(p);
            }
            
            // Each successful parse serializes the value again with toJson and passes both to
            // JsonCacheUtils.cache.
            JsonCacheUtils.cache(value,value.toJson());
            return value;
        }
    }
    
    public String toJson() {
        return SharedFolderId.Serializer.INSTANCE.toJsonString(this, true);
    }
    
    /**
     * Returns {@code true} if the two objects are equal. This method returns
     * {@code true} if {@code obj} is of the same type as {@code this} and all
     * fields are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        else if (obj == null) {
            return false;
        }
        else if (obj.getClass().equals(getClass())) {
            SharedFolderId other = (SharedFolderId) obj;
            // The reference test catches identical strings; the constructor rejects null, so
            // equals is never called on a null field.
            return ((this.sharedFolderId == other.sharedFolderId) || (this.sharedFolderId.equals(other.sharedFolderId)));
        }
        else {
            return false;
        }
    }
    
    /**
     * Returns a hash code based on all fields.
     */
    @Override
    public int hashCode() {
        // A one-element Arrays.hashCode equals 31 plus the string's hash, which is consistent with
        // equals comparing only this field.
        int hash = Arrays.hashCode(new Object[] {sharedFolderId});
        return hash;
    }
    
    /**
     * Returns the JSON string representation of this object.
     */
    @Override
    public String toString() {
        return SharedFolderId.Serializer.INSTANCE.toJsonString(this, false);
    }
}
