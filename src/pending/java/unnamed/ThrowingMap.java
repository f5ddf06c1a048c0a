/*
 * Extends Map with a getRequired lookup and a getMap accessor.
 */
package unnamed;

import java.util.Map;
import org.jetbrains.annotations.NotNull;

interface ThrowingMap<K, V> extends Map<K, V>, MappedMarker {

    V getRequired(K key);

    @NotNull
    Map<K, V> getMap();
}
