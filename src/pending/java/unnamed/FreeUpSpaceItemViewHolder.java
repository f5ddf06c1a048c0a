/*
 * RecyclerView row holder for one PhotoEditItem whose views come from a data-binding layout.
 * Companion.inflate2 inflates the layout without attaching it to the parent, casts the binding to
 * BaseDataBindingItem and wraps it in a holder. bind then pushes the item and a click listener
 * into that binding and runs its pending bindings at once.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FreeUpSpaceItemViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    private final BaseDataBindingItem binding;
    @NotNull
    public static final Companion Companion;

    public FreeUpSpaceItemViewHolder(final BaseDataBindingItem binding, final DefaultConstructorMarker marker) {
        this(binding);
    }

    /**
     * The binding's root is handed to ViewHolder, so that root is the view the adapter measures
     * and recycles.
     */
    private FreeUpSpaceItemViewHolder(final BaseDataBindingItem binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bind(@NotNull final PhotoEditItem itemVo, @NotNull final IntCallback listener) {
        Intrinsics.p(itemVo, "itemVo");
        Intrinsics.p(listener, "listener");
        this.binding.setItemVo(itemVo);
        this.binding.setListener(listener);
        // Running the bindings now rather than on the next frame makes the row show the new item
        // before RecyclerView lays it out.
        this.binding.executePendingBindings();
    }

    static {
        Companion = new Companion(null);
    }

    public static final class Companion {
        public Companion(final DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final FreeUpSpaceItemViewHolder inflate2(@NotNull final LayoutInflater inflater, @Nullable final ViewGroup parent) {
            Intrinsics.p(inflater, "inflater");
            // attachToParent is false because RecyclerView adds the row itself; the cast below
            // throws ClassCastException if the inflated binding is not a BaseDataBindingItem.
            final ViewDataBinding viewDataBinding = DataBindingUtil.inflate(inflater, 2131558958, parent, false);
            Intrinsics.o(viewDataBinding, "inflate(...)");
            final BaseDataBindingItem baseDataBindingItem = (BaseDataBindingItem)viewDataBinding;
            return new FreeUpSpaceItemViewHolder(baseDataBindingItem, null);
        }

        private Companion() {
        }
    }
}
