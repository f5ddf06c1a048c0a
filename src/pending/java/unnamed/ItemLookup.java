/*
 * Looks up a LookupItem by string key; the result may be null.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface ItemLookup
{
	@Nullable
	LookupItem get(String key);
}
