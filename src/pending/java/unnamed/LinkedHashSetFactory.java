/*
 * Creates each new collection as an empty insertion-ordered LinkedHashSet.
 */
package unnamed;

import java.util.LinkedHashSet;

public abstract class LinkedHashSetFactory<T> extends CollectionBase<T, LinkedHashSet<T>> {

	@Override
	public LinkedHashSet<T> createCollection() {
		return new LinkedHashSet<>();
	}

}
