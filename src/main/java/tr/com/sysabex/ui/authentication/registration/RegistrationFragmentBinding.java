/*
 * Gives typed access to the views of the fragment_registration layout and holds two variables for
 * its layout expressions: a RegistrationPresenter and a RegistrationVo. The static inflate
 * overloads build the view tree through ViewDataBinding.inflateInternal, and the bind overloads
 * wrap a view tree that already exists. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. The constructor receives
 * every view reference once and stores it in a final field. The two setters are abstract, while
 * the getters return the protected fields directly.
 */
package tr.com.sysabex.ui.authentication.registration;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.databinding.IncludeCaptchaBinding;
import tr.com.sysabex.akillidepo.databinding.IncludeCommonPasswordBinding;
import tr.com.sysabex.data.ui.RegistrationVo;
import tr.com.sysabex.ui.IncludeBannerBinding;
import tr.com.sysabex.ui.view.EmailEditText;

public abstract class RegistrationFragmentBinding extends ViewDataBinding {
  /**
   * Nested binding for the included captcha layout; its views are reached through this object
   * rather than as fields here.
   */
  @NonNull
  public final IncludeCaptchaBinding captcha;

  @NonNull
  public final TextView errorHintRegistration;

  @NonNull
  public final EmailEditText etEmail;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final AppCompatTextView etNumberCode;

  @NonNull
  public final IncludeBannerBinding infoBanner;

  /**
   * The new and re-entered password inputs reuse one included layout, so each field holds its own
   * IncludeCommonPasswordBinding instance.
   */
  @NonNull
  public final IncludeCommonPasswordBinding newPassword;

  @NonNull
  public final IncludeCommonPasswordBinding reEnterPassword;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailError;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvPhoneNumberError;

  @NonNull
  public final TextView tvTopicProblem;

  @Bindable
  protected RegistrationPresenter mPresenter;

  @Bindable
  protected RegistrationVo mRegistrationVo;

  /**
   * _bindingComponent and _localFieldCount go straight to ViewDataBinding; the remaining arguments
   * map one to one onto the final view fields.
   */
  protected RegistrationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeCaptchaBinding captcha, TextView errorHintRegistration, EmailEditText etEmail,
      EditText etNumber, AppCompatTextView etNumberCode, IncludeBannerBinding infoBanner,
      IncludeCommonPasswordBinding newPassword, IncludeCommonPasswordBinding reEnterPassword,
      NestedScrollView scrollView, TextView tvEmail, TextView tvEmailError, TextView tvNext,
      TextView tvPhoneNumber, TextView tvPhoneNumberError, TextView tvTopicProblem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captcha = captcha;
    this.errorHintRegistration = errorHintRegistration;
    this.etEmail = etEmail;
    this.etNumber = etNumber;
    this.etNumberCode = etNumberCode;
    this.infoBanner = infoBanner;
    this.newPassword = newPassword;
    this.reEnterPassword = reEnterPassword;
    this.scrollView = scrollView;
    this.tvEmail = tvEmail;
    this.tvEmailError = tvEmailError;
    this.tvNext = tvNext;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPhoneNumberError = tvPhoneNumberError;
    this.tvTopicProblem = tvTopicProblem;
  }

  /**
   * A subclass implements this; getPresenter returns null until something assigns mPresenter.
   */
  public abstract void setPresenter(@Nullable RegistrationPresenter presenter);

  @Nullable
  public RegistrationPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Like setPresenter, this is left to a subclass; getRegistrationVo reads mRegistrationVo as it
   * stands.
   */
  public abstract void setRegistrationVo(@Nullable RegistrationVo registrationVo);

  @Nullable
  public RegistrationVo getRegistrationVo() {
    return mRegistrationVo;
  }

  @NonNull
  public static RegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; the layout resource is
    // fixed to R.layout.fragment_registration.
    return ViewDataBinding.<RegistrationFragmentBinding>inflateInternal(inflater, R.layout.fragment_registration, root, attachToRoot, component);
  }

  @NonNull
  public static RegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attaching, so the new view has no parent.
    return ViewDataBinding.<RegistrationFragmentBinding>inflateInternal(inflater, R.layout.fragment_registration, null, false, component);
  }

  /**
   * Use this for a view tree already inflated from fragment_registration.
   */
  public static RegistrationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegistrationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (RegistrationFragmentBinding)bind(component, view, R.layout.fragment_registration);
  }
}
