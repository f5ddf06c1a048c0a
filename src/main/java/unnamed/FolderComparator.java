/*
 * Orders MediaFolderEntity objects by their readDisplayName values through the wrapped comparator,
 * which getMediaFolders supplies as case-insensitive string order.
 */
package unnamed;

import java.util.Comparator;

import tr.com.sysabex.data.network.MediaFolderEntity;

public final class FolderComparator<T> implements Comparator {
    final Comparator comparator;

    public FolderComparator(Comparator comparator) {
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object a, Object b) {
        return comparator.compare(((MediaFolderEntity) a).readDisplayName(), ((MediaFolderEntity) b).readDisplayName());
    }
}
