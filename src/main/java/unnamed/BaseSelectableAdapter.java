package unnamed;

import kotlin.jvm.JvmField;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import tr.com.sysabex.data.ui.SelectableItemVo;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

/**
 * Adapter that supports multi selectable items
 *
 * @param <T> item type. Must extend SelectableItemVo
 */
@SourceDebugExtension("SMAP\nBaseSelectableAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BaseSelectableAdapter.kt\ntr/com/sysabex/ui/main/common/BaseSelectableAdapter\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,95:1\n1782#2,4:96\n*S KotlinDebug\n*F\n+ 1 BaseSelectableAdapter.kt\ntr/com/sysabex/ui/main/common/BaseSelectableAdapter\n*L\n55#1:96,4\n*E\n")
public abstract class BaseSelectableAdapter<T extends SelectableItemVo> extends RecyclerView.Adapter<BaseViewHolder<?, ?>> {

    /**
     * Information if selection mode is currently active
     */
    private boolean selectionMode;

    private boolean interactive;

    /**
     * Information if the list is enabled
     */
    @JvmField
    protected boolean enabled = true;

    /**
     * Counts only selected items whose type is a data item. updateSelectedCount, clearSelection
     * and recountSelected keep it in step.
     */
    private int selectedCount;

    public List<? extends T> items;

    /**
     * Toggles selection of an item in the given position. Item must support setting its selection state.
     */
    public final void toggleSelection(int position) {
        // Out-of-range positions are ignored. No change notification is sent, so the caller must
        // refresh the row.
        if (position >= 0 && position < getItems().size()) {
            T item = getItems().get(position);
            item.setSelected(!item.isSelected());
            updateSelectedCount(item);
        }
    }

    /**
     * Select or unselect item in the given position.
     * Selecting an already selected item or unselecting not selected item has no effect.
     */
    public final void setSelected(int position, boolean selected) {
        if (position >= 0 && position < getItems().size()) {
            T item = getItems().get(position);
            // Skipping an unchanged state keeps the item from being counted twice.
            if ((item.isSelected() == selected) == false) {
                item.setSelected(selected);
                updateSelectedCount(item);
            }
        }
    }

    /**
     * Return information if selection is done
     * @param position item position
     * @return True if item is selected
     */
    public final boolean isSelectedAt(int position) {
        if (position >= 0 && position < getItems().size()) {
            return getItems().get(position).isSelected();
        }
        return false;
    }

    private final void updateSelectedCount(SelectableItemVo item) {
        // Items that are not data items change selection without touching the count.
        if (item.getType().isDataItem()) {
            if (item.isSelected()) {
                selectedCount++;
            } else {
                selectedCount--;
            }
        }
    }

    /**
     * Clears current selection of items
     */
    public final void clearSelection() {
        // Zero is exact here because the loop below unselects every item.
        selectedCount = 0;
        for (T item : getItems()) {
            item.setSelected(false);
        }
        notifyDataSetChanged();
    }

    /**
     * Updates the number of selected items by counting the selected data items in the list.
     */
    public final void recountSelected() {
        int newCount = 0;
        for (T selectable : getItems()) {
            boolean selectableIsSelected = selectable.isSelected();
            boolean selectableTypeIsData = selectable.getType().isDataItem();

            // newCount grows only for selected data items. The check throws if the count wraps
            // past Integer.MAX_VALUE.
            if (selectableIsSelected && selectableTypeIsData && ++newCount < 0) {
                CollectionsKt.throwCountOverflow();
            }
        }

        // Call this after replacing items, since setItems leaves the old count in place.
        selectedCount = newCount;
    }

    /**
     * @return list of selected data items
     */
    @NotNull
    public final List<T> getSelectedItems() {
        List<T> selected = new ArrayList<>();
        for (T item : getItems()) {
            if (item.isSelected() && item.getType().isDataItem()) {
                selected.add(item);
            }
        }
        return selected;
    }

    /**
     * @return number of items currently selected
     */
    public final int getSelectedCount() {
        return selectedCount;
    }

    /**
     * Sets current selection mode
     *
     * @param selectionMode if true selection is enabled
     */
    public final void setSelectionMode(boolean selectionMode) {
        // Notifies only on a real change, whereas setEnabled notifies on every call.
        if (this.selectionMode != selectionMode) {
            this.selectionMode = selectionMode;
            notifyDataSetChanged();
        }
    }

    public final boolean isSelectionMode() {
        return selectionMode;
    }

    public final boolean isInteractive() {
        return interactive;
    }

    protected final void setInteractive(boolean interactive) {
        this.interactive = interactive;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        notifyDataSetChanged();
    }

    @NotNull
    public final List<T> getItems() {
        // Throws if read before setItems has been called.
        List<? extends T> list = this.items;
        if (list != null) {
            return (List<T>) list;
        }
        Intrinsics.throwUninitializedPropertyAccessException("items");
        return null;
    }

    public final void setItems(@NotNull List<? extends T> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.items = list;
    }
}
