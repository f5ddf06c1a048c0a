/*
 * Adds a sort callback to item selection, applying the chosen sort option to a selectable item.
 */
package unnamed;

import tr.com.sysabex.data.ui.SelectableItemVo;
import tr.com.sysabex.data.ui.files.SortListVo;
import org.jetbrains.annotations.NotNull;

public interface SortableListListener<T extends SelectableItemVo> extends ItemSelectionListener<T> {
    void applySort(@NotNull T item, @NotNull SortListVo sort);
}
