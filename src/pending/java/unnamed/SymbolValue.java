/*
 * BSON value of type SYMBOL wrapping a non-null string, with equality, hashing and toString all
 * taken from that string.
 */
package unnamed;

import org.bson.BsonType;

public class SymbolValue extends BsonValue2 {
    private final String value;

    public SymbolValue(final String value) {
        // Rejecting null lets equals, hashCode and toString use value without checks.
        if (value == null) {
            throw new IllegalArgumentException("Value can not be null");
        }
        this.value = value;
    }

    @Override
    public BsonType getBsonType() {
        return BsonType.SYMBOL;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // An exact class match is required, so a subclass with the same symbol is not equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        SymbolValue that = (SymbolValue) o;

        if (!value.equals(that.value)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    /**
     * Gets the symbol
     *
     * @return the symbol
     */
    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return value;
    }
}
