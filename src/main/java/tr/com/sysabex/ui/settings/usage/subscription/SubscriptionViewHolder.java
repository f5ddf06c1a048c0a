/*
 * Wraps one inflated subscription row binding. The companion's create inflates the row layout
 * against the parent without attaching it. bind then pushes an item and listener into the binding
 * and applies them at once.
 */
package tr.com.sysabex.ui.settings.usage.subscription;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import tr.com.sysabex.data.ui.SubscriptionItemVo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import tr.com.sysabex.akillidepo.R;

public final class SubscriptionViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    private final SubscriptionItemBinding binding;

    public SubscriptionViewHolder(SubscriptionItemBinding binding, DefaultConstructorMarker marker) {
        this(binding);
    }

    private SubscriptionViewHolder(SubscriptionItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bind(@NotNull SubscriptionItemVo vo, @NotNull SubscriptionAdapter.OnSubscriptionClickListener listener) {
        Intrinsics.checkNotNullParameter(vo, "vo");
        Intrinsics.checkNotNullParameter(listener, "listener");
        binding.setItem(vo);
        binding.setListener(listener);
        // Running the pending bindings now, rather than on the next frame, makes a recycled row
        // show its new item before RecyclerView measures and draws it.
        binding.executePendingBindings();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        @NotNull
        public final SubscriptionViewHolder create(@NotNull LayoutInflater inflater, @Nullable ViewGroup parent) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            // attachToRoot is false because RecyclerView adds the item view itself; the parent is
            // passed only so the row's layout params resolve.
            SubscriptionItemBinding binding =
                (SubscriptionItemBinding) DataBindingUtil.inflate(
                    inflater,
                    R.layout.layout_subscription_item_binding,
                    parent,
                    false
                );
            // Throws if inflation produced no binding, for example when the layout is not a
            // data-binding layout.
            Intrinsics.checkNotNull(binding);
            return new SubscriptionViewHolder(binding, null);
        }
    }
}
