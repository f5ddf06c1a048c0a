/*
 * Value object holding a non-null list of non-null entries, with a nested singleton serializer
 * that reads and writes it as a JSON object with one "entries" field. a() and toString both go
 * through that serializer, passing true and false respectively. equals compares the lists only
 * between objects of exactly the same class.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public class EntryList extends Bk1 {

    protected final List<di4> entries;

    public EntryList(
            final List<di4> entries)
    {
        // The checks reject a null list or any null element up front, so the serializer and equals
        // can rely on entries being non-null.
        if (entries == null) {
            throw new IllegalArgumentException("Required value for 'entries' is null");
        }
        for (final di4 _item: entries) {
            if (_item == null) {
                throw new IllegalArgumentException("An item in list 'entries' is null");
            }
        }
        this.entries = entries;
    }

    @Override
    public String a() {
        return Serializer.INSTANCE.k(this, true);
    }

    public List<di4> getEntries() {
        return entries;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj == null) {
            return false;
        }
        // The exact class comparison means an instance of a subclass is never equal to an
        // EntryList.
        if (obj.getClass().equals(getClass())) {
            final EntryList other = (EntryList) obj;
            return (this.entries == other.entries || this.entries.equals(other.entries));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + Arrays.hashCode(new Object[]{entries});
        return result;
    }

    @Override
    public String toString() {
        return Serializer.INSTANCE.k(this, false);
    }

    static class Serializer extends Z75<EntryList> {

        public final static EntryList.Serializer INSTANCE = new EntryList.Serializer();

        @Override
        public EntryList t(Xj2 parser, boolean inline)
                throws IOException, JsonParseException
        {
            String _currentTag = null;
            // When not inline, the parser first handles the object start and reads an optional
            // tag. This type has no subtypes, so any tag that is present is rejected.
            if (!inline) {
                j45.h(parser);
                _currentTag = tj0.r(parser);
            }
            if (_currentTag != null) {
                throw new JsonParseException(parser, "No subtype found that matches tag: \"" + _currentTag + "\"");
            }
            List<di4> entries = null;
            // Reads fields until the next token is no longer a field name. Unknown fields are
            // skipped with j45.p, and a repeated "entries" field overwrites the earlier one.
            while (parser.A() == rk2.FIELD_NAME) {
                final String _fieldName = parser.A0();
                parser.I1();
                if ("entries".equals(_fieldName)) {
                    entries = (List<di4>) k45.g(di4.b.c).a(parser);
                } else {
                    j45.p(parser);
                }
            }
            // An empty object, or one without "entries", fails here instead of producing an object
            // with a null list.
            if (entries == null) {
                throw new JsonParseException(parser, "Required field \"entries\" missing.");
            }
            final EntryList _result = new EntryList(entries);
            if (!inline) {
                j45.e(parser);
            }
            // Called with the built object and its text from a() before the object is returned.
            i45.a(_result, _result.a());
            return _result;
        }

        @Override
        public void u(EntryList value, Nj2 jgen, boolean inline)
                throws IOException, JsonGenerationException
        {
            // Inline mode writes only the field, into an object that the caller has already opened
            // and will close.
            if (!inline) {
                jgen.A2();
            }
            jgen.S0("entries");
            k45.g(di4.b.c).l(value.entries, jgen);
            if (!inline) {
                jgen.P0();
            }
        }
    }
}
