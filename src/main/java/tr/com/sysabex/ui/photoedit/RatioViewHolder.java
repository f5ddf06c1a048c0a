/*
 * Holds one inflated ratio_item binding for a RecyclerView row. The nested factory inflates the
 * layout and wraps the binding, and bind sets the item and listener on that binding and applies
 * them at once.
 */
package tr.com.sysabex.ui.photoedit;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import tr.com.sysabex.data.ui.RatioItemVo;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import tr.com.sysabex.akillidepo.R;

public final class RatioViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public static final Factory FACTORY = new Factory();
    @NotNull
    private RatioItemBinding binding;

    private RatioViewHolder(RatioItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bind(@NotNull final RatioItemVo ratioItemVo, @NotNull final RatioListAdapter.OnRatioSelectedListener listener) {
        this.binding.setRatioItem(ratioItemVo);
        this.binding.setListener(listener);
        // Applying the bindings immediately makes a recycled row show its new item before it is
        // drawn, instead of after the next frame.
        this.binding.executePendingBindings();
    }

    public static final class Factory {
        private Factory() { }

        @NotNull
        public final RatioViewHolder create(@NotNull final LayoutInflater inflater, @Nullable ViewGroup group) {
            // attachToRoot is false because RecyclerView attaches the row view itself.
            RatioItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.ratio_item, group, false);
            return new RatioViewHolder(binding);
        }

    }
}
