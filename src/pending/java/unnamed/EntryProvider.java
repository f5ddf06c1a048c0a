/*
 * Extends EntryBase with access to a Set of Entry objects.
 */
package unnamed;

import java.util.Set;

public interface EntryProvider extends EntryBase {
	Set<Entry> getEntries();
}
