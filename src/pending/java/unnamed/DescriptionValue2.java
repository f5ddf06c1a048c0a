/*
 * An immutable value wrapping one mandatory description string, with a nested serializer for JSON
 * output and input. toJson passes true and toString passes false to the serializer's k, and equals
 * and hashCode look only at the description. Parsing steps through the field names, captures the
 * description and passes any other field to j45.p. It throws when the description never appears or
 * when a subtype tag is found.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public class DescriptionValue2  {

    protected final String description;

    /**
     * The null check guarantees a non-null description for the object's whole life, so equals may
     * call description.equals directly.
     */
    public DescriptionValue2(String description) {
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

        // Requiring the same runtime class keeps a subclass instance from ever comparing equal to
        // a DescriptionValue2, in either direction.
        if(! o.getClass().equals(getClass())) {
            return false;
        }

        DescriptionValue2 other = (DescriptionValue2) o;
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

    static class PlaceholderSerializer extends Z75<DescriptionValue2> {
        public static final PlaceholderSerializer INSTANCE = new PlaceholderSerializer();

        @Override
        public void u(DescriptionValue2 value, JsonGenerator jgen, boolean wrapStartEnd) throws IOException, JsonGenerationException {
            // When wrapStartEnd is true, these two surrounding calls are skipped and only the
            // description field and its value are emitted.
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
        public DescriptionValue2 t(JsonParser jp, boolean unwrappingWrapper) throws IOException, JsonParseException {
            String subtype = null;
            // The tag check applies only outside an unwrapping wrapper, and because no subtypes
            // exist, any tag found is an error.
            if(! unwrappingWrapper) {
                j45.h(jp);
                subtype = tj0.r(jp);
            }

            if(subtype != null) {
                throw new JsonParseException(jp, "No subtype found that matches tag: \"" + subtype + "\"");
            }

            String description = null;
            // The loop consumes fields until the current token is no longer a field name; if
            // description appears twice, the last value wins.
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

            DescriptionValue2 value = new DescriptionValue2(description);
            if(! unwrappingWrapper) {
                j45.e(jp);
            }
            i45.a(value, value.toJson());
            return value;
        }
    }
}
