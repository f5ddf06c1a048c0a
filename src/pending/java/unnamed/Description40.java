/*
 * Value type holding one required description string, with equality and hashing based on that
 * string and text forms produced by the nested serializer. The serializer writes the single
 * description field and parses it back, rejecting any subtype tag or a missing field. toJson and
 * toString both use its shared INSTANCE and differ only in the boolean passed to k.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;

public class Description40 {
    protected final String description;

    public Description40(String description) {
        // Because null is rejected here, equals can call description.equals without a null check.
        if (description == null) throw new IllegalArgumentException("Required value for 'description' is null");

        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    /** Serializes this object to a JSON string. */
    public String toJson() {
        return DescriptionSerializer.INSTANCE.k(this, true);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj == null) return false;
        // Requires an exact class match, so a subclass instance never equals a Description40 and
        // equals stays symmetric.
        if (obj.getClass().equals(getClass())) {
            Description40 other = (Description40) obj;
            return (this.description == other.description || this.description.equals(other.description));
        }
        return false;
    }

    /** Returns a hash code for this object. */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {description});
    }

    /** Returns a String that represents this object. */
    @Override
    public String toString() {
        return DescriptionSerializer.INSTANCE.k(this, false);
    }

    static class DescriptionSerializer extends Z75<Description40> {
        static public final Description40.DescriptionSerializer INSTANCE = new Description40.DescriptionSerializer();

        @Override
        public void u(Description40 value, Nj2 g, boolean rollup) throws IOException, JsonGenerationException {
            if (!rollup) {
                g.A2();
            }

            g.S0("description");
            k45.k().l(value.description, g);
            if (!rollup) {
                g.P0();
            }
        }

        @Override
        public Description40 t(Xj2 p, boolean rollup) throws IOException, JsonParseException {
            String tag = null;
            if (!rollup) {
                j45.h(p);
                tag = tj0.r(p);
            }

            String description = null;
            // A tag can only be read when rollup is false; any tag found is refused, because this
            // type matches no subtype.
            if (tag != null) {
                throw new JsonParseException(p, "No subtype found that matches tag: \"" + tag + "\"");
            }

            // Loops over the fields of the current object: the description key is kept, and any
            // other key goes to j45.p before the loop continues.
            while ((p.A()) == rk2.FIELD_NAME) {
                String key = p.A0();
                p.I1();
                if ("description".equals(key)) {
                    description = (String) k45.k().a(p);
                    continue;
                }
                j45.p(p);
            }

            // JSON that lacks description fails here with a parse error instead of reaching the
            // constructor's IllegalArgumentException.
            if (description == null) {
                throw new JsonParseException(p, "Required field \"description\" missing.");
            }
            Description40 obj = new Description40(description);

            if (!rollup) {
                j45.e(p);
            }
            i45.a(obj, obj.toJson());
            return obj;
        }
    }
}
