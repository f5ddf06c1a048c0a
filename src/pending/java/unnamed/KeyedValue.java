/*
 * An immutable pair of a name and a BsonValue2. Equality and hashing use both fields, and either
 * field may be null.
 */
package unnamed;

public class KeyedValue {
    private final String name;
    private final BsonValue2 value;

    public KeyedValue(final String name, final BsonValue2 value) {

        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public BsonValue2 getValue() {
        return value;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // The exact-class check means a subclass instance never equals a KeyedValue.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        KeyedValue that = (KeyedValue) o;

        // Two null names count as equal; otherwise String equality decides.
        if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
            return false;
        }
        if (getValue() != null ? !getValue().equals(that.getValue()) : that.getValue() != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Null fields add 0, and the 31 multiplier mixes name and value, matching equals.
        int result = getName() != null ? getName().hashCode() : 0;
        result = 31 * result + (getValue() != null ? getValue().hashCode() : 0);
        return result;
    }
}
