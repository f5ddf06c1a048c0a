/*
 * Abstract base for int predicates that test one, two or three values or a counted array of
 * values. Each instance carries a name, also used as its string form, and a fixed precomputed
 * hash.
 */
package unnamed;

public abstract class IntMatcher {
    protected final String name;
    protected final int hash;

    protected IntMatcher(String name, int hash) {
        this.name = name;
        this.hash = hash;
    }

    public abstract boolean matchesOne(int value);

    public abstract boolean matchesPair(int first, int second);

    public abstract boolean matchesTriple(int first, int second, int third);

    public abstract boolean matchesArray(int[] values, int count);

    public String getName() {
        return this.name;
    }

    /**
     * Equality is by identity only, so two matchers with the same name and hash stay unequal; the
     * final hashCode stays consistent with this.
     */
    @Override
    public boolean equals(Object value) {
        return value == this;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
