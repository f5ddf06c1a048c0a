/*
 * Holds one required description string and converts it to and from JSON through the nested
 * DescriptionSerializer singleton. Writing emits a single "description" field. Parsing walks the
 * field names, keeps the description value and hands every other name to j45.p. toJson and
 * toString go through the same serializer and differ only in the flag passed to k. Equality and
 * hashing depend only on the description text.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;

public class Description11 {
    protected final String description;

    /**
     * Rejecting null means every instance holds a non-null description, which equals relies on
     * when it calls description.equals without a null check.
     */
    public Description11(String description) throws IllegalArgumentException {
        
        if (description == null) throw new IllegalArgumentException("Required value for 'description' is null");
        this.description = description;
    }

    /**
     * @return description
     */
    public String getDescription() {
        return description;
    }

    /**
     * @return String This object represented as a JSON String
     */
    public String toJson() {
        return DescriptionSerializer.instance.k(this, true);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj == null) return false;

        // An exact class match, not instanceof, so a subclass instance never equals a
        // Description11 even when the text is the same.
        if (obj.getClass().equals(this.getClass())) {
            Description11 other = (Description11) obj;
            return (this.description == other.description || this.description.equals(other.description));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode over one element gives 31 + description.hashCode(), which matches equals
        // comparing only description.
        return Arrays.hashCode(new Object[]{description});
    }

    @Override
    public String toString() {
        return DescriptionSerializer.instance.k(this, false);
    }

    static class DescriptionSerializer extends Z75<Description11> {
        public static final DescriptionSerializer instance = new DescriptionSerializer();

        @Override
        public Description11 t(Xj2 parser, boolean embedded) throws IOException, JsonParseException {
            String tag = null;
            String description = null;

            if (!embedded) {
                j45.h(parser);
                tag = tj0.r(parser);
            }

            // In the non-embedded case a non-null tag skips this branch and ends in the subtype
            // exception below; embedded parsing never reads a tag.
            if (tag == null) {
                // No Tag -> Create object directly
                while (parser.A() == rk2.FIELD_NAME) {
                    String name = parser.A0();
                    parser.I1();
                    if ("description".equals(name)) {
                        description = (String) k45.k().a(parser);
                    } else {
                        j45.p(parser);
                    }
                }

                // Checked after the loop, so field order does not matter; a payload holding only
                // other fields fails here.
                if (description == null)
                    throw new JsonParseException(parser, "Required field \"description\" missing.");

                Description11 res = new Description11(description);

                if (!embedded) {
                    j45.e(parser);
                }

                i45.a(res, res.toJson());
                return res;
            }

            throw new JsonParseException(parser, "No subtype found that matches tag: \"" + tag + "\"");
        }

        @Override
        public void u(Description11 value, Nj2 generator, boolean embedded) throws IOException, JsonGenerationException {
            if (!embedded) {
                generator.A2();
            }
            generator.S0("description");
            k45.k().l(value.description, generator);

            if (!embedded) {
                generator.P0();
            }
        }
    }
}
