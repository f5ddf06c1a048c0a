package unnamed;

import java.util.IdentityHashMap;

/**
 * A set of keys compared by identity, backed by an {@link IdentityHashMap}.
 */
public class IdentitySet<K> extends IdentityHashMap<K, Integer> {
    /**
     * Every key maps to this one value; only membership compared by == counts.
     */
    private static final Integer PRESENT = 0;

    /**
     * Adding a key that is already present leaves the set unchanged.
     */
    public void add(K key) {
        super.put(key, PRESENT);
    }
}
