package unnamed;

/**
 * Holds one int limit; any value, including a negative one, is kept unchanged.
 */
public class IntLimit {

    private final int limit;

    public IntLimit(int limit) {
        this.limit = limit;
    }

    /**
     * Uses {@code Integer.MAX_VALUE} as the limit.
     */
    public IntLimit() {
        this(Integer.MAX_VALUE);
    }

    /**
     * @return limit value
     */
    public int getLimit() {
        return limit;
    }
}
