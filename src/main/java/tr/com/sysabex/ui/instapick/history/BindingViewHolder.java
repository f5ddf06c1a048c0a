/*
 * Wraps an inflated data-binding object in a RecyclerView view holder whose item view is the
 * binding's root, and keeps the binding replaceable through its setter. The nested Factory,
 * reachable as Companion, inflates the item_binding layout without attaching it and hands the
 * binding to a FooterViewHolder.
 */
package tr.com.sysabex.ui.instapick.history;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.FooterViewHolder;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import tr.com.sysabex.akillidepo.R;

public final class BindingViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    public static final Factory Companion= new Factory(null);

    @NotNull
    private ViewDataBinding binding;

    @NotNull
    public final ViewDataBinding getBinding() {
        return this.binding;
    }

    public final void setBinding(@NotNull ViewDataBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }

    public BindingViewHolder(@NotNull ViewDataBinding binding) {
        // The root view becomes the holder's item view, so the binding passed here fixes which
        // view RecyclerView recycles; later setBinding calls change only the stored binding, not
        // itemView.
        super(binding.getRoot());
        this.binding = binding;
    }

    public static final class Factory {

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {
        }

        @NotNull
        public final FooterViewHolder inflate(@NotNull LayoutInflater inflater, @Nullable ViewGroup container) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            ViewDataBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.item_binding, container, false);
            Object companion = FooterViewHolder.Companion;
            // Throws if inflation produced no binding, so the holder never wraps null.
            Intrinsics.checkNotNull(mBinding);
            return new FooterViewHolder(mBinding);
        }

    }
}
