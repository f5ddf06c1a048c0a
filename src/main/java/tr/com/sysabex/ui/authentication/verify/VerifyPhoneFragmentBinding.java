/*
 * Declares the binding for the phone-verification layout. It holds three view fields (the code
 * entry, the next label and the timer) and three bindable variables (the presenter, the
 * verification state and the sign-up result). The setters are abstract and left to the concrete
 * subclass, and the getters return the backing fields. The static factories inflate or bind that
 * one layout resource, and the overloads without a component pass the library's default one.
 */
package tr.com.sysabex.ui.authentication.verify;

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
import tr.com.sysabex.data.network.SignUpResultEntity;
import tr.com.sysabex.data.ui.VerifyPhoneVo;
import tr.com.sysabex.presentation.authentication.VerifyPhonePresenter;
import tr.com.sysabex.ui.view.TimerView;
import tr.com.sysabex.ui.view.VerifyNumberView;

public abstract class VerifyPhoneFragmentBinding extends ViewDataBinding {
  /**
   * Backing fields for the getters; only the subclass setters assign them, so they stay null until
   * set.
   */
  @Bindable
  protected VerifyPhonePresenter mPresenter;

  @Bindable
  protected VerifyPhoneVo mVerifyVo;

  @Bindable
  protected SignUpResultEntity mSignUp;

  @NonNull
  public final VerifyNumberView etCode;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TimerView tvTimer;

  /**
   * Called by the subclass with views it has already located; _localFieldCount is the number of
   * observable slots the base binding tracks.
   */
  protected VerifyPhoneFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerifyNumberView etCode, TextView tvNext, TimerView tvTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.tvNext = tvNext;
    this.tvTimer = tvTimer;
  }

  public abstract void setPresenter(@Nullable VerifyPhonePresenter presenter);

  @Nullable
  public VerifyPhonePresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setVerifyVo(@Nullable VerifyPhoneVo verifyVo);

  @Nullable
  public VerifyPhoneVo getVerifyVo() {
    return mVerifyVo;
  }

  public abstract void setSignUp(@Nullable SignUpResultEntity signUp);

  @Nullable
  public SignUpResultEntity getSignUp() {
    return mSignUp;
  }

  @NonNull
  public static VerifyPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument overload, which inflates into root and
    // attaches only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VerifyPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (VerifyPhoneFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_verify_phone, root, attachToRoot, component);
  }

  @NonNull
  public static VerifyPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VerifyPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must place the returned root view
    // itself.
    return (VerifyPhoneFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_verify_phone, null, false, component);
  }

  public static VerifyPhoneFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VerifyPhoneFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from the same layout instead of inflating a new one.
    return (VerifyPhoneFragmentBinding)bind(component, view, R.layout.fragment_verify_phone);
  }
}
