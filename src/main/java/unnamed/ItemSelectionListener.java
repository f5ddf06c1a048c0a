/*
 * Callback contract for asking whether an item is selected and reporting its selection.
 */
package unnamed;

import tr.com.sysabex.data.ui.SelectableItemVo;

public interface ItemSelectionListener<T extends SelectableItemVo> {
    boolean isItemSelected(T item);
    void onItemSelected(T item);
}
