/*
 * Row view holder that wraps a data binding and, through its Companion factory, inflates either
 * item_footer or item_binding depending on a type code. setVo stores the selection listener in the
 * inherited selection field and flushes pending bindings at once; the item itself is only
 * null-checked, never bound.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.BaseFileItemVo;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import tr.com.sysabex.akillidepo.R;

public final class FooterViewHolder extends BaseViewHolder<BaseFileItemVo, SortableListListener<BaseFileItemVo>> {

    @NotNull
    public static final FooterViewHolderFactory Companion = new FooterViewHolderFactory(null);
    /**
     * Replaceable through setBinding; setVo works on whichever binding is current at the time.
     */
    @NotNull
    private ViewDataBinding binding;

    public FooterViewHolder(@NotNull ViewDataBinding binding) {
        super(binding);
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    @NotNull
    public final ViewDataBinding getBinding() {
        return this.binding;
    }

    public final void setBinding(@NotNull ViewDataBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }

    @Override
    public void setVo(@NotNull BaseFileItemVo vo, @Nullable SortableListListener<BaseFileItemVo> selection) {
        Intrinsics.checkNotNullParameter(vo, "vo");
        this.selection = selection;
        this.binding.executePendingBindings();
    }

    public static final class FooterViewHolderFactory {
        private FooterViewHolderFactory() {
        }

        public FooterViewHolderFactory(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        @NotNull
        public final FooterViewHolder inflate(@NotNull LayoutInflater inflater, @Nullable ViewGroup parent) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            return inflateWithType(inflater, parent, 0);
        }

        @NotNull
        public final FooterViewHolder inflateWithType(@NotNull LayoutInflater inflater, @Nullable ViewGroup parent, @Marked int type) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            int resId;
            // Type 1 selects item_binding and every other value, including the 0 used by inflate,
            // selects item_footer.
            switch (type) {
                case 1:
                    resId = R.layout.item_binding;
                    break;
                default:
                    resId = R.layout.item_footer;
                    break;
            }

            // attachToRoot is false, so the parent only supplies layout parameters and the view is
            // not added to it here.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, resId, parent, false);
            Object companion = FooterViewHolder.Companion;
            // Fails fast if DataBindingUtil.inflate returned null instead of passing null into the
            // holder.
            Intrinsics.checkNotNull(binding);
            return new FooterViewHolder(binding);
        }
    }



}
