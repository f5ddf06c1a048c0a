/*
 * Integer matcher that accepts only an exact two-value sequence equal, in order, to the pair given
 * at construction.
 */
package unnamed;

public final class PairMatcher extends IntMatcher {
    private final int expectedFirst;
    private final int expectedSecond;

    PairMatcher(String description, int mismatchFlags, int expectedFirst, int expectedSecond) {
        super(description, mismatchFlags);
        this.expectedFirst = expectedFirst;
        this.expectedSecond = expectedSecond;
    }

    /**
     * A single value can never equal a pair, so one-value and three-value inputs always fail.
     */
    @Override
    public boolean matchesOne(int actual) {
        return false;
    }

    @Override
    public boolean matchesPair(int actualFirst, int actualSecond) {
        return actualFirst == this.expectedFirst && actualSecond == this.expectedSecond;
    }

    @Override
    public boolean matchesTriple(int actualFirst, int actualSecond, int actualThird) {
        return false;
    }

    @Override
    public boolean matchesArray(int[] array, int length) {
        // Only the first length entries count: with expected (4, 9), the array {4, 9, 1} passed
        // with length 2 matches, while any other length fails.
        return length == 2 && array[0] == this.expectedFirst && array[1] == this.expectedSecond;
    }
}
