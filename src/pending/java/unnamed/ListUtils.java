package unnamed;

import java.util.List;

/**
 * Assorted helpers for working with {@link List Lists}.
 */
public final class ListUtils {



    /**
     * Returns a {@link List} containing the given element
     *
     * @param element the element of the list
     * @return a {@link List} containing the given element
     */
    public static List asList(final Object element) {
        // One-element list; a null element still yields a list of size one.
        return ImmutableLists.fromArray(new Object[]{element});
    }
}
