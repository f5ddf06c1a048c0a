/*
 * Supplies the base class with a new empty HashMap from each createMap call.
 */
package unnamed;

import java.util.HashMap;

public abstract class AbstractHashMapSupplier<K, V> extends SortedMapBase2<K, V, HashMap<K, V>> {

    @Override
    public HashMap<K, V> createMap() {
        return new HashMap();
    }
}
