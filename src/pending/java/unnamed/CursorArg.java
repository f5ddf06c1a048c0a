/*
 * Immutable holder of a required cursor string that converts itself to and from JSON through its
 * nested Serializer singleton. toJsonString and toString both delegate to Serializer.INSTANCE and
 * differ only in the boolean they pass. Deserialization rebuilds the object through the
 * constructor, so the constructor's null check applies there too.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

class CursorArg {
    protected final String cursor;

    public CursorArg(final String cursor) {
        // Null is rejected here, so equals and hashCode can dereference cursor without checks.
        if (cursor == null) {
            throw new IllegalArgumentException("Required value for 'cursor' is null");
        }
        this.cursor = cursor;
    }

    /**
     * @return The current property value
     */
    public String getCursor() {
        return cursor;
    }

    public String toJsonString() {
        return Serializer.INSTANCE.serialize(this, true);
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        else if (obj.getClass().equals(this.getClass())) {
            final CursorArg other = (CursorArg) obj;
            return (this.cursor == other.cursor) || (this.cursor.equals(other.cursor));
        }
        else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // For one element this is 31 + cursor.hashCode(), which stays consistent with equals
        // comparing only cursor.
        return Arrays.hashCode(new Object[] {
                this.cursor
        });
    }

    @Override
    public String toString() {
        return Serializer.INSTANCE.serialize(this, false);
    }

    static class Serializer extends JsonSerializerBase<CursorArg> {
        public static final Serializer INSTANCE = new Serializer();


        @Override
        public CursorArg deserializeInternal(final JsonParser p, final boolean collapsed) throws IOException, JsonParseException {
            String t = null;
            String cursor = null;


            // Only the non-collapsed form checks for the object start and reads a type tag; any
            // tag at all is rejected because CursorArg has no subtypes.
            if (!collapsed) {
                JsonParserUtil.expectStartObject(p);
                t = JsonTagReader.readTag(p);
            }
            if (t != null) {
                throw new JsonParseException(p, "No subtype found that matches tag: \"" + t + "\"");
            }

            // Unrecognized fields are skipped, and a repeated cursor field overwrites the earlier
            // value.
            while (p.A() == JsonToken2.FIELD_NAME) {
                final String tag = p.A0();
                p.I1();
                if ("cursor".equals(tag)) {
                    cursor = (String) AdapterHelper.stringAdapter().deserialize(p);
                }
                else {
                    JsonParserUtil.skipValue(p);
                }
            }

            // Input without a cursor field fails here, before the constructor could throw
            // IllegalArgumentException.
            if (cursor == null) {
                throw new JsonParseException(p, "Required field \"cursor\" missing.");
            }

            final CursorArg value = new CursorArg(cursor);
            if (!collapsed) {
                JsonParserUtil.expectEndObject(p);
            }
            JsonCacheUtils.log(value,
                    value.toJsonString());
            return value;
        }


        @Override
        public void serializeInternal(final CursorArg value, final JsonGenerator g, final boolean collapse) throws IOException, JsonGenerationException {
            // Collapsed output writes only the field, matching the collapsed read path.
            if (!collapse) {
                g.A2();
            }


            g.S0("cursor");
            AdapterHelper.stringAdapter().write(value.cursor,
                    g);

            if (!collapse) {
                g.P0();
            }
        }
    }
}
