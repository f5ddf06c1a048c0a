/*
 * Single-method interface whose implementers return a non-null ContentItem.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ContentSupplier {
	@NotNull
	public abstract ContentItem getContent();
}
