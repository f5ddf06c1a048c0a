/*
 * Base set of map entries whose membership test is left to containsEntry. contains and remove
 * accept any Object, answer false for anything that is not a Map.Entry, and pass entries on to the
 * typed overloads.
 */
package unnamed;

import java.util.Map;
import org.jetbrains.annotations.NotNull;

public abstract class AbstractEntrySet<E extends Map.Entry<? extends K, ? extends V>, K, V> extends SizedSet<E> {

	public abstract boolean containsEntry(@NotNull Map.Entry<? extends K, ? extends V> entry);

	@Override
	public final boolean contains(Object element) {
		if (!(element instanceof Map.Entry)) {
			return false;
		} else {
			return contains((E) (Map.Entry) element);
		}
	}

	public final boolean contains(@NotNull E element) {
		// A null entry passed directly throws here before containsEntry is reached.
		Intrinsics.checkNotNullParameter(element, "element");
		return containsEntry(element);
	}

	public boolean remove(Map.Entry<?, ?> element) {
		return super.remove(element);
	}

	@Override
	public final boolean remove(Object element) {
		if (!(element instanceof Map.Entry)) {
			return false;
		} else {
			return remove((Map.Entry) element);
		}
	}
}
