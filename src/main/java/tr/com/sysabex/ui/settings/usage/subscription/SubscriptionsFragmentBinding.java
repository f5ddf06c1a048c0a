/*
 * Declares the abstract data-binding type for the fragment_subscriptions screen. Its static
 * factories all end in inflateInternal or bind with that layout id, and the default-component
 * overloads delegate to the component-taking ones. It exposes child bindings for a toolbar, three
 * detail rows and a promo code view, plus the packages RecyclerView. It also holds two bindable
 * variables, a subscription info value and a presenter, whose setters the concrete subclass
 * implements.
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
import androidx.recyclerview.widget.RecyclerView;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.databinding.IncludeDetailsItemBinding;
import tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding;
import tr.com.sysabex.data.ui.SubscriptionInfoVo;
import tr.com.sysabex.ui.view.PromocodeViewBinding;
import tr.com.sysabex.ui.settings.usage.subscription.SubscriptionsPresenter;

public abstract class SubscriptionsFragmentBinding extends ViewDataBinding {

  @NonNull
  public static SubscriptionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubscriptionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (SubscriptionsFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_subscriptions, null, false, bindingComponent);
  }

  @NonNull
  public static SubscriptionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubscriptionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate path uses this layout id, so the cast holds only while fragment_subscriptions
    // produces this binding type.
    return (SubscriptionsFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_subscriptions, root, attachToRoot, bindingComponent);
  }

  /**
   * The view must have been inflated from fragment_subscriptions, or the cast in the overload
   * below fails.
   */
  public static SubscriptionsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscriptionsFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (SubscriptionsFragmentBinding)bind(bindingComponent, view, R.layout.fragment_subscriptions);
  }

  @Nullable
  public SubscriptionInfoVo getSubscriptionInfoVo() {
    return mSubscriptionInfoVo;
  }

  /**
   * Implementations mark the value dirty; the views change on the next binding pass, not inside
   * this call.
   */
  public abstract void setSubscriptionInfoVo(@Nullable SubscriptionInfoVo subscriptionInfoVo);

  @Nullable
  public SubscriptionsPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Stored for use by layout expressions; this type does not call it.
   */
  public abstract void setPresenter(@Nullable SubscriptionsPresenter presenter);

  /**
   * The subclass maps the inflated views and passes in the child bindings and the RecyclerView;
   * they are kept in final fields and do not change for the life of the binding.
   */
  protected SubscriptionsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeDetailsItemBinding includeMyPackages,
      IncludeDetailsItemBinding includeProfileDetails,
      IncludeToolbarWithHomeButtonBinding includeToolbar, IncludeDetailsItemBinding includeUsage,
      RecyclerView rvPackages, PromocodeViewBinding vPromocode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeMyPackages = includeMyPackages;
    this.includeProfileDetails = includeProfileDetails;
    this.includeToolbar = includeToolbar;
    this.includeUsage = includeUsage;
    this.rvPackages = rvPackages;
    this.vPromocode = vPromocode;
  }

  @Bindable
  protected SubscriptionInfoVo mSubscriptionInfoVo;

  @Bindable
  protected SubscriptionsPresenter mPresenter;

  /**
   * Three fields share IncludeDetailsItemBinding, so the field name is the only way to tell the
   * rows apart; code that fills a row must pick the right field.
   */
  @NonNull
  public final IncludeDetailsItemBinding includeMyPackages;

  @NonNull
  public final IncludeDetailsItemBinding includeProfileDetails;

  /**
   * A nested binding for the toolbar include, with its own views and variables.
   */
  @NonNull
  public final IncludeToolbarWithHomeButtonBinding includeToolbar;

  @NonNull
  public final IncludeDetailsItemBinding includeUsage;

  /**
   * No adapter or layout manager is set here, so the screen's code must attach them before any
   * packages can show.
   */
  @NonNull
  public final RecyclerView rvPackages;

  /**
   * A child binding for the promo code view, reached through this field and not through a separate
   * lookup.
   */
  @NonNull
  public final PromocodeViewBinding vPromocode;
}
