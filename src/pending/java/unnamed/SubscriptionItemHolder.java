/*
 * A view holder for a subscription item. Its Factory companion inflates the item layout through
 * data binding and wraps the resulting binding. The static inflate method simply delegates to
 * Companion.create. bind pushes an item and its listener into the binding and runs the bindings at
 * once. Both create and bind reject null arguments before using them.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import tr.com.sysabex.data.ui.SubscriptionItemVo;
import org.jetbrains.annotations.NotNull;

public final class SubscriptionItemHolder extends SubscriptionViewHolder<ItemSubscriptionBinding> {

    @NotNull
    public static final Factory Companion = new Factory();

    private SubscriptionItemHolder(ItemSubscriptionBinding binding) {
        super(binding);
    }

    @StaticMember
    @NotNull
    public static final SubscriptionItemHolder inflate(@NotNull LayoutInflater layoutInflater,
                                                 @NotNull ViewGroup parent) {
        return Companion.create(layoutInflater, parent);
    }

    public static final class Factory {
        /**
         * The constructor is private, so the Companion field holds the only Factory.
         */
        private Factory() {
        }

        @StaticMember
        @NotNull
        public final SubscriptionItemHolder create(@NotNull LayoutInflater layoutInflater,
                                             @NotNull ViewGroup parent) {
            Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
            Intrinsics.checkNotNullParameter(parent, "parent");
            // attachToRoot is false, so parent only supplies layout parameters and the returned
            // row is not yet attached to it.
            ItemSubscriptionBinding binding = DataBindingUtil.inflate(layoutInflater,
                    2131558833, parent, false);
            // This fails at once if inflation produced no binding, so the holder never wraps null.
            Intrinsics.checkNotNullExpressionValue(binding);
            return new SubscriptionItemHolder(binding);
        }
    }

    @Override
    public void bind(
            @NotNull SubscriptionItemVo subscriptionItemVo,
            @NotNull SubscriptionItemListener listener) {
        Intrinsics.checkNotNullParameter(subscriptionItemVo, "subscriptionItemVo");
        Intrinsics.checkNotNullParameter(listener, "listener");
        getBinding().setSubscriptionItem(subscriptionItemVo);
        getBinding().setListener(listener);
        // Bindings run now instead of at the next frame, so the views show the new item as soon as
        // bind returns.
        getBinding().executePendingBindings();
    }
}
