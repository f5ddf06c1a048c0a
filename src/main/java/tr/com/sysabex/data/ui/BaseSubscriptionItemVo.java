/*
 * Observable base for subscription list items. It stores the view holder type, limited by
 * SubscriptionViewHolderType, once at construction.
 */
package tr.com.sysabex.data.ui;

import androidx.databinding.BaseObservable;

import unnamed.SubscriptionViewHolderType;

public class BaseSubscriptionItemVo extends BaseObservable {
    private final int typeViewHolder;

    public BaseSubscriptionItemVo(@SubscriptionViewHolderType int typeViewHolder) {
        this.typeViewHolder = typeViewHolder;
    }

    public final int getTypeViewHolder() {
        return this.typeViewHolder;
    }
}
