/*
 * Compares media items by creation date after casting both arguments to MediaItemVo.
 */
package tr.com.sysabex.ui.main.photos.map;

import java.util.Comparator;

import tr.com.sysabex.data.ui.MediaItemVo;

import kotlin.comparisons.ComparisonsKt;

// Orders media items by creation date, newest first
public final class CreatedDateComparator<T> implements Comparator {
    
    @Override
    public final int compare(Object first, Object second) {
        // The swapped arguments reverse the order, and null dates sort last.
        return ComparisonsKt.compareValues(((MediaItemVo) second).getCreatedDate(), ((MediaItemVo) first).getCreatedDate());
    }
}
