package unnamed;

import java.util.Map;

interface MapView<K, V> extends Map<K, V>, ThrowingMap<K, V>, Observer4 {
    @Override
    @Jd3
    Map<K, V> getMap();
}
