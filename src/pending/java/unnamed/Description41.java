/*
 * Value object holding one required description string, with JSON output and parsing through the
 * nested DescriptionSerializer singleton. toJsonString and toString both call the serializer's k
 * and differ only in the boolean flag they pass. The serializer writes the single "description"
 * field and reads it back, skipping unknown fields and rejecting input that has a type tag or no
 * description.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;

public class Description41 {
    protected final String description;

    public Description41(String description) {
        // Rejecting null here is what lets equals call str.equals with no null check.
        if (description == null) {
            throw new IllegalArgumentException("Required value for 'description' is null");
        }
        this.description = description;
    }

    public String getDescription() {
        return this.description;
    }

    public String toJsonString() {
        return DescriptionSerializer.INSTANCE.k(this, true);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Requires the exact same runtime class, so a subclass instance is never equal to a plain
        // Description41.
        if (obj != null && obj.getClass().equals(getClass())) {
            Description41 other = (Description41) obj;
            String str = this.description;
            String str2 = other.description;
            return str == str2 || str.equals(str2);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For one element this equals 31 + description.hashCode(); for example, a description
        // whose hash is 0 gives 31.
        return Arrays.hashCode(new Object[]{this.description});
    }

    @Override
    public String toString() {
        return DescriptionSerializer.INSTANCE.k(this, false);
    }

    static class DescriptionSerializer extends Z75<Description41> {
        public static final DescriptionSerializer INSTANCE = new DescriptionSerializer();

        @Override
        public void u(Description41 description41, Nj2 generator, boolean collapse) throws IOException, JsonGenerationException {
            // With collapse false the field is framed by A2 before it and P0 after it; with
            // collapse true only the field itself is written.
            if (!collapse) {
                generator.A2();
            }
            generator.S0("description");
            k45.k().l(description41.description, generator);
            if (!collapse) {
                generator.P0();
            }
        }

        @Override
        public Description41 t(Xj2 parser, boolean collapse) throws IOException, JsonParseException {
            String tag = null;
            // Only a non-collapsed read looks for a type tag, and any tag found is rejected,
            // because this type has no subtypes.
            if (!collapse) {
                j45.h(parser);
                tag = tj0.r(parser);
            }
            if (tag != null) {
                throw new JsonParseException(parser, "No subtype found that matches tag: \"" + tag + "\"");
            }
            String value = null;
            // Reads fields while the current token is a field name. Only "description" is kept,
            // and if it appears twice the last value wins; every other field is passed to j45.p.
            while (parser.A() == rk2.FIELD_NAME) {
                String fieldName = parser.A0();
                parser.I1();
                if ("description".equals(fieldName)) {
                    value = (String) k45.k().a(parser);
                } else {
                    j45.p(parser);
                }
            }
            // Checked before construction, so missing input fails with a parse error instead of
            // the constructor's IllegalArgumentException.
            if (value == null) {
                throw new JsonParseException(parser, "Required field \"description\" missing.");
            }
            Description41 description41 = new Description41(value);
            if (!collapse) {
                j45.e(parser);
            }
            // Runs after the closing handling, passing i45.a the new object together with its JSON
            // string.
            i45.a(description41, description41.toJsonString());
            return description41;
        }
    }
}
