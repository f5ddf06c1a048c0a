/*
 * Every public method locks the registry instance, so appends, prepends and lookups from different
 * threads do not interleave on the shared list. Position in the list decides precedence: append
 * places an entry last, prepend first.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps {@link Factory3}s per data class; a lookup returns the first entry whose class
 * is assignable from the requested one.
 */
public class EncoderRegistry {
  private final List<RegistryEntry<?>> entries = new ArrayList<>();

  public synchronized <Z> void append(
      @NonNull Class<Z> dataClass, @NonNull Factory3<Z> encoder) {
    entries.add(new RegistryEntry<>(dataClass, encoder));
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public synchronized <Z> Factory3<Z> getEncoder(
      @NonNull Class<Z> dataClass) {

    // Example: entries (Object, e1) then (String, e2) make getEncoder(String.class) return e1,
    // because Object is assignable from String and is reached first; null comes back when no entry
    // matches.
    int size = entries.size();

    for (int i = 0; i < size; i++) {
      RegistryEntry<?> entry = entries.get(i);
      if (entry.handles(dataClass)) {
        return (Factory3<Z>) entry.encoder;
      }
    }

    return null;
  }

  public synchronized <Z> void prepend(
      @NonNull Class<Z> dataClass, @NonNull Factory3<Z> encoder) {
    entries.add(0, new RegistryEntry<>(dataClass, encoder));
  }

  private static final class RegistryEntry<T> {
    private final Class<T> dataClass;
    final Factory3<T> encoder;

    RegistryEntry(@NonNull Class<T> dataClass, @NonNull Factory3<T> encoder) {
      this.dataClass = dataClass;
      this.encoder = encoder;
    }

    boolean handles(@NonNull Class<?> dataClass) {
      return this.dataClass.isAssignableFrom(dataClass);
    }
  }
}
