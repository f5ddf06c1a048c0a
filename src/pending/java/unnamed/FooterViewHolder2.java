/*
 * Footer row for a photo list, created through the companion's inflate from a data-binding layout.
 * Binding an item only flushes pending data-binding work after the base class has bound it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.BasePhotoItem;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import tr.com.sysabex.akillidepo.R;

public final class FooterViewHolder2 extends BaseViewHolder<BasePhotoItem, SortableListListener<BasePhotoItem>> {
    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * The same binding is passed to the base constructor; setBinding can swap it, and bind uses
     * whichever is current.
     */
    @NotNull
    private ViewDataBinding binding;

    public FooterViewHolder2(@NotNull ViewDataBinding binding) {
        super(binding);
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    @NotNull
    public final ViewDataBinding getBinding() {
        return this.binding;
    }

    public final void setBinding(@NotNull ViewDataBinding viewDataBinding) {
        Intrinsics.checkNotNullParameter(viewDataBinding, "<set-?>");
        this.binding = viewDataBinding;
    }

    @Override
    public void bind(@NotNull BasePhotoItem basePhotoItem, @Nullable final SortableListListener<BasePhotoItem> sortableListListener) {
        Intrinsics.checkNotNullParameter(basePhotoItem, "vo");
        super.bind(basePhotoItem, sortableListListener);
        ViewDataBinding binding = getBinding();
        // Runs pending binding expressions now rather than on the next frame, so the row is
        // current before RecyclerView measures it.
        binding.executePendingBindings();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final FooterViewHolder2 inflate(@NotNull LayoutInflater inflater, @Nullable ViewGroup parent) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            // attachToRoot is false because RecyclerView adds the row view to its parent itself;
            // parent may be null.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.list_item_footer, parent, false);
            Companion companion = Companion;
            // Throws if inflation produced no binding, rather than building a holder around null.
            Intrinsics.checkNotNull(binding);
            return new FooterViewHolder2(binding);
        }
    }
}
