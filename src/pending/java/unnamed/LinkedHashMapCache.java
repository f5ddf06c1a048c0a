/*
 * Fixes the backing map of SortedMapBase2 as a fresh LinkedHashMap, so entries keep insertion
 * order.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class LinkedHashMapCache<K,V> extends SortedMapBase2<K, V, LinkedHashMap<K, V>> {

    @Override
    public LinkedHashMap<K, V> createMap() {
        return new LinkedHashMap<K, V>();
    }
}
