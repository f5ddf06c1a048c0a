package tr.com.sysabex.ui.main.common;

import androidx.annotation.NonNull;

import tr.com.sysabex.data.ui.BaseSelectableItemVo;

/**
 * Selectable item click listener.
 *
 * @param <T> Type of {@link BaseSelectableItemVo}.
 */
public interface SelectableItemClickListener<T extends BaseSelectableItemVo> {
    /**
     * @param item Clicked {@link BaseSelectableItemVo}.
     */
    boolean onItemClick(@NonNull T item);
}
