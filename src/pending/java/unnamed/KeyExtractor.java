/*
 * Declares an iterable source of elements and a mapping from each element to a key.
 */
package unnamed;

import java.util.Iterator;
import org.jetbrains.annotations.NotNull;

@SinceKotlin(version = "1.1")
public interface KeyExtractor<T, E> {

    @NotNull
    public Iterator<T> iterator();

    public E extractKey(T element);
}
