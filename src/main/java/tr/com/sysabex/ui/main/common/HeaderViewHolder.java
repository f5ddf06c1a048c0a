/*
 * Binds a header row through its data binding. setVo stores the listener, writes the current
 * selection mode into the header item and pushes the item into the binding at once. The mode comes
 * from setSelectableMode, which the adapter calls before setVo.
 */
package tr.com.sysabex.ui.main.common;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.HeaderVo;
import tr.com.sysabex.ui.main.HeaderItemBinding;

public class HeaderViewHolder extends BaseViewHolder<HeaderVo> {

    private HeaderItemBinding binding;
    /**
     * This class keeps its own copy: the overridden setSelectableMode writes here, not to the base
     * class field.
     */
    private boolean isSelectableMode;

    public static HeaderViewHolder inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        HeaderItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_header, parent, false);
        return new HeaderViewHolder(binding);
    }

    private HeaderViewHolder(HeaderItemBinding binding) {
        super(binding);
        this.binding = binding;
    }

    @Override
    public void setSelectableMode(boolean mode) {
        isSelectableMode = mode;
    }

    public boolean allowSelectionForGroup() {
        // Reads the header last given to the binding, so setVo must have run first.
        return binding.getHeader().isSelectableForMonth();
    }

    @Override
    public void setVo(@NonNull HeaderVo header, @Nullable SelectableItemActionsClickListener<HeaderVo> listener) {
        this.listener = listener;
        header.setInSelectableMode(isSelectableMode);
        binding.setHeader(header);
        // Applies the binding at once, so the row shows the new header before it is drawn.
        binding.executePendingBindings();
    }
}
