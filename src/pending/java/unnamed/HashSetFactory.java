/*
 * Abstract CollectionBase subclass whose createCollection returns a new empty HashSet on every
 * call.
 */
package unnamed;

import java.util.HashSet;

public abstract class HashSetFactory<T> extends CollectionBase<T, HashSet<T>> {

    @Override
    public HashSet<T> createCollection() {
        return new HashSet<>();
    }
}
