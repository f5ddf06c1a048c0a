/*
 * Holds a list of PageEntry plus an optional cursor string. Both fields are fixed at construction,
 * and the list must be non-null with no null element. The nested Serializer singleton writes the
 * entries and the cursor, leaving the cursor out when it is null. It reads both back, ignores
 * unknown fields and refuses input without entries. toJson and toString both delegate to that
 * serializer and differ only in the boolean flag passed. Equality and hashing use the entries and
 * cursor fields together.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class CursorPage {
    protected final List<PageEntry> entries;
    protected final String cursor;

    /**
     * Walks the whole list before assigning anything. For example, [a, null] throws on the second
     * element, and a null list throws in the else branch, so no page is ever built with bad
     * entries. The caller's list reference is stored as is.
     */
    public CursorPage(List<PageEntry> entries, String cursor) {
        if (entries != null) {
            Iterator iterator = entries.iterator();

            while(iterator.hasNext()) {
                PageEntry item = (PageEntry)iterator.next();
                if (item == null) {
                    throw new IllegalArgumentException("An item in list 'entries' is null");
                }
            }

            this.entries = entries;
            this.cursor = cursor;
        } else {
            throw new IllegalArgumentException("Required value for 'entries' is null");
        }
    }

    public CursorPage(List<PageEntry> entries) {
        // Delegates with a null cursor, which the serializer then omits from the output.
        this((List)entries, (String)null);
    }

    public String getCursor() {
        return this.cursor;
    }

    public List<PageEntry> getEntries() {
        return this.entries;
    }

    public String toJson() {
        return Serializer.INSTANCE.serialize(this, true);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj == null) {
            return false;
        } else if (obj.getClass().equals(this.getClass())) {
            CursorPage other = (CursorPage)obj;
            // Entries is never null after construction, so it is compared directly. The cursor
            // matches when both cursors are null or when they are equal; for example, a page with
            // cursor "x" differs from the same entries with a null cursor.
            return (this.entries == other.entries || this.entries.equals(other.entries)) && (this.cursor == other.cursor || this.cursor != null && this.cursor.equals(other.cursor));
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal pages give equal hash codes.
        return Arrays.hashCode(new Object[]{this.entries, this.cursor});
    }

    @Override
    public String toString() {
        return Serializer.INSTANCE.serialize(this, false);
    }

    static class Serializer extends JsonSerializerBase<CursorPage> {
        public static final CursorPage.Serializer INSTANCE = new CursorPage.Serializer();

        @Override
        public void serializeInternal(CursorPage value, JsonOutput g, boolean rollup) throws IOException, JsonGenerationException {
            // With rollup set, the braces are skipped so the fields land inside an object already
            // opened by an outer writer.
            if (!rollup) {
                g.writeStartObject();
            }

            g.writeFieldName("entries");
            AdapterHelper.listAdapter(PageEntry.Serializer.INSTANCE).write(value.entries, g);
            if (value.cursor != null) {
                g.writeFieldName("cursor");
                AdapterHelper.nullableAdapter(AdapterHelper.stringAdapter()).write(value.cursor, g);
            }

            if (!rollup) {
                g.writeEndObject();
            }

        }

        @Override
        public CursorPage deserializeInternal(JsonInput p, boolean collapsed) throws IOException, JsonParseException {
            List<PageEntry> entries = null;
            String cursor = null;
            String t;
            // When the input is collapsed, there is no start object and no tag is read. A non-null
            // tag would name a subtype, and since this type accepts none, any tag is rejected.
            if (!collapsed) {
                JsonParserUtil.expectStartObject(p);
                t = JsonTagReader.readTag(p);
            } else {
                t = null;
            }

            if (t != null) {
                throw new JsonParseException(p, "No subtype found that matches tag: \"" + t + "\"");
            } else {
                String f;
                // Consumes fields in any order, one value per field name, and skips the values of
                // unrecognised names so extra fields do not break parsing.
                while(p.currentToken() == JsonToken2.FIELD_NAME) {
                    f = p.currentName();
                    p.nextToken();
                    if ("entries".equals(f)) {
                        entries = (List)AdapterHelper.listAdapter(PageEntry.Serializer.INSTANCE).read(p);
                    } else if ("cursor".equals(f)) {
                        cursor = (String)AdapterHelper.nullableAdapter(AdapterHelper.stringAdapter()).read(p);
                    } else {
                        JsonParserUtil.skipValue(p);
                    }
                }

                // Entries is the only required field; a missing cursor simply stays null.
                if (entries == null) {
                    throw new JsonParseException(p, "Required field \"entries\" missing.");
                } else {
                    CursorPage value = new CursorPage(entries, cursor);
                    if (!collapsed) {
                        JsonParserUtil.expectEndObject(p);
                    }


                    // Stores the new page with its toJson output in JsonCacheUtils before handing
                    // it back.
                    JsonCacheUtils.put(value, value.toJson());
                    return value;
                }
            }
        }
    }
}
