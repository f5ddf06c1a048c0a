/*
 * Stores values against classes and answers get() from lookupCache, which is built around
 * HierarchyLookup. HierarchyLookup returns the first registered value in the order that
 * TypeHierarchy.getHierarchy lists the key's types. Every put() and remove() clears that cache in
 * a finally block, so no old fallback result outlives a change to entries. size() and isEmpty()
 * count only the explicit entries.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.lang.Deprecated;

/** Maps classes to values; lookups fall back along a class's hierarchy and are cached. */
@Deprecated
public class ClassHierarchyCache2<T> {
  private final Map<Class<?>, T> entries = bv0.i();
  private final Map<Class<?>, T> lookupCache = Ij0.a(new HierarchyLookup());

  public static <T> List<Class<?>> hierarchyOf(Class<T> klass) {
    return TypeHierarchy.getHierarchy(klass);
  }

  public void clear() {
    entries.clear();
    lookupCache.clear();
  }

  public T get(Object key) {
    return lookupCache.get(key);
  }

  public boolean isEmpty() {
    return entries.isEmpty();
  }

  public T put(Class<?> key, T value) {
    try {
      return entries.put(key, value);
    } finally {
      lookupCache.clear();
    }
  }

  public T remove(Object key) {
    try {
      return entries.remove(key);
    } finally {
      lookupCache.clear();
    }
  }

  public int size() {
    return entries.size();
  }

  private final class HierarchyLookup implements KE1<Class<?>, T> {

    @Override
    public T apply(Class<?> input) {
      for (Class<?> klass : hierarchyOf(input)) {
        T value = entries.get(klass);
        if (value != null) {
          return value;
        }
      }

      // The result is null when no class in the hierarchy has an entry.
      return null;
    }
  }
}
