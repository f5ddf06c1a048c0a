/*
 * A serializable value type whose instances all count as equal: equals accepts any MinKey, and
 * hashCode is a constant zero to match.
 */
package unnamed;

import java.io.Serializable;

public final class MinKey implements Serializable {
    private static final long serialVersionUID = 4075901136671855684L;

    @Override
    public boolean equals(final Object o) {
        return o instanceof MinKey;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "MinKey";
    }
}
