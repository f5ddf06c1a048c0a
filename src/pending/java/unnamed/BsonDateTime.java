/*
 * Immutable wrapper for a BSON date-time held as a long, whose equality, hash and ordering all
 * depend on that one value.
 */
package unnamed;

import org.bson.BsonType;

/**
 * A representation of the BSON DateTime type.
 */
public class BsonDateTime extends BsonValue2 implements Comparable<BsonDateTime> {
    private final long value;

    /**
     * Construct an instance with the given value.
     *
     * @param value the value.
     */
    public BsonDateTime(final long value) {
        this.value = value;
    }

    @Override
    public BsonType getBsonType() {
        return BsonType.DATE_TIME;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Exact class comparison means a subclass instance never equals a BsonDateTime.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final BsonDateTime q = (BsonDateTime) o;

        if (value != q.value) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the high 32 bits into the low ones; for 4294967297 (2^32 + 1) the xor gives 2^32,
        // which casts to 0.
        return (int) (value ^ (value >>> 32));
    }

    @Override
    public int compareTo(final BsonDateTime q) {
        // Returns -1, 0 or 1 by plain numeric order; the boxed Long is unboxed for both
        // comparisons.
        return (Long) value < q.value ? -1 : ((Long) value == q.value ? 0 : 1);
    }

    /**
     * Gets the underlying value.
     *
     * @return the value
     */
    public long getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "BsonDateTime{"
                +
                "value=" + value
                +
                '}';
    }
}
