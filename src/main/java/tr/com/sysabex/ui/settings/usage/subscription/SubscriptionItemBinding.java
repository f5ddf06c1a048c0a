/*
 * Declares the typed binding for the subscription row layout. It exposes two text views as fields,
 * plus a bindable item and click listener whose setters a concrete subclass implements. Every
 * static bind and inflate overload resolves to the same row layout and falls back to the default
 * binding component when none is passed. Each casts the library's result to this type.
 */
package tr.com.sysabex.ui.settings.usage.subscription;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.SubscriptionItemVo;

public abstract class SubscriptionItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView storeTextView;
    @NonNull
    public final TextView packagePriceView;
    /**
     * Holds the last value given to setItem; getItem reads it back without touching the views.
     */
    @Bindable
    protected SubscriptionItemVo mItem;
    @Bindable
    protected SubscriptionAdapter.OnSubscriptionClickListener mListener;

    protected SubscriptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView storeTextView, TextView packagePriceView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.storeTextView = storeTextView;
        this.packagePriceView = packagePriceView;
    }

    public static SubscriptionItemBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from the row layout; nothing new is inflated
        // here.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SubscriptionItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (SubscriptionItemBinding)ViewDataBinding.bind(component, view, R.layout.layout_subscription_item_binding);
    }

    @NonNull
    public static SubscriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubscriptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A root with attachToRoot false lets the root's layout params resolve against that parent
        // while leaving attachment to the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SubscriptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SubscriptionItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_subscription_item_binding, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SubscriptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root, the layout_ attributes on the XML root are not resolved against any
        // parent.
        return (SubscriptionItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_subscription_item_binding, (ViewGroup)null, false, component);
    }

    /**
     * Implementations store the listener in mListener and schedule a rebind; getListener only
     * returns the stored value.
     */
    public abstract void setListener(@Nullable SubscriptionAdapter.OnSubscriptionClickListener listener);

    @Nullable
    public SubscriptionAdapter.OnSubscriptionClickListener getListener() {
        return this.mListener;
    }

    public abstract void setItem(@Nullable SubscriptionItemVo item);

    @Nullable
    public SubscriptionItemVo getItem() {
        return this.mItem;
    }
}
