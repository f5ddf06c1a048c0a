/*
 * Orders items by casting both arguments to ListItem and deferring to Items.compare; any other
 * argument type throws ClassCastException.
 */
package unnamed;

import java.util.Comparator;

public final class ItemComparator implements Comparator
{
	@Override
	public final int compare(Object obj1, Object obj2)
	{
		return Items.compare((ListItem) obj1, (ListItem) obj2);
	}
}
