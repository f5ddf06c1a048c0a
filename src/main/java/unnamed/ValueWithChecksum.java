/*
 * Immutable pair of a value and its checksum portion, compared by value.
 */
package unnamed;

public class ValueWithChecksum {

    private final int value;
    private final int checksumPortion;

    public ValueWithChecksum(int value, int checksumPortion) {
        this.value = value;
        this.checksumPortion = checksumPortion;
    }

    public final int getChecksumPortion() {
        return this.checksumPortion;
    }

    public final int getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        // A null argument fails the instanceof test, so equals returns false.
        if (!(obj instanceof ValueWithChecksum)) {
            return false;
        }
        ValueWithChecksum reference = (ValueWithChecksum) obj;
        return this.value == reference.value && this.checksumPortion == reference.checksumPortion;
    }

    @Override
    public final int hashCode() {
        // XOR gives equal pairs equal hashes, but swapped pairs collide: (5, 3) and (3, 5) both
        // hash to 6.
        return this.value ^ this.checksumPortion;
    }

    @Override
    public final String toString() {
        // Prints the value followed by the portion in parentheses, e.g. 5(3).
        return this.value + "(" + this.checksumPortion + ')';
    }

}
