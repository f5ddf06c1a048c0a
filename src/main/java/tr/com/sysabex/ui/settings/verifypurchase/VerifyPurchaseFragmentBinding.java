/*
 * Declares the typed binding for the verify-purchase layout. It exposes final handles to the code
 * entry view, the included toolbar binding, the next text view and the timer view, plus two
 * bindable variables: a VerifyVo and a presenter. Every static inflate and bind factory resolves
 * through ViewDataBinding using R.layout.fragment_verify_purchase. The concrete subclass supplies
 * setVerifyVo and setPresenter, which push the values into those views.
 */
package tr.com.sysabex.ui.settings.verifypurchase;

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
import tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding;
import tr.com.sysabex.data.ui.VerifyVo;
import tr.com.sysabex.ui.view.TimerView;
import tr.com.sysabex.ui.view.VerifyNumberView;

public abstract class VerifyPurchaseFragmentBinding extends ViewDataBinding {
  @NonNull
  public final VerifyNumberView etCode;

  @NonNull
  public final IncludeToolbarWithHomeButtonBinding includeToolbar;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TimerView tvTimer;

  /**
   * Kept here so getVerifyVo can return it; only the subclass setter assigns it and schedules the
   * view update.
   */
  @Bindable
  protected VerifyVo mVerifyVo;

  @Bindable
  protected VerifyPurchasePresenter mPresenter;

  /**
   * The four view arguments arrive already cast from the subclass's mapped bindings array. The
   * base class only stores them, so each is final and set once per inflated layout.
   */
  protected VerifyPurchaseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerifyNumberView etCode, IncludeToolbarWithHomeButtonBinding includeToolbar, TextView tvNext,
      TimerView tvTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.includeToolbar = includeToolbar;
    this.tvNext = tvNext;
    this.tvTimer = tvTimer;
  }

  public abstract void setVerifyVo(@Nullable VerifyVo verifyVo);

  @Nullable
  public VerifyVo getVerifyVo() {
    return mVerifyVo;
  }

  public abstract void setPresenter(@Nullable VerifyPurchasePresenter presenter);

  @Nullable
  public VerifyPurchasePresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static VerifyPurchaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the global default binding component, so a caller that never configured one
    // gets the same result as passing it explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VerifyPurchaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VerifyPurchaseFragmentBinding>inflateInternal(inflater, R.layout.fragment_verify_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static VerifyPurchaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VerifyPurchaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no container layout params are applied;
    // the caller must add the returned root view itself.
    return ViewDataBinding.<VerifyPurchaseFragmentBinding>inflateInternal(inflater, R.layout.fragment_verify_purchase, null, false, component);
  }

  public static VerifyPurchaseFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VerifyPurchaseFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_verify_purchase layout, because bind
    // resolves the binding by that layout id.
    return (VerifyPurchaseFragmentBinding)bind(component, view, R.layout.fragment_verify_purchase);
  }
}
