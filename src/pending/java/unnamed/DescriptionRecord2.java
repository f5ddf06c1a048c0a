/*
 * An immutable holder for one required description string, with a nested serializer that writes
 * and reads it as JSON. toJson and toString both go through the serializer's k, passing true and
 * false respectively, while equality and hashing depend only on the description. Reading walks the
 * field names, keeps the description value and hands every other field to j45.p. It fails when the
 * description is absent or when a subtype tag is present.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public class DescriptionRecord2  {

    protected final String description;

    /**
     * Rejecting null here means every instance holds a non-null description, which is why equals
     * can call description.equals without a null check.
     */
    public DescriptionRecord2(String description) {
        if(description == null) {
            throw new IllegalArgumentException("Required value for 'description' is null");
        }

        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public String toJson() {
        return PlaceholderSerializer.INSTANCE.k(this, true);
    }

    @Override
    public boolean equals(Object o) {
        if(o == this) {
            return true;
        }

        if(o == null) {
            return false;
        }

        // This uses an exact class comparison rather than instanceof, so a subclass instance never
        // equals a DescriptionRecord2 and the relation stays symmetric.
        if(! o.getClass().equals(getClass())) {
            return false;
        }

        DescriptionRecord2 other = (DescriptionRecord2) o;
        return (description == other.description || description.equals(other.description));
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {description});
    }

    @Override
    public String toString() {
        return PlaceholderSerializer.INSTANCE.k(this, false);
    }

    static class PlaceholderSerializer extends Z75<DescriptionRecord2> {
        public static final PlaceholderSerializer INSTANCE = new PlaceholderSerializer();

        @Override
        public void u(DescriptionRecord2 value, JsonGenerator jgen, boolean wrapStartEnd) throws IOException, JsonGenerationException {
            // The calls before and after the field run only when wrapStartEnd is false; with true,
            // only the field name and its value are written.
            if(! wrapStartEnd) {
                jgen.A2();
            }

            jgen.S0("description");
            k45.k().l(value.description, jgen);

            if(! wrapStartEnd) {
                jgen.P0();
            }
        }

        @Override
        public DescriptionRecord2 t(JsonParser jp, boolean unwrappingWrapper) throws IOException, JsonParseException {
            String subtype = null;
            // A subtype tag is read only when not unwrapping. This type has no subtypes, so any
            // non-null tag aborts parsing.
            if(! unwrappingWrapper) {
                j45.h(jp);
                subtype = tj0.r(jp);
            }

            if(subtype != null) {
                throw new JsonParseException(jp, "No subtype found that matches tag: \"" + subtype + "\"");
            }

            String description = null;
            // The loop runs while the current token is a field name, and a repeated description
            // field overwrites the earlier value.
            while(jp.A() == JsonToken.FIELD_NAME) {
                String nextFieldName = jp.A0();
                jp.I1();
                if("description".equals(nextFieldName)) {
                    description = (String) k45.k().a(jp);
                    continue;
                }
                j45.p(jp);
            }

            if(description == null) {
                throw new JsonParseException(jp, "Required field \"description\" missing.");
            }

            DescriptionRecord2 value = new DescriptionRecord2(description);
            if(! unwrappingWrapper) {
                j45.e(jp);
            }
            i45.a(value, value.toJson());
            return value;
        }
    }
}
