package unnamed;

import androidx.annotation.Nullable;

/**
 * The interface Object matcher.
 */
public interface ObjectMatcher {
    /**
     * Matches boolean.
     *
     * @param item the item
     * @return the boolean
     */
    boolean matches(@Nullable Object item);
}
