/*
 * Wraps one required description string and converts it to and from JSON through the nested
 * DescriptionSerializer singleton, in the same shape as Account. Unlike Account, it has no builder
 * and no default value. Construction and decoding both fail when the description is absent.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;

public class DescriptionModel3 {

    protected final String description;

    public DescriptionModel3(String description) {

        // There is no default to fall back to, so a null description throws
        // IllegalArgumentException.
        if (description == null) {
            throw new IllegalArgumentException("Required value for 'description' is null");
        }
        this.description = description;
    }

    /**
     *
     * (Required)
     *
     */
    public String getDescription() {
        return description;
    }

    /**
     * Returns a JSON string representation of the object.
     */
    public String toJson() {
        return DescriptionSerializer.INSTANCE.k(this, true);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) { return true; }
        if (obj == null) { return false; }
        // The exact class comparison means a subclass never compares equal.
        if (obj.getClass().equals(getClass())) {
            DescriptionModel3 o = (DescriptionModel3) obj;
            // description is never null after construction, so equals never runs on null.
            return (this.description == o.description
                    || this.description.equals(o.description));
        }
        else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {description});
    }

    /**
     * Returns a JSON string representation of the object.
     */
    @Override
    public String toString() {
        return DescriptionSerializer.INSTANCE.k(this, false);
    }

    static class DescriptionSerializer
            extends JsonSerializerBase<DescriptionModel3> {

        public static final DescriptionSerializer INSTANCE = new DescriptionSerializer();

        @Override
        public void serialize(
                final DescriptionModel3 value, final Nj2 jgen, boolean rootLevel)
                throws IOException, JsonGenerationException {

            // The A2 and P0 calls bracket the field only for nested values.
            if ( !rootLevel ) {
                jgen.A2();
            }

            jgen.S0("description");
            AdapterHelper.stringAdapter().write(value.description, jgen);

            if ( !rootLevel ) {
                jgen.P0();
            }
        }

        @Override
        public DescriptionModel3 deserializeInternal( final Xj2 jp, boolean rootLevel )
                throws IOException, JsonParseException {

            String tag = null;
            if ( !rootLevel ) {
                JsonParserUtil.h(jp);
                // Any type tag found on a nested value is rejected, since there are no subtypes.
                tag = JsonTagReader.readTag( jp );
            }
            if ( tag != null ) {
                throw new JsonParseException( jp, "No subtype found that matches tag: \"" + tag + "\""
                );
            }

            // Starting at null lets the check below tell a missing field from a present one. A
            // later duplicate overwrites an earlier one.
            String description = null;

            while ( jp.A() == JsonToken2.FIELD_NAME ) {
                String name = jp.A0();
                jp.I1();

                if ( "description".equals( name ) ) {
                    description = AdapterHelper.stringAdapter().read(jp);
                } else {
                    // Unknown field names are skipped with p, so extra input does not stop
                    // decoding.
                    JsonParserUtil.p( jp );
                }
            }

            // The check runs after all fields are read, so field order does not matter.
            if ( description == null ) {
                throw new JsonParseException( jp, "Required field \"description\" missing." );
            }

            DescriptionModel3 value = new DescriptionModel3( description
            );
            if ( !rootLevel ) {
                JsonParserUtil.e( jp );
            }
            // Each decoded value is registered with its root-level JSON.
            JsonCacheUtils.a( value, value.toJson() );
            return value;
        }

    }

}
