/*
 * Map that is also a ThrowingMap and Observer4, declaring getMap non-null.
 */
package unnamed;

import java.util.Map;
import org.jetbrains.annotations.NotNull;

interface MapView<K, V> extends Map<K, V>, ThrowingMap<K, V>, Observer4 {
    @Override
    @NotNull
    Map<K, V> getMap();
}
