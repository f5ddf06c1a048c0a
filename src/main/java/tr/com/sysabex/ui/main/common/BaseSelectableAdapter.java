/*
 * Holds a flat list of header and data rows for a RecyclerView and tracks which rows are selected.
 * Toggling a row flips its selected flag and passes it to changeItemSelectionState, which keeps
 * selectedItemsCounter in step for data rows. When isSelectableForMonth is set, toggling a header
 * copies the header's state to every row up to the next header. After a data row changes,
 * checkHeaderSelection selects the group's header only when every row between it and the next
 * header is selected. Subclasses fill items and read the mode flags when they bind rows.
 */
package tr.com.sysabex.ui.main.common;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import tr.com.sysabex.data.ui.BaseSelectableItemVo;

public abstract class BaseSelectableAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Ordered rows. A header opens a group that runs until the next header or the end of the list.
     * The selection methods index this list directly, so it must be set before they are called.
     */
    protected List<? extends BaseSelectableItemVo> items;
    /**
     * Counts selected data rows only, never headers. changeItemSelectionState changes it step by
     * step, and updateSelectionCount rebuilds it.
     */
    private int selectedItemsCounter = 0;
    private boolean isInSelectableMode = false;
    /**
     * When false, selecting a header does not spread to its group.
     */
    protected boolean isSelectableForMonth = false;
    protected boolean isThreeDotsMenuForItemsEnabled = true;

    public boolean isInSelectableMode() {
        return isInSelectableMode;
    }

    /**
     * Switches selection mode on or off and refreshes all items.
     *
     * @param mode  True if selection mode starts. False otherwise.
     */
    public void setInSelectableMode(boolean mode) {
        isInSelectableMode = mode;
        notifyDataSetChanged();
    }

    /**
     * Enables or disables the three dots menu for all items.
     *
     * @param enabled True if three dots menu should be enabled.
     */
    public void setThreeDotsMenuForItemsEnabled(boolean enabled) {
        isThreeDotsMenuForItemsEnabled = enabled;
        notifyDataSetChanged();
    }

    public void setItems(List<? extends BaseSelectableItemVo> items) {
        this.items = items;
    }

    public List<? extends BaseSelectableItemVo> getItems() {
        return items;
    }

    /**
     * Helper method to set the selection of the item at given position.
     *
     * @param position Item position.
     */
    void toggleSelection(int position, boolean isSelected) {
        // Positions out of range, including -1, are ignored. The change path runs only when the
        // flag really changes, so the counter is not moved twice for the same state.
        if (position > -1 && position < items.size()) {
            BaseSelectableItemVo item = items.get(position);
            if (item.isSelected() != isSelected) {
                item.setSelected(isSelected);
                changeItemSelectionState(position, item);
            }
        }
    }

    /**
     * Helper method to toggle selections of the item at given position.
     *
     * @param position Item position.
     */
    public void toggleSelection(int position) {
        // Unlike the two-argument form, this always flips the flag, so every call with a position
        // in range reaches changeItemSelectionState.
        if (position > -1 && position < items.size()) {
            BaseSelectableItemVo item = items.get(position);
            item.setSelected(!item.isSelected());
            changeItemSelectionState(position, item);
        }
    }

    /**
     * Recounts from the rows themselves instead of relying on the step-by-step counter.
     */
    void updateSelectionCount() {
        selectedItemsCounter = 0;
        for (BaseSelectableItemVo item : items) {
            if (item.isDataItem() && item.isSelected()) {
                selectedItemsCounter++;
            }
        }
    }

    private void changeItemSelectionState(int position, BaseSelectableItemVo item) {
        if (item.isHeader()) {
            if (!isSelectableForMonth) {
                return;
            }

            // Example: with rows [header, A, B, header, C] and the first header toggled, this is
            // 3, so the loop below visits positions 1 and 2.
            int headerIndex = findNextHeaderPosition(position);

            while (++position < headerIndex) {
                BaseSelectableItemVo selectable = items.get(position);
                boolean old = selectable.isSelected();
                boolean selected = item.isSelected();
                selectable.setSelected(selected);

                // Only data rows whose flag really changed move the counter, so rows already in
                // the header's state are not counted again.
                if (selectable.isDataItem() && old != selected) {
                    if (selected) {
                        selectedItemsCounter++;
                    } else {
                        selectedItemsCounter--;
                    }
                }
            }

            // Several rows may have changed, so the whole list is refreshed instead of single
            // positions.
            notifyDataSetChanged();
            return;
        }

        if (item.isDataItem()) {
            if (item.isSelected()) {
                selectedItemsCounter++;
            } else {
                selectedItemsCounter--;
            }
        }

        // The header follows its group: selecting the last unselected row of a group selects the
        // header, and deselecting any row clears it.
        checkHeaderSelection(position);
        notifyItemChanged(position);
    }

    void checkHeaderSelection(int clickedIndex) {
        // The backward search starts at clickedIndex itself and returns -1 when no header lies at
        // or before it. The forward search returns items.size() when the group runs to the end of
        // the list.
        int previousHeaderIndex = findPreviousHeaderPosition(clickedIndex);
        int nextHeaderIndex = findNextHeaderPosition(clickedIndex);
        boolean headerToBeToggled = true;

        // Example: rows [header, A, B, header]. After A is selected with B already selected,
        // positions 1 and 2 are both selected, so the header at 0 becomes selected.
        for (int i = previousHeaderIndex + 1; i < nextHeaderIndex; i++) {
            BaseSelectableItemVo tmp = items.get(i);
            if (!tmp.isSelected()) {
                headerToBeToggled = false;
                break;
            }
        }

        if (headerToBeToggled) {
            if (previousHeaderIndex != -1) {
                items.get(previousHeaderIndex).setSelected(true);
                notifyItemChanged(previousHeaderIndex);
            }
        } else {
            if (previousHeaderIndex >= 0) {
                items.get(previousHeaderIndex).setSelected(false);
                notifyItemChanged(previousHeaderIndex);
            }
        }
    }

    private int findPreviousHeaderPosition(int clickedIndex) {
        int index = clickedIndex;
        while (index >= 0) {
            BaseSelectableItemVo item = items.get(index);
            if (item.isHeader()) {
                return index;
            }
            index--;
        }

        return -1;
    }

    /**
     * Scanning starts just after clickedIndex, so a header at clickedIndex itself is skipped.
     */
    private int findNextHeaderPosition(int clickedIndex) {
        int index = clickedIndex;
        while (++index < items.size()) {
            BaseSelectableItemVo item = items.get(index);
            if (item.isHeader()) {
                return index;
            }
        }

        return items.size();
    }

    /**
     * Helper method to clear selections and refresh UI.
     */
    public void clearSelections() {
        // Clears every row, headers included, and resets the counter to match.
        selectedItemsCounter = 0;
        for (BaseSelectableItemVo selectableItem : items) {
            selectableItem.setSelected(false);
        }
        notifyDataSetChanged();
    }

    /**
     * @return The number of currently selected items in adapter.
     */
    public int getSelectedItemCount() {
        return selectedItemsCounter;
    }

    /**
     * Builds a new list of the selected data rows in list order. Selected headers are left out.
     */
    public List<BaseSelectableItemVo> getSelectedItems() {
        List<BaseSelectableItemVo> selectedList = new ArrayList<>();
        for (BaseSelectableItemVo item : items) {
            if (item.isSelected() && item.isDataItem()) {
                selectedList.add(item);
            }
        }
        return selectedList;
    }
}
