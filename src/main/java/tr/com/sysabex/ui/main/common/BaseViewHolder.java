/*
 * Base holder for selectable rows. The adapter sets the selection mode with setSelectableMode
 * before binding, and setVo writes that mode into the bound item so the item's view state can
 * reflect it. Subclasses keep their own binding.
 */
package tr.com.sysabex.ui.main.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tr.com.sysabex.data.ui.BaseSelectableItemVo;

public abstract class BaseViewHolder<T extends BaseSelectableItemVo> extends RecyclerView.ViewHolder {

    private boolean isSelectableMode;

    public void setSelectableMode(boolean mode) {
        isSelectableMode = mode;
    }

    protected SelectableItemActionsClickListener<T> listener;

    public BaseViewHolder(@NonNull ViewDataBinding binding) {
        super(binding.getRoot());
    }

    public void setVo(@NonNull T item, @Nullable SelectableItemActionsClickListener<T> listener) {
        item.setSelectionMode(isSelectableMode);
    }
}
