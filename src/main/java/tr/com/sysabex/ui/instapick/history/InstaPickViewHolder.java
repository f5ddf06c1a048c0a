/*
 * Row holder for the InstaPick history list: the Factory inflates insta_pick_item unattached and
 * wraps its binding, and bind pushes an item and its click listener into that binding. The holder
 * keeps the binding so the same row can be rebound as RecyclerView reuses it.
 */
package tr.com.sysabex.ui.instapick.history;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import tr.com.sysabex.data.ui.InstaPickDetailsVo;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import tr.com.sysabex.akillidepo.R;

public final class InstaPickViewHolder extends RecyclerView.ViewHolder {


    @NotNull
    public static final InstaPickViewHolder.Factory Companion = new InstaPickViewHolder.Factory(null);

    @NotNull
    private InstaPickItemBinding binding;

    /**
     * Public entry taking a marker argument so the Factory can reach the private constructor; the
     * marker is ignored and may be null.
     */
    public InstaPickViewHolder( InstaPickItemBinding binding, DefaultConstructorMarker helper) {
        this(binding);
    }

    public final void bind(@NotNull InstaPickDetailsVo vo, @NotNull InstaPickHistoryAdapter.OnDetailsClickListener listener) {
        Intrinsics.checkNotNullParameter(vo, "vo");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.binding.setVo(vo);
        this.binding.setListener(listener);
        // Runs the pending bindings now so a reused row shows the new item's values at once
        // instead of on the next frame.
        this.binding.executePendingBindings();
    }

    private InstaPickViewHolder(InstaPickItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }


    public static final class Factory {

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final InstaPickViewHolder inflate(@NotNull LayoutInflater inflater, @Nullable ViewGroup container) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            InstaPickItemBinding binding = (InstaPickItemBinding)DataBindingUtil.inflate(inflater, R.layout.insta_pick_item, container, false);
            Object companion = InstaPickViewHolder.Companion;
            // Throws if inflation returned null, so bind never works on a missing binding.
            Intrinsics.checkNotNull(binding);
            return new InstaPickViewHolder(binding, null);
        }

        private Factory() {
        }
    }
}
