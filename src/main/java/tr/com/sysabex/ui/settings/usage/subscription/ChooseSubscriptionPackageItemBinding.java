/*
 * Declares the abstract data-binding type for the item_choose_subscription_package layout, which
 * holds one subscription item value and one click listener. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with that one layout id. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the component-taking variants. The
 * concrete subclass supplies the setters and turns their values into view updates.
 */
package tr.com.sysabex.ui.settings.usage.subscription;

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

public abstract class ChooseSubscriptionPackageItemBinding extends ViewDataBinding {

  /**
   * Inflates with no parent, so the returned root view is not attached anywhere.
   */
  @NonNull
  public static ChooseSubscriptionPackageItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChooseSubscriptionPackageItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null root with attachToRoot false means the layout's root params are not resolved against
    // any parent.
    return (ChooseSubscriptionPackageItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_choose_subscription_package, null, false, bindingComponent);
  }

  /**
   * With attachToRoot true the view is added to root, and the binding is still returned.
   */
  @NonNull
  public static ChooseSubscriptionPackageItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChooseSubscriptionPackageItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ChooseSubscriptionPackageItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_choose_subscription_package, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds a view that already exists, so the view must have been inflated from
   * item_choose_subscription_package.
   */
  public static ChooseSubscriptionPackageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseSubscriptionPackageItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ChooseSubscriptionPackageItemBinding)bind(bindingComponent, view, R.layout.item_choose_subscription_package);
  }

  @Nullable
  public SubscriptionItemVo getSubscriptionVo() {
    return mSubscriptionVo;
  }

  /**
   * Implementations store the value and mark it dirty, so views change only on the next binding
   * pass.
   */
  public abstract void setSubscriptionVo(@Nullable SubscriptionItemVo subscriptionVo);

  @Nullable
  public ChooseSubscriptionPackageAdapter.Listener getListener() {
    return mListener;
  }

  public abstract void setListener(@Nullable ChooseSubscriptionPackageAdapter.Listener listener);

  /**
   * _localFieldCount is the number of observable slots the base class tracks for change callbacks.
   */
  protected ChooseSubscriptionPackageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Read by the subclass during binding and click handling; a null value is allowed.
   */
  @Bindable
  protected SubscriptionItemVo mSubscriptionVo;

  @Bindable
  protected ChooseSubscriptionPackageAdapter.Listener mListener;
}
