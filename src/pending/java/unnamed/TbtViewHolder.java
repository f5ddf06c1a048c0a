/*
 * Row holder for a RecyclerView list of TbtEntity items. Companion.create inflates the item layout
 * into a data binding and wraps it. bind puts an entity into that binding and installs a debounced
 * click handler that reports the entity's id to the supplied listener. setBinding can swap the
 * binding field, but itemView stays the root given at construction.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import tr.com.sysabex.data.network.forYou.TbtEntity;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Unit;
import tr.com.sysabex.akillidepo.R;

public final class TbtViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    private ItemYouTbtViewBinding binding;

    public TbtViewHolder(@NotNull ItemYouTbtViewBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bind(@NotNull final TbtEntity vo, @NotNull final TbtAdapter.OnItemClickListener listener) {
        Intrinsics.checkNotNullParameter(vo, "vo");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Flushes whatever binding work is pending before the new vo is assigned on the next line.
        this.binding.executePendingBindings();
        this.binding.setVo(vo);
        View view = this.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        // Replaces the click listener on every bind, so a recycled row reports the entity bound
        // most recently rather than an earlier one.
        ViewExtensionsKt.setDebouncedClickListener$default(view, 0L, () -> onItemClicked(listener, vo), 1, null);
    }

    private static final Unit onItemClicked(TbtAdapter.OnItemClickListener listener, TbtEntity entity) {
        // Only the entity's id value reaches the listener; Unit is returned to match the
        // callback's Kotlin return type.
        listener.onItemClick(entity.getIdValue());
        return Unit.INSTANCE;
    }

    @NotNull
    public final ItemYouTbtViewBinding getBinding() {
        return this.binding;
    }

    public final void setBinding(@NotNull ItemYouTbtViewBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        @NotNull
        public final TbtViewHolder create(@NotNull LayoutInflater inflater, @Nullable ViewGroup parent) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            // attachToParent is false because RecyclerView adds the row view itself; parent is
            // used only for layout parameters.
            ItemYouTbtViewBinding binding = (ItemYouTbtViewBinding) DataBindingUtil.inflate(inflater, R.layout.item_you_tbt_view, parent, false);
            Companion companion = TbtViewHolder.Companion;
            // Throws if inflation produced no binding, so the constructor never receives null.
            Intrinsics.checkNotNull(binding);
            return new TbtViewHolder(binding);
        }
    }
}
