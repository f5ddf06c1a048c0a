/*
 * Carries a value together with optional and nullable flags, all fixed at construction.
 */
package unnamed;

public class TypedValue2 {
    private final Object  value;
    private final boolean optional;
    private final boolean nullable;

    public TypedValue2(Object value, boolean optional, boolean nullable) {
        this.value = value;
        this.optional = optional;
        this.nullable = nullable;
    }

    public Class<?> getValueClass() {
        // A null value has no runtime class, so this returns null rather than any declared type.
        return this.value != null ? this.value.getClass() : null;
    }

    public Object getValue() {
        return this.value;
    }

    public boolean isOptional() {
        return this.optional;
    }

    public boolean isNullable() {
        return this.nullable;
    }
}
