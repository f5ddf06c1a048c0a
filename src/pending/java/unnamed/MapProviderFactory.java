package unnamed;

import java.util.Map;
import dagger.Lazy;

/**
 * get hands back the providers themselves. No provider is invoked to build a map of values.
 */
public final class MapProviderFactory<K, V> extends AbstractMapFactory<K, V, Provider2<V>>
    implements Lazy<Map<K, Provider2<V>>> {

  private MapProviderFactory(Map<K, Provider2<V>> map) {
    super(map);
  }

  /** Returns a new builder. */
  public static <K, V> Builder<K, V> builder(int size) {
    // size is passed unchanged to the base builder.
    return new Builder<>(size);
  }

  /** Returns the map of {@link Provider2}s this factory was built with. */
    @Override
  public Map<K, Provider2<V>> get() {
    return contributingMap();
  }

  public static final class Builder<K, V> extends AbstractMapFactory.Builder<K, V, Provider2<V>> {
    private Builder(int size) {
      super(size);
    }

      /** Adds the given key-value pair to the map. */
      @Override
      public Builder<K, V> put(K key, Provider2<V> providerOfValue) {
      super.put(key, providerOfValue);
      return this;
    }

      /** Adds the given entries to the map. */
      @Override
      public Builder<K, V> putAll(
              Provider2<Map<K, Provider2<V>>> mapProviderOfEntriesToAdd) {
        super.putAll(mapProviderOfEntriesToAdd);
        return this;
      }

      /**
       * Each call builds a new factory over the builder's current map.
       */
      public MapProviderFactory<K, V> build() {
        return new MapProviderFactory<>(map);
      }
    }
}
