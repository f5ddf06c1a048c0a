/*
 * Model holding one required list of EntryItem values, with JSON read and write done by a nested
 * singleton serializer under the field name entries. The constructor rejects a null list or any
 * null element, and equality compares the lists. Reading a JSON object builds the model through
 * that same constructor, then passes the model and its JSON text to JsonCacheUtils.record.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public class EntriesModel extends SerializableBase {

    protected final List<EntryItem> entries;

    public EntriesModel(List<EntryItem> entries) {
        if (entries == null) {
            throw new IllegalArgumentException("Required value for 'entries' is null");
        }
        // Each element is checked, so a list such as [a, null] throws IllegalArgumentException
        // even though the list itself is not null.
        for (EntryItem x : entries) {
            if (x == null) {
                throw new IllegalArgumentException("An item in list 'entries' is null");
            }
        }
        // The list is kept by reference, not copied, so elements the caller adds afterwards skip
        // these checks.
        this.entries = entries;
    }

    /**
     * Serialize this instance to JSON.
     *
     */
    @Override
    public String toJsonString() {
        return EntriesSerializer.INSTANCE.serializeToString(this, true);
    }

    /**
     * {@code EntryItem} entry list.
     *
     */
    public List<EntryItem> getEntries() {
        return entries;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj == null) return false;
        if (obj.getClass().equals(this.getClass())) {
            EntriesModel other = (EntriesModel) obj;
            return (this.entries == other.entries ||
                    this.entries.equals(other.entries));
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode over one element gives 31 + entries.hashCode(). With list hash h and
        // super hash s, the result is 31 * s + 31 + h.
        int hash = Arrays.hashCode(new Object[] {this.entries});
        hash = (31 * super.hashCode()) + hash;
        return hash;
    }

    @Override
    public String toString() {
        return EntriesSerializer.INSTANCE.serializeToString(this, false);
    }

    static class EntriesSerializer extends JsonSerializerBase<EntriesModel> {
        public static final EntriesSerializer INSTANCE = new EntriesSerializer();

        @Override
        public EntriesModel deserializeInternal(JsonParser sp, boolean expectStartObject)
              throws IOException, JsonParseException {
            String tag = null;
            List<EntryItem> f_entries = null;
            if (!expectStartObject) {
                JsonParserUtil.expectStartObject(sp);
                tag = JsonTagReader.readTag(sp);
            }
            if (tag != null) {
                throw new JsonParseException(sp, "No subtype found that matches tag: \"" + tag + "\"");
            }

            // Reads fields until the current token is no longer a field name. Unknown fields are
            // skipped, and a repeated entries field keeps the last list read.
            while (sp.getCurrentToken() == JsonToken2.FIELD_NAME) {
                String fieldName = sp.getCurrentName(); sp.nextToken();
                if ("entries".equals(fieldName)) {
                    f_entries = (List<EntryItem>) AdapterHelper.listAdapter(EntryItem.EntryItemSerializer.INSTANCE)
                          .read(sp);
                }
                else {
                    JsonParserUtil.skipValue(sp);
                }
            }
            // The list is required, so an object with no entries field fails here rather than
            // building an empty model.
            if (f_entries == null) {
                throw new JsonParseException(sp, "Required field \"entries\" missing.");
            }

            // construct the instance
            EntriesModel value = new EntriesModel(f_entries);
            if (!expectStartObject) {
                JsonParserUtil.expectEndObject(sp);
            }
            JsonCacheUtils.record(value, value.toJsonString());
            return value;
        }

        @Override
        public void serialize(EntriesModel value, JsonGenerator g, boolean collapse)
              throws IOException, JsonGenerationException {
            // With collapse true, only the entries field and its list are written, without braces,
            // so the caller must already be inside an object.
            if (!collapse) {
                g.writeStartObject();
            }

            g.writeFieldName("entries");
            AdapterHelper.listAdapter(EntryItem.EntryItemSerializer.INSTANCE).write(value.entries, g);

            if (!collapse) {
                g.writeEndObject();
            }
        }
    }
}
