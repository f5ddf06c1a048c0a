/*
 * Read-only delegate: getValue returns a V for a receiver T and a non-null PropertyInfo.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface PropertyDelegate2<T, V> {
    V getValue(T thisRef, @NotNull PropertyInfo<?> property);
}
