package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Actions that control a traversal.
 */
public enum TraversalAction {

	SKIP,

	TERMINATE;

	/**
	 * Returns the entries of this enum.
	 */
	@NotNull
	public static EnumEntries<TraversalAction> getEntries() {
		return entries;
	}

	/**
	 * Built once from values(), so the order is SKIP, then TERMINATE.
	 */
	private static final EnumEntries<TraversalAction> entries = EnumEntriesKt.enumEntries(values());
}
