/*
 * RecyclerView holder that keeps the data binding for one list row. The nested Factory inflates
 * the row layout and builds the holder. bind pushes an item into the binding and applies it at
 * once.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public static final Factory companion = new Factory(null);

    @NotNull
    private final ItemBinding binding;

    /**
     * Public entry with a marker argument, used by Factory; it delegates to the private
     * constructor.
     */
    public ItemViewHolder(ItemBinding itemBinding, DefaultConstructorMarker defaultConstructorMarker) {
        this(itemBinding);
    }

    public final void bind(@NotNull HslItem itemVo) {
        Intrinsics.checkNotNullParameter(itemVo, "itemVo");
        this.binding.setItemVo(itemVo);
        // Applies the binding immediately instead of on the next frame, so the row shows the new
        // item before it is measured.
        this.binding.executePendingBindings();
    }

    private ItemViewHolder(ItemBinding itemBinding) {
        super(itemBinding.getRoot());
        this.binding = itemBinding;
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Factory() {
        }

        @NotNull
        public final ItemViewHolder create(@NotNull LayoutInflater inflater, @Nullable ViewGroup parent) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            // Not attached to the parent here, because RecyclerView attaches item views itself.
            ViewDataBinding inflate = DataBindingUtil.inflate(inflater, 2131558957, parent, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
            return new ItemViewHolder((ItemBinding) inflate, null);
        }
    }
}
