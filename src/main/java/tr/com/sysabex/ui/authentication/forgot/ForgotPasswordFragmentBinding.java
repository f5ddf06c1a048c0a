/*
 * Declares the typed handle for the forgot-password layout: public references to the captcha
 * include binding, the e-mail input and its label, plus two bindable variables, a ForgotPasswordVo
 * and a ForgotPasswordPresenter. Static inflate and bind methods create or attach an instance for
 * R.layout.fragment_forgot_password. The concrete subclass supplies the setters that store the
 * variables and schedule a rebind.
 */
package tr.com.sysabex.ui.authentication.forgot;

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
import tr.com.sysabex.akillidepo.databinding.IncludeCaptchaBinding;
import tr.com.sysabex.data.ui.ForgotPasswordVo;
import tr.com.sysabex.ui.view.EmailEditText;

public abstract class ForgotPasswordFragmentBinding extends ViewDataBinding {
  @NonNull
  public final IncludeCaptchaBinding captcha;

  @NonNull
  public final EmailEditText etEmail;

  @NonNull
  public final TextView tvEmail;

  /**
   * Filled by the subclass setter; the getter returns null until a Vo has been set.
   */
  @Bindable
  protected ForgotPasswordVo mForgotPasswordVo;

  @Bindable
  protected ForgotPasswordPresenter mPresenter;

  protected ForgotPasswordFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeCaptchaBinding captcha, EmailEditText etEmail, TextView tvEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captcha = captcha;
    this.etEmail = etEmail;
    this.tvEmail = tvEmail;
  }

  /**
   * The implementation stores the value, sets its dirty bit and requests a rebind, so the views
   * update on the next binding pass.
   */
  public abstract void setForgotPasswordVo(@Nullable ForgotPasswordVo forgotPasswordVo);

  @Nullable
  public ForgotPasswordVo getForgotPasswordVo() {
    return mForgotPasswordVo;
  }

  public abstract void setPresenter(@Nullable ForgotPasswordPresenter presenter);

  @Nullable
  public ForgotPasswordPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id fixes which layout is inflated; attachToRoot decides whether the new view is
    // added to root.
    return ViewDataBinding.<ForgotPasswordFragmentBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<ForgotPasswordFragmentBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, null, false, bindingComponent);
  }

  public static ForgotPasswordFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForgotPasswordFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when the view is the root of fragment_forgot_password.
    return (ForgotPasswordFragmentBinding)bind(bindingComponent, view, R.layout.fragment_forgot_password);
  }
}
