/*
 * Base data-binding class for the subscription_item layout that holds five view references and two
 * bindable variables, the presenter and the subscription item. A subclass assigns the variables
 * through the abstract setters and binds the views. Every static bind and inflate overload ends in
 * ViewDataBinding.bind or inflateInternal with R.layout.subscription_item and casts the result to
 * this type. The overloads without a component pass DataBindingUtil's default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.SubscriptionItemVo;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

/**
 * Abstract binding for subscription_item; subclasses set the variables and bind the views.
 */
public abstract class SubscriptionItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivFeaturesInfo;
    @NonNull
    public final ImageView ivInfo;
    @NonNull
    public final LinearLayout llCampaignInfo;
    /**
     * Stays null until a subclass's setPresenter assigns it, and getPresenter returns it directly.
     */
    @Bindable
    protected SubscriptionItemPresenter mPresenter;
    @Bindable
    protected SubscriptionItemVo mSubscriptionItem;
    @NonNull
    public final TextView textPackageSub;
    @NonNull
    public final TextView tvInfoText;

    /**
     * The subclass decides how a new presenter marks bindings dirty and requests a rebind; null is
     * accepted.
     */
    public abstract void setPresenter(@Nullable SubscriptionItemPresenter presenter);

    public abstract void setSubscriptionItem(@Nullable SubscriptionItemVo subscriptionItemVo);

    /**
     * Deprecated form that takes an explicit binding component.
     */
    @Deprecated
    public static SubscriptionItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view's root having been inflated from subscription_item.
        return (SubscriptionItemBinding) ViewDataBinding.bind(component, view, R.layout.subscription_item);
    }

    /**
     * Uses the default component set in DataBindingUtil.
     */
    public static SubscriptionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SubscriptionItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot act as in LayoutInflater.inflate: a non-null root supplies layout
        // params, and attachToRoot true also adds the view to it.
        return (SubscriptionItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.subscription_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SubscriptionItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so layout params from a parent are not applied.
        return (SubscriptionItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.subscription_item, null, false, component);
    }

    @NonNull
    public static SubscriptionItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Routes through the deprecated four-argument form with the default component, so both
        // forms share one inflation path.
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubscriptionItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Routes through the deprecated two-argument form, so this inflates with no parent.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public SubscriptionItemPresenter getPresenter() {
        return this.mPresenter;
    }

    @Nullable
    public SubscriptionItemVo getSubscriptionItem() {
        return this.mSubscriptionItem;
    }

    /**
     * Views are passed in by the generated subclass in this order and must match the layout.
     */
    protected SubscriptionItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivFeaturesInfoIcon, ImageView ivInfoIcon, LinearLayout llCampaignInformation, TextView textPackageSub, TextView tvInfoText) {
        // localFieldCount tells the base class how many observable fields the subclass will
        // register.
        super(bindingComponent, root, localFieldCount);
        this.ivFeaturesInfo = ivFeaturesInfoIcon;
        this.ivInfo = ivInfoIcon;
        this.llCampaignInfo = llCampaignInformation;
        this.textPackageSub = textPackageSub;
        this.tvInfoText = tvInfoText;
    }
}
