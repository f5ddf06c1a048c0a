/*
 * Adds a callback for a menu action chosen on an item to the plain item click callback.
 */
package tr.com.sysabex.ui.main.common;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import tr.com.sysabex.data.ui.BaseSelectableItemVo;

public interface SelectableItemActionsClickListener<T extends BaseSelectableItemVo> extends SelectableItemClickListener<T> {
    void onItemActionsClick(@NonNull T item, @NonNull MenuItem menuItem);
}
