/*
 * Holds one data-binding row for an item-detail list. Factory.create inflates the row layout into
 * a binding and wraps it. bind sets the handler and the ItemVo on that binding and executes
 * pending bindings so the row reflects the item immediately.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ItemViewHolder2 extends RecyclerView.ViewHolder {

    @NotNull
    private final ItemDetailBinding binding;
    @NotNull
    public static final Factory factory = new Factory(null);

    /**
     * The holder's itemView is the binding's root, so the view and the binding stay paired for the
     * holder's lifetime.
     */
    public ItemViewHolder2(@NotNull ItemDetailBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Note the argument order: the handler comes first and the item second.
     */
    public final void bind(@NotNull ItemDetailAdapter.ItemHandler listener, @NotNull ItemVo itemVo) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(itemVo, "itemVo");
        binding.setHandler(listener);
        binding.setItem(itemVo);
        binding.executePendingBindings();
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {
        }

        @NotNull
        public final ItemViewHolder2 create(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(parent, "parent");
            // The parent supplies layout params, but attachToRoot is false because RecyclerView
            // adds the view to the parent itself.
            ItemDetailBinding binding = (ItemDetailBinding) DataBindingUtil.inflate(inflater, 2131558960, parent, false);
            Intrinsics.checkNotNull(binding);
            return new ItemViewHolder2(binding);
        }
    }
}
