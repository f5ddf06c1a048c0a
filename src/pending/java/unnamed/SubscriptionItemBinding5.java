/*
 * Abstract data-binding class for one subscription list item. It holds final references to the
 * item's views and three bindable variables: a selection flag, a listener and the
 * SubscriptionItemVo, whose setters a generated subclass implements. The static bind and inflate
 * factories all end in ViewDataBinding.bind or inflateInternal with the same layout id. They use
 * DataBindingUtil's default component unless one is given, and cast the result to this type.
 * Getters return the protected fields as they stand, which are null until a setter assigns them.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.SubscriptionItemVo;
import java.lang.Deprecated;

public abstract class SubscriptionItemBinding5 extends ViewDataBinding
{
    @NonNull
    public final ImageView detailsArrow;
    @NonNull
    public final LinearLayout campaignBanner;
    @NonNull
    public final LinearLayout details;
    @NonNull
    public final FrameLayout highlightHeader;
    @NonNull
    public final ConstraintLayout itemSubscription;
    @NonNull
    public final TextView packageIcon;
    @NonNull
    public final TextView packagePrice;
    @NonNull
    public final TextView recommended;
    @NonNull
    public final TextView renewalAndExpirationText;
    @NonNull
    public final TextView storeText;
    @NonNull
    public final TextView subscriptionTitle;
    /**
     * Protected so the subclass setters can assign it; a null Boolean is a separate state from
     * false.
     */
    @Bindable
    protected Boolean selected;
    @Bindable
    protected SubscriptionItemListener state;
    @Bindable
    protected SubscriptionItemVo subscriptionItem;

    /**
     * localFieldCount tells the base class how many observable slots the subclass uses; each view
     * argument is stored as-is in its public field.
     */
    protected SubscriptionItemBinding5(Object bindingComponent, View root, int localFieldCount, ImageView ivDetailsArrow, LinearLayout llCampaignBanner, LinearLayout llDetails, FrameLayout llHighlightHeader, ConstraintLayout llItemSubscription, TextView tvPackageIcon, TextView tvPackagePrice, TextView tvRecommended, TextView tvRenewalAndExpirationText, TextView tvStoreText, TextView tvSubscriptionTitle)
    {
        super(bindingComponent, root, localFieldCount);
        detailsArrow = ivDetailsArrow;
        campaignBanner = llCampaignBanner;
        details = llDetails;
        highlightHeader = llHighlightHeader;
        itemSubscription = llItemSubscription;
        packageIcon = tvPackageIcon;
        packagePrice = tvPackagePrice;
        recommended = tvRecommended;
        renewalAndExpirationText = tvRenewalAndExpirationText;
        storeText = tvStoreText;
        subscriptionTitle = tvSubscriptionTitle;
    }

    public static SubscriptionItemBinding5 bind(@NonNull View view)
    {
        // Binds an already inflated view; the view must come from this item's layout because the
        // result is cast to this type.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SubscriptionItemBinding5 bindWithComponent(@NonNull View view, @Nullable Object component)
    {
        return (SubscriptionItemBinding5)bind(component, view, 2131558979);
    }

    @NonNull
    public static SubscriptionItemBinding5 inflate(@NonNull LayoutInflater inflater)
    {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a hierarchy itself.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubscriptionItemBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
    {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout parameters.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SubscriptionItemBinding5 inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
    {
        // Every factory here and in bindWithComponent passes this same layout id, so a layout
        // change must update each of them.
        return (SubscriptionItemBinding5)inflateInternal(inflater, 2131558979, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SubscriptionItemBinding5 inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component)
    {
        return (SubscriptionItemBinding5)inflateInternal(inflater, 2131558979, (ViewGroup)null, false, component);
    }

    @Nullable
    public Boolean getSelected()
    {
        return selected;
    }

    @Nullable
    public SubscriptionItemListener getState()
    {
        return state;
    }

    @Nullable
    public SubscriptionItemVo getSubscriptionItem()
    {
        return subscriptionItem;
    }

    public abstract void setSelected(@Nullable Boolean selected);

    public abstract void setState(@Nullable SubscriptionItemListener state);

    public abstract void setSubscriptionItem(@Nullable SubscriptionItemVo subscriptionItem);
}
