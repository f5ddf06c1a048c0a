/*
 * Holds the login layout's views with ids, three of them as bindings of included layouts, together
 * with the LoginVo and LoginPresenter variables. The subclass implements both setters; the getters
 * here return whatever was last set, or null.
 */
package tr.com.sysabex.ui.authentication.login;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.LoginVo;

/**
 * Base of LoginFragmentBindingImpl, as the data binding compiler generates it for layout
 * fragment_login: the views with ids and the layout variables.
 */
public abstract class LoginFragmentBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout rather than a view; the constructor registers it as
   * a child of this binding.
   */
  @NonNull
  public final tr.com.sysabex.akillidepo.databinding.IncludeCaptchaBinding captcha;

  @NonNull
  public final android.widget.TextView errorHintLogin;

  @NonNull
  public final tr.com.sysabex.ui.view.EmailEditText etEmail;

  @NonNull
  public final android.widget.TextView forgotPasswordLogin;

  @NonNull
  public final tr.com.sysabex.ui.IncludeBannerBinding infoBanner;

  @NonNull
  public final tr.com.sysabex.akillidepo.databinding.IncludeCommonPasswordBinding newPassword;

  @NonNull
  public final android.widget.CheckBox rememberMeCheckBox;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  @NonNull
  public final android.widget.TextView tvEmail;

  @NonNull
  public final android.widget.TextView tvEmailError;

  @NonNull
  public final android.widget.TextView tvLogin;

  @NonNull
  public final android.widget.TextView tvTopicProblem;

  @Bindable
  protected tr.com.sysabex.data.ui.LoginVo mLoginVo;

  @Bindable
  protected tr.com.sysabex.presentation.authentication.LoginPresenter mPresenter;

  /**
   * The parameters follow the alphabetical order of the fields, so a caller must pass views in
   * that order, not in the order of the mapped slots.
   */
  protected LoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      tr.com.sysabex.akillidepo.databinding.IncludeCaptchaBinding captcha,
      android.widget.TextView errorHintLogin,
      tr.com.sysabex.ui.view.EmailEditText etEmail,
      android.widget.TextView forgotPasswordLogin,
      tr.com.sysabex.ui.IncludeBannerBinding infoBanner,
      tr.com.sysabex.akillidepo.databinding.IncludeCommonPasswordBinding newPassword,
      android.widget.CheckBox rememberMeCheckBox,
      androidx.core.widget.NestedScrollView scrollView,
      android.widget.TextView tvEmail,
      android.widget.TextView tvEmailError,
      android.widget.TextView tvLogin,
      android.widget.TextView tvTopicProblem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captcha = captcha;
    // setContainedBinding links the included binding to this one, so a rebind requested by the
    // included binding is handled through this binding; captcha, infoBanner and newPassword each
    // get it, while the plain views are only stored.
    setContainedBinding(this.captcha);
    this.errorHintLogin = errorHintLogin;
    this.etEmail = etEmail;
    this.forgotPasswordLogin = forgotPasswordLogin;
    this.infoBanner = infoBanner;
    setContainedBinding(this.infoBanner);
    this.newPassword = newPassword;
    setContainedBinding(this.newPassword);
    this.rememberMeCheckBox = rememberMeCheckBox;
    this.scrollView = scrollView;
    this.tvEmail = tvEmail;
    this.tvEmailError = tvEmailError;
    this.tvLogin = tvLogin;
    this.tvTopicProblem = tvTopicProblem;
  }

  /**
   * Only declared here; whether setting a new LoginVo triggers a rebind depends on the subclass's
   * implementation.
   */
  public abstract void setLoginVo(@Nullable tr.com.sysabex.data.ui.LoginVo loginVo);

  @Nullable
  public tr.com.sysabex.data.ui.LoginVo getLoginVo() {
    return mLoginVo;
  }

  public abstract void setPresenter(@Nullable tr.com.sysabex.presentation.authentication.LoginPresenter presenter);

  /**
   * Returns null until setPresenter is called.
   */
  @Nullable
  public tr.com.sysabex.presentation.authentication.LoginPresenter getPresenter() {
    return mPresenter;
  }
}
