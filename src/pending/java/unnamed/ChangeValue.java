/*
 * Holds a required new Cr3 value and an optional previous one, with value-based equality and a
 * nested Serializer that writes and reads them as the JSON fields "new_value" and
 * "previous_value". The constructor rejects a null new value. The parser checks for a missing new
 * value first and throws JsonParseException, so parsed input never reaches the constructor's
 * IllegalArgumentException.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;

public class ChangeValue {

    protected final Cr3 newValue;
    /**
     * May be null, meaning no previous value; the serializer then omits "previous_value" entirely.
     */
    protected final Cr3 previousValue;

    /**
     * Creates a change; the new value must not be null.
     */
    public ChangeValue(Cr3 newValue, Cr3 previousValue){
        if (newValue == null) {
            throw new IllegalArgumentException("Required value for 'newValue' is null");
        }
        this.newValue = newValue;
        this.previousValue = previousValue;
    }

    public ChangeValue(Cr3 newValue) {
        this(newValue, null);
    }

    /**
     * The new value to assign.
     */
    public Cr3 getNewValue(){
        return newValue;
    }

    /**
     * The previous value, or null if not set.
     */
    public Cr3 getPreviousValue() {
        return previousValue;
    }

    /**
     * Returns a string representation of this object made by {@link Serializer}, with the flag set.
     */
    public String toJsonString() {
        return Serializer.INSTANCE.k(this, true);
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) return true;
        if(o == null) return false;
        // Requires the exact same runtime class, so a subclass instance never equals a plain
        // ChangeValue even with matching fields.
        if(o.getClass().equals(this.getClass())) {
            ChangeValue other = (ChangeValue) o;
            // The identity test also covers both previous values being null; otherwise a null
            // previous value matches only another null.
            return (
                    (this.newValue == other.newValue || this.newValue.equals(other.newValue)) &&
                            (this.previousValue == other.previousValue || (this.previousValue != null && this.previousValue.equals(other.previousValue)))
            );
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields equals compares, and Arrays.hashCode accepts the null
        // previous value.
        return Arrays.hashCode(new Object[]{this.newValue, this.previousValue});
    }

    /**
     * Returns a string representation of this object made by {@link Serializer}, with the flag unset.
     */
    @Override
    public String toString() {
        return Serializer.INSTANCE.k(this, false);
    }

    // -----------------------------------------------------------------------
    // Serialization
    // -----------------------------------------------------------------------
    static class Serializer extends Z75<ChangeValue> {

        public static final Serializer INSTANCE = new Serializer();

        @Override
        public void u(ChangeValue value, Nj2 g, boolean rootLevel)
                throws IOException, JsonGenerationException
        {
            if (!rootLevel) g.A2();

            g.S0("new_value");
            Cr3.b.c.l(value.newValue, g);
            // A null previous value writes no field, so parsing the output back leaves
            // previousValue null.
            if (value.previousValue != null) {
                g.S0("previous_value");
                k45.i(Cr3.b.c).l(value.previousValue, g);
            }
            if (!rootLevel) g.P0();
        }

        @Override
        public ChangeValue t(Xj2 p, boolean rootLevel) throws IOException, JsonParseException {
            String tag = null;
            // Outside root level a tag is read first, and any non-null tag is rejected below.
            if (!rootLevel) {
                j45.h(p);
                tag = tj0.r(p);
            }
            ChangeValue value;
            if (tag != null) {
                throw new JsonParseException(p, ("No subtype found that matches tag: \"" + tag) + "\"");
            }
            Cr3 newValue = null;
            Cr3 previousValue = null;
            // Fields may come in any order, and a repeated field overwrites the earlier value;
            // other names go to j45.p instead of failing.
            while(p.A() == rk2.FIELD_NAME) {
                String field = p.A0();
                p.I1();
                if("new_value".equals(field)) {
                    newValue = Cr3.b.c.a(p);
                } else if ("previous_value".equals(field)) {
                    previousValue = k45.i(Cr3.b.c).a(p);
                } else {
                    j45.p(p);
                }
            }

            // Input such as {"previous_value": ...} alone fails here as a JsonParseException.
            if(newValue == null){
                throw new JsonParseException(p, "Required field \"new_value\" missing.");
            }
            value = new ChangeValue(newValue, previousValue);
            if (!rootLevel) j45.e(p);
            i45.a(value, value.toJsonString());
            return value;
        }
    }
}
