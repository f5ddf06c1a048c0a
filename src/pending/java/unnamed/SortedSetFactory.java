package unnamed;

import java.util.TreeSet;

/**
 * Factory for dealing with sorted sets.
 */
public abstract class SortedSetFactory<T> extends CollectionBase<T, TreeSet<T>> {

    @Override
    public TreeSet<T> newSortedSet() {
        // Each call returns a new empty set that uses natural ordering.
        return new TreeSet<>();
    }
}
