/*
 * Exposes the promo code input and error text of the promo code layout. It also holds two bindable
 * variables for the layout's expressions: a subscription info value and the subscriptions
 * presenter. The setters are abstract: the subclass stores the value and schedules a rebind. The
 * getters here return only what was last stored, and null until it is set. Instances come from the
 * inflate and bind factories, which all resolve to the same layout resource.
 */
package tr.com.sysabex.ui.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.SubscriptionInfoVo;
import tr.com.sysabex.ui.settings.usage.subscription.SubscriptionsPresenter;

public abstract class PromocodeViewBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPromocode;

  @NonNull
  public final TextView tvPromocodeError;

  /**
   * Stays null until setSubscriptionInfoVo runs.
   */
  @Bindable
  protected SubscriptionInfoVo mSubscriptionInfoVo;

  /**
   * Stays null until setPresenter runs.
   */
  @Bindable
  protected SubscriptionsPresenter mPresenter;

  protected PromocodeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPromocode, TextView tvPromocodeError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPromocode = etPromocode;
    this.tvPromocodeError = tvPromocodeError;
  }

  /**
   * Accepts null. Write through this setter rather than the field, so the change reaches the
   * views.
   */
  public abstract void setSubscriptionInfoVo(@Nullable SubscriptionInfoVo subscriptionInfoVo);

  @Nullable
  public SubscriptionInfoVo getSubscriptionInfoVo() {
    return mSubscriptionInfoVo;
  }

  public abstract void setPresenter(@Nullable SubscriptionsPresenter presenter);

  @Nullable
  public SubscriptionsPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Uses DataBindingUtil's default binding component.
   */
  @NonNull
  public static PromocodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PromocodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<PromocodeViewBinding>inflateInternal(inflater, R.layout.include_promocode, root, attachToRoot, component);
  }

  @NonNull
  public static PromocodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PromocodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller adds the returned root view.
    return ViewDataBinding.<PromocodeViewBinding>inflateInternal(inflater, R.layout.include_promocode, null, false, component);
  }

  public static PromocodeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PromocodeViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what ViewDataBinding.bind returns for this view and layout id.
    return (PromocodeViewBinding)bind(component, view, R.layout.include_promocode);
  }
}
