/*
 * Typed data binding for the subscription_info layout: static factories either inflate that layout
 * or bind an existing view, returning a binding of this type whose concrete subclass implements
 * the two setters. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, which makes the actual
 * inflateInternal or bind call. The getters return the two @Bindable fields as they stand.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.SubscriptionInfoVo;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class SubscriptionInfoBinding extends ViewDataBinding {
    /**
     * Read back by getClickListener; null until something assigns it.
     */
    @Bindable
    protected View.OnClickListener mClickListener;
    @Bindable
    protected SubscriptionInfoVo mSubscriptionInfo;

    protected SubscriptionInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static @NonNull SubscriptionInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static @NonNull SubscriptionInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends its layout params to the inflated view, which
        // is not added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.subscription_info, root, attachToRoot, component);
    }

    public static @NonNull SubscriptionInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static @NonNull SubscriptionInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root is detached and gets no layout params from a
        // parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.subscription_info, null, false, component);
    }

    public static SubscriptionInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SubscriptionInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a subscription_info layout, since the result is cast to
        // this type.
        return (SubscriptionInfoBinding)bind(component, view, R.layout.subscription_info);
    }

    public abstract void setClickListener(@Nullable View.OnClickListener aClickListener);

    public abstract void setSubscriptionInfo(@Nullable SubscriptionInfoVo subscriptionInfo);

    public @Nullable View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public @Nullable SubscriptionInfoVo getSubscriptionInfo() {
        return mSubscriptionInfo;
    }
}
