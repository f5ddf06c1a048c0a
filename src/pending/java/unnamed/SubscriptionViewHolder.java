/*
 * Generic RecyclerView holder base for a data-binding type: it uses the binding's root as the item
 * view, keeps the binding for subclasses, and leaves binding a subscription item and listener to
 * them.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tr.com.sysabex.data.ui.SubscriptionItemVo;
import org.jetbrains.annotations.NotNull;

public abstract class SubscriptionViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

    @NotNull
    private final T binding;

    public SubscriptionViewHolder(@NotNull T binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    @NotNull
    protected final T getBinding() {
        return binding;
    }

    public abstract void bind(@NotNull SubscriptionItemVo subscriptionItemVo,
            @NotNull SubscriptionItemListener subscriptionItemListener);
}
