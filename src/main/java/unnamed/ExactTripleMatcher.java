/*
 * Matches only an exact sequence of three ints fixed at construction: single values and pairs
 * never match, and an array matches only when its count is three and its first three slots equal
 * the stored values in order.
 */
package unnamed;

public final class ExactTripleMatcher extends IntMatcher
{
    private final int firstValue;
    private final int secondValue;
    private final int thirdValue;

    ExactTripleMatcher(String name, int index, int first, int second, int third)
    {
        super(name, index);
        this.firstValue = first;
        this.secondValue = second;
        this.thirdValue = third;
    }

    @Override
    public boolean matchesOne(int value) {
        return false;
    }

    @Override
    public boolean matchesPair(int first, int second) {
        return false;
    }

    @Override
    public boolean matchesTriple(int first, int second, int third) {
        return (this.firstValue == first) && (this.secondValue == second) && (this.thirdValue == third);
    }

    @Override
    public boolean matchesArray(int[] values, int count) {
        // The count test runs first, so the array is indexed only when count is 3, and values must
        // then hold at least three elements.
        return (count == 3) && (values[0] == this.firstValue) && (values[1] == this.secondValue) && (values[2] == this.thirdValue);
    }
}
