package unnamed;

import java.io.Serializable;

/**
 * Checks if argument is less than a given value.
 */
public class LessThanMatcher<T extends Comparable<T>> extends AbstractMatcher2<T> implements Serializable {

    public LessThanMatcher(T i) {
        super(i);
    }

    @Override
    protected String getSymbol() {
        return "lt";
    }

    /**
     * Only a strictly negative comparison matches, so equal values do not.
     */
    @Override
    protected boolean matches(int result) {
        return result < 0;
    }
}
