/*
 * An immutable value holding one required description string, with JSON handled by a nested
 * serializer singleton. toJsonString and toString both call the singleton's k, passing true and
 * false respectively. The serializer's u writes a single "description" field, wrapped in g.A2 and
 * g.P0 calls unless fieldsOnly is set. Its t reads name/value pairs, builds the object and checks
 * that the description is present.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;

public class Description6 {
    protected final String description;

    /**
     * Null is rejected here, so every instance holds a non-null description, and equals can call
     * description.equals without a null check.
     */
    public Description6(String description) {

        if (description == null) {
            throw new IllegalArgumentException("Required value for \'description\' is null");
        }


        this.description = description;

    }

    public String getDescription() {
        return description;
    }

    public String toJsonString() {
        return DescriptionSerializer.INSTANCE.k(this, true);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Requires exactly the same runtime class, so a subclass instance never equals a base
        // instance even when the text matches.
        if (obj.getClass().equals(this.getClass())) {
            final Description6 that = (Description6) obj;
            return (
                    (this.description == that.description) || (this.description.equals(that.description))
            );
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashing a one-element array gives 31 + description.hashCode(), which stays consistent
        // with equals on the single field.
        return Arrays.hashCode(new Object[]{
                description
        });
    }

    @Override
    public String toString() {
        return DescriptionSerializer.INSTANCE.k(this, false);
    }

    static class DescriptionSerializer extends Z75<Description6> {
        public static final DescriptionSerializer INSTANCE = new DescriptionSerializer();

        @Override
        public void u(Description6 value, Nj2 g, boolean fieldsOnly) throws IOException, JsonGenerationException {
            if (!fieldsOnly) {
                g.A2();
            }


            g.S0("description");
            k45.k().l(value.description, g);


            if (!fieldsOnly) {
                g.P0();
            }

        }

        @Override
        public Description6 t(Xj2 p, boolean fieldsOnly) throws IOException, JsonParseException {
            String tag = null;

            // Outside fieldsOnly mode, the parser first goes to j45.h and then tj0.r supplies a
            // tag. Any non-null tag fails with the "No subtype found" error below.
            if (!fieldsOnly) {
                j45.h(p);
                tag = tj0.r(p);
            }

            if (tag != null) {
                throw new JsonParseException(
                        p,
                        "No subtype found that matches tag: \"" + tag + "\""
                );
            }

            String description = null;

            // Loops while the current token is a field name. For example,
            // {"description":"x","extra":1} yields "x", and "extra" is passed to j45.p. If
            // "description" repeats, the last value wins because each match overwrites the
            // variable.
            while (p.A() == rk2.FIELD_NAME) {
                String field = p.A0();
                p.I1();


                if ("description".equals(field)) {
                    description = (String) k45.k().a(p);
                    continue;
                }

                j45.p(p);
            }

            // This is checked before construction, so a missing field raises a JsonParseException
            // tied to the parser rather than the constructor's IllegalArgumentException.
            if (description == null) {
                throw new JsonParseException(p, "Required field \"description\" missing.");
            }

            final Description6 out = new Description6(description);


            if (!fieldsOnly) {
                j45.e(p);
            }

            i45.a(out, out.toJsonString());

            return out;
        }
    }

}
