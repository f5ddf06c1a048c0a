/*
 * Wraps a Decimal128 as a BSON value that reports type DECIMAL128. Equality and hashing delegate
 * to the wrapped number, and the int, long and double views convert through BigDecimal.
 */
package unnamed;

import org.bson.types.Decimal128;
import org.bson.BsonType;

public final class BsonDecimal128Value extends BsonValue {
    private final Decimal128 value;

    public BsonDecimal128Value(Decimal128 value2) {
        Assertions.notNull("value", value2);
        this.value = value2;
    }

    @Override
    public BsonType getBsonType() {
        return BsonType.DECIMAL128;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact same class, not just an instance of it, before the wrapped values are
        // compared.
        if (o == null || BsonDecimal128Value.class != o.getClass()) {
            return false;
        }
        BsonDecimal128Value that = (BsonDecimal128Value) o;
        if (!this.value.equals(that.value)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public Decimal128 getDecimal128() {
        return this.value;
    }

    @Override
    public double asDouble() {
        return this.value.bigDecimalValue().doubleValue();
    }

    @Override
    public int asInt() {
        // BigDecimal.intValue drops the fraction and keeps only the low 32 bits when the value is
        // out of range, so 2.9 gives 2; asLong does the same with 64 bits.
        return this.value.bigDecimalValue().intValue();
    }

    @Override
    public long asLong() {
        return this.value.bigDecimalValue().longValue();
    }

    public Decimal128 getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return "BsonDecimal128{value=" + this.value + '}';
    }
}
