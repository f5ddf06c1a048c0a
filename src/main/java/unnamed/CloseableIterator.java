/*
 * An Iterator that is also Closeable, so callers can close it once iteration ends.
 */
package unnamed;

import java.io.Closeable;
import java.util.Iterator;

public interface CloseableIterator<E> extends Iterator<E>, Closeable {
}
