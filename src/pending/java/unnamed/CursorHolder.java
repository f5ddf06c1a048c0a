/*
 * Immutable holder of one optional cursor string with value equality, whose JSON form is written
 * and read by a nested singleton serializer. toJson and toString both call
 * CursorSerializer.INSTANCE and differ only in the boolean they pass to serialize. Deserializing
 * builds a holder from the cursor field and records it together with its own JSON text.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

class CursorHolder {
    protected final String cursor;

    
    public CursorHolder(String cursor) {
        super();
        this.cursor = cursor;
    }

    public CursorHolder() {
        // Leaves cursor null, and such a holder is written with no cursor entry.
        this(null);
    }

    public String getCursor() {
        return cursor;
    }

    public String toJson() {
        return CursorSerializer.INSTANCE.serialize(this, true);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // Requires an exact class match, so a subclass never equals a plain holder. Cursors
        // compare by reference first and then by equals, so two null cursors are equal.
        if (!o.getClass().equals(getClass())) {
            return false;
        }
        return ((this.cursor == ((CursorHolder) o).cursor) || (this.cursor != null && this.cursor.equals(((CursorHolder) o).cursor)));
    }

    @Override
    public int hashCode() {
        // Hashes a one-element array, which stays consistent with equals and handles a null
        // cursor.
        return Arrays.hashCode(new Object[]{this.cursor});
    }

    @Override
    public String toString() {
        return CursorSerializer.INSTANCE.serialize(this, false);
    }

    static class CursorSerializer extends JsonSerializerBase<CursorHolder> {
        public static final CursorSerializer INSTANCE = new CursorSerializer();

        @Override
        public CursorHolder deserializeInternal(JsonParser parser, boolean preConsumed) throws IOException, JsonParseException {
            String cursor = null;
            String tag_ = null;

            // With preConsumed true the caller has already handled the object start and any tag,
            // so the start check, the tag read and the later end check are all skipped.
            if (!preConsumed) {
                JsonParserUtil.expectStartObject(parser);
                tag_ = JsonTagReader.readTag(parser);
            }

            // This type has no subtypes, so any tag that was read is rejected.
            if (tag_ != null) {
                throw new JsonParseException(parser, "No subtype found that matches tag: \"" + tag_ + "\"");
            }

            while (parser.A() == JsonToken2.FIELD_NAME) {
                String field = parser.A0();
                parser.I1();
                // Fields other than cursor are skipped, so unknown keys do not fail the parse. If
                // cursor appears twice, the last value wins.
                if ("cursor".equals(field)) {
                    cursor = (String) AdapterHelper.nullableAdapter(AdapterHelper.stringAdapter())
                            .read(parser);
                } else {
                    JsonParserUtil.skipValue(parser);
                }
            }

            CursorHolder value = new CursorHolder(cursor);
            if (!preConsumed) {
                JsonParserUtil.expectEndObject(parser);
            }
            // Each deserialized holder is recorded together with its re-serialized JSON.
            JsonCacheUtils.record(value, value.toJson());
            return value;
        }

        @Override
        public void serializeInternal(CursorHolder value, JsonGenerator g, boolean rollExternal) throws IOException, JsonGenerationException {

            // With rollExternal true, the calls around the field are left out and only the cursor
            // entry is emitted.
            if (!rollExternal) {
                g.A2();
            }
            // A null cursor writes no entry at all, and reading that output back gives a null
            // cursor again.
            if (value.cursor != null) {
                g.S0("cursor");

                AdapterHelper.nullableAdapter(AdapterHelper.stringAdapter())
                        .write(value.cursor, g);
            }
            if (!rollExternal) {
                g.P0();
            }
        }
    }
}
