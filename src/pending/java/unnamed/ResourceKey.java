/*
 * Immutable key of two checksummed values and an int value, plus a flag that equality and hashing
 * ignore.
 */
package unnamed;

final class ResourceKey {
    private final ValueWithChecksum first;
    private final ValueWithChecksum second;
    private final IntValue third;
    private final boolean flag;

    ResourceKey(ValueWithChecksum first, ValueWithChecksum second, IntValue third, boolean flag) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
    }

    private static boolean areObjectsEqual(Object left, Object right) {
        if (left == null) {
            return right == null;
        } else {
            return left.equals(right);
        }
    }

    private static int getObjectHashCode(Object value) {
        return value == null ? 0 : value.hashCode();
    }

    IntValue getThird() {
        return this.third;
    }

    ValueWithChecksum getFirst() {
        return this.first;
    }

    ValueWithChecksum getSecond() {
        return this.second;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ResourceKey)) {
            return false;
        } else {
            ResourceKey other = (ResourceKey) obj;
            // Two keys differing only in flag are equal, and null parts match only null parts.
            return areObjectsEqual(this.first, other.first) && areObjectsEqual(this.second, other.second) && areObjectsEqual(this.third, other.third);
        }
    }

    boolean isFlag() {
        return this.flag;
    }

    public boolean hasNoSecond() {
        return this.second == null;
    }

    @Override
    public int hashCode() {
        // Nulls hash to 0 and parts are XORed, so equal hashes cancel: first and second hashing to
        // 5 with third hashing to 3 give 5 ^ 5 ^ 3 = 3.
        return getObjectHashCode(this.first) ^ getObjectHashCode(this.second) ^ getObjectHashCode(this.third);
    }

    @Override
    public String toString() {
        // Prints third through getValue, or the word null when third is absent; first and second
        // use their own toString.
        return "[ " + this.first + " , " + this.second + " : " + (this.third == null ? "null" : this.third.getValue()) + " ]";
    }
}
