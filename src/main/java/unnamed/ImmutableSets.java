/*
 * Builds an unmodifiable view over a new HashSet from an array. A null element throws
 * NullPointerException and a repeated element throws IllegalArgumentException, so the set's size
 * equals the array length.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public final class ImmutableSets {
	public static Set of(Object[] elements) {
		HashSet set = new HashSet<>(elements.length);

		for (Object element : elements) {
			Objects.requireNonNull(element);
			if (!set.add(element)) {
				throw new IllegalArgumentException("duplicate element: " + element);
			}
		}

		return Collections.unmodifiableSet(set);
	}
}
