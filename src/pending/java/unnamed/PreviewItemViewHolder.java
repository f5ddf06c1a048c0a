/*
 * Row holder for a RecyclerView list of preview items, wrapping a PreviewItemBinding.
 * Companion.inflate builds the binding from a layout and wraps it. The adapter then calls bind for
 * each position, which sets the item on the binding and installs a debounced click listener that
 * reports that item to the adapter's listener.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import tr.com.sysabex.data.ui.PreviewItemVo;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Unit;

public final class PreviewItemViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    private PreviewItemBinding binding;

    public PreviewItemViewHolder(@NotNull PreviewItemBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    @NotNull
    public final PreviewItemBinding getBinding() {
        return this.binding;
    }

    /**
     * Replaces the binding without changing itemView, which stays the root of the binding given to
     * the constructor.
     */
    public final void setBinding(@NotNull PreviewItemBinding previewItemBinding) {
        Intrinsics.checkNotNullParameter(previewItemBinding, "<set-?>");
        this.binding = previewItemBinding;
    }

    public final void bind(@NotNull PreviewItemVo vo, @NotNull PreviewItemAdapter.PreviewItemListener listener) {
        Intrinsics.checkNotNullParameter(vo, "vo");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Flushes bindings still pending from earlier changes before the new item is set.
        this.binding.executePendingBindings();
        this.binding.setItem(vo);
        View view = this.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        // Set again on every bind, so a recycled holder reports its current item and not one it
        // showed before.
        ViewExtensionsKt.setDebouncedClickListener(view, () -> {
            return notifyItemClicked(listener, vo);
        });
    }

    private static final Unit notifyItemClicked(PreviewItemAdapter.PreviewItemListener listener, PreviewItemVo vo) {
        listener.onItemClicked(vo);
        return Unit.INSTANCE;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        @NotNull
        public final PreviewItemViewHolder inflate(@NotNull LayoutInflater inflater, @Nullable ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            // attachToRoot is false because RecyclerView attaches item views itself; the parent is
            // used only for layout parameters.
            PreviewItemBinding binding = (PreviewItemBinding) DataBindingUtil.inflate(inflater, 2131558922, viewGroup, false);
            Object companion = PreviewItemViewHolder.Companion;
            Intrinsics.checkNotNull(binding);
            return new PreviewItemViewHolder(binding);
        }
    }
}
