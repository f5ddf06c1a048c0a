/*
 * Abstract binding for the subscription list item layout, holding three bindable values: whether
 * the item is an offer, a click listener and the item's SubscriptionItemVo. Getters return the
 * stored fields directly. The setters are abstract, so storing the value and requesting a rebind
 * is up to the subclass. The static inflate and bind overloads all resolve to
 * R.layout.item_subscription, and the short forms pass the default binding component.
 */
package tr.com.sysabex.ui.settings.usage.subscription.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.SubscriptionItemVo;

public abstract class SubscriptionViewHolderBinding extends ViewDataBinding {
  /**
   * A boxed Boolean, so it can be null as well as true or false, and readers must allow for null.
   */
  @Bindable
  protected Boolean mIsOffer;

  @Bindable
  protected SubscriptionButtonClickListener mListener;

  @Bindable
  protected SubscriptionItemVo mSubscriptionVo;

  protected SubscriptionViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsOffer(@Nullable Boolean isOffer);

  @Nullable
  public Boolean getIsOffer() {
    // Returns whatever the subclass last stored, or null if nothing has been set.
    return mIsOffer;
  }

  public abstract void setListener(@Nullable SubscriptionButtonClickListener listener);

  @Nullable
  public SubscriptionButtonClickListener getListener() {
    return mListener;
  }

  public abstract void setSubscriptionVo(@Nullable SubscriptionItemVo subscriptionVo);

  @Nullable
  public SubscriptionItemVo getSubscriptionVo() {
    return mSubscriptionVo;
  }

  @NonNull
  public static SubscriptionViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubscriptionViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout parameters; the view is attached to it only when attachToRoot is
    // true.
    return ViewDataBinding.<SubscriptionViewHolderBinding>inflateInternal(inflater, R.layout.item_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static SubscriptionViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubscriptionViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the root view where it is needed.
    return ViewDataBinding.<SubscriptionViewHolderBinding>inflateInternal(inflater, R.layout.item_subscription, null, false, component);
  }

  public static SubscriptionViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscriptionViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_subscription.
    return (SubscriptionViewHolderBinding)bind(component, view, R.layout.item_subscription);
  }
}
