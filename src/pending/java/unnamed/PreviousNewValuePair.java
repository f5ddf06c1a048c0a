/*
 * Immutable pair of TX4 values, a previous value and a new value, both required. A nested
 * Jackson-based Serializer reads and writes the pair as a JSON object with the fields
 * previous_value and new_value. The constructor rejects null for either value. equals requires the
 * exact same class and equal values. toJsonString and toString both call the serializer's k
 * method, passing true and false respectively.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;

public class PreviousNewValuePair {
    protected final TX4 previousValue;

    protected final TX4 newValue;

    /**
     * The checks run in order, so when both values are null the error names previousValue.
     */
    public PreviousNewValuePair(final TX4 previousValue, final TX4 newValue) {
        if (previousValue == null) {
            throw new IllegalArgumentException("Required value for 'previousValue' is null");
        }
        this.previousValue = previousValue;

        if (newValue == null) {
            throw new IllegalArgumentException("Required value for 'newValue' is null");
        }
        this.newValue = newValue;
    }

    public TX4 getNewValue() {
        return newValue;
    }

    public TX4 getPreviousValue() {
        return previousValue;
    }

    public String toJsonString() {
        return Serializer.INSTANCE.k(this, true);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // Uses an exact class match rather than instanceof, so a subclass instance never equals a
        // base-class instance.
        if ((o.getClass().equals(this.getClass())) == false) {
            return false;
        }
        final PreviousNewValuePair other = (PreviousNewValuePair) o;
        // The constructor makes both fields non-null, so equals is called on them without null
        // checks. The == test short-circuits identical references.
        return ((((this.previousValue == other.previousValue) || this.previousValue.equals(other.previousValue)) && ((this.newValue == other.newValue) || this.newValue.equals(other.newValue))));
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Combines the two hashes with the usual factor of 31. For example, hashes 3 and 5 give
        // 31*(31*1+3)+5 = 1059.
        result = ((31 * result) + (this.previousValue == null ? 0 : this.previousValue.hashCode()));
        result = ((31 * result) + (this.newValue == null ? 0 : this.newValue.hashCode()));
        return result;
    }

    @Override
    public String toString() {
        return Serializer.INSTANCE.k(this, false);
    }

    static class Serializer extends Z75<PreviousNewValuePair> {
        public static final Serializer INSTANCE = new Serializer();

        @Override
        public PreviousNewValuePair t(final xj parser, final boolean collapsed) throws IOException, JsonParseException {
            String tag = null;
            // When not collapsed, j45.h and tj0.r run first and may produce a tag. Any non-null
            // tag is rejected because this type has no subtypes.
            if (collapsed == false) {
                j45.h(parser);
                tag = tj0.r(parser);
            }
            if (tag != null) {
                throw new JsonParseException(parser, ("No subtype found that matches tag: \"" + tag) + "\"");
            }
            TX4 previousValue = null;
            TX4 newValue = null;
            // Loops while the current token is a field name. I1 is called between reading the name
            // and decoding its value, unknown fields go to j45.p, and a field that appears twice
            // keeps its later value.
            while ((parser.A()) == (rk2.FIELD_NAME)) {
                final String field = parser.A0();
                parser.I1();
                if ("previous_value".equals(field)) {
                    previousValue = TX4.b.c.a(parser);
                } else if ("new_value".equals(field)) {
                    newValue = TX4.b.c.a(parser);
                } else {
                    j45.p(parser);
                }
            }
            // A missing field raises JsonParseException here, before the constructor's
            // IllegalArgumentException check is reached.
            if (previousValue == null) {
                throw new JsonParseException(parser, "Required field \"previous_value\" missing.");
            }
            if (newValue == null) {
                throw new JsonParseException(parser, "Required field \"new_value\" missing.");
            }
            final PreviousNewValuePair value = new PreviousNewValuePair(previousValue, newValue);
            if (collapsed == false) {
                j45.e(parser);
            }
            // i45.a receives the built value and its JSON text from toJsonString; then the value
            // is returned.
            i45.a(value, value.toJsonString());
            return value;
        }

        @Override
        public void u(final PreviousNewValuePair value, final Nj2 g, final boolean collapsed) throws IOException, JsonGenerationException {
            // In non-collapsed mode the two fields are written between g.A2 and g.P0. Collapsed
            // mode writes only the two fields.
            if (collapsed == false) {
                g.A2();
            }
            g.S0("previous_value");
            TX4.b.c.l(value.previousValue, g);
            g.S0("new_value");
            TX4.b.c.l(value.newValue, g);
            if (collapsed == false) {
                g.P0();
            }
        }
    }
}
