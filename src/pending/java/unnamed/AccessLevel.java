/*
 * Defines three access levels and a serializer that converts each to and from a tag string.
 * Reading accepts either a bare string or a structured value that holds a tag. Any tag other than
 * "full" or "partial" becomes OTHER, and writing emits the lowercase name.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;

/**
 * <p>Access level.</p>
 */
public enum AccessLevel {
    /**
     * <p>Full access.</p>
     */
    FULL,
    /**
     * <p>Partial access.</p>
     */
    PARTIAL,
    /**
     * <p>Any other access level.</p>
     */
    OTHER;

    // serialization code follows

    public static class TypeSerializer extends HF5<AccessLevel> {
        public static final TypeSerializer INSTANCE = new TypeSerializer();

        @Override
        public AccessLevel a(Xj2 p)
                throws IOException, JsonParseException
        {
            String tag;
            boolean collapsed = false;
            // A string token is the collapsed form, where the value itself is the tag; any other
            // token means the tag is read from inside the structure.
            if (p.A() == rk2.VALUE_STRING) {
                // struct was collapsed to a string
                tag = j45.i(p);
                collapsed = true;
                p.I1();
            }
            else {
                j45.h(p);
                tag = tj0.r(p);
            }
            // A null tag fails the parse rather than falling through to OTHER.
            if (tag == null) throw new JsonParseException(p, "Required field missing: .tag");
            AccessLevel value;
            if ("full".equals(tag)) {
                value = FULL;
            }
            else if ("partial".equals(tag)) {
                value = PARTIAL;
            }
            else {
                // Unrecognised tags map to OTHER instead of failing, so "read" yields OTHER.
                value = OTHER;
            }
            // The collapsed form skips these calls because it took its own step in the string
            // branch.
            if (!collapsed) {
                j45.o(p);
                j45.e(p);
            }
            return value;
        }

        @Override
        public void l(AccessLevel value, Nj2 g)
                throws IOException, JsonGenerationException
        {
            switch (value) {
                case FULL:
                    g.h("full");
                    break;
                case PARTIAL:
                    g.h("partial");
                    break;
                // default shares OTHER's branch, so any constant not matched above is written as
                // "other".
                default:
                case OTHER:
                    g.h("other");
                    break;
                }
        }
    }
}
