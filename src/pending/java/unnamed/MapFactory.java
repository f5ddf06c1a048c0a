/*
 * MapFactory builds a map from seven key/value pairs by wrapping each pair in a SimpleEntry.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Map;

public final class MapFactory {
    /**
     * Entries are passed to EntryMaps.ofEntries in argument order. Handling of duplicate or null
     * keys is up to that method.
     */
    public static Map of(Object k1, Object v1, Object k2, Object v2, Object k3, Object v3, Object k4, Object v4, Object k5, Object v5, Object k6, Object v6, Object k7, Object v7) {
        return EntryMaps.ofEntries(new Map.Entry[]{new AbstractMap.SimpleEntry(k1, v1), new AbstractMap.SimpleEntry(k2, v2), new AbstractMap.SimpleEntry(k3, v3), new AbstractMap.SimpleEntry(k4, v4), new AbstractMap.SimpleEntry(k5, v5), new AbstractMap.SimpleEntry(k6, v6), new AbstractMap.SimpleEntry(k7, v7)});
    }
}
