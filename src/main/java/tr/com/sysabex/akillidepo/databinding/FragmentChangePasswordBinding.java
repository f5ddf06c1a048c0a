/*
 * Declares the typed base binding for the change-password layout, with public references to its
 * toolbar, back icon and button text, plus the included captcha and three password-field bindings.
 * It also holds the presenter and ChangePasswordVo variables, which only the concrete subclass's
 * setters write. The static inflate and bind factories create instances for
 * fragment_change_password through ViewDataBinding, and the overloads without a component pass
 * DataBindingUtil's default component.
 */
package tr.com.sysabex.akillidepo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.ChangePasswordVo;
import tr.com.sysabex.ui.settings.password.ChangePasswordPresenter;

public abstract class FragmentChangePasswordBinding extends ViewDataBinding {

  /**
   * Readable through getPresenter, and written by the subclass's setPresenter.
   */
  @Bindable
  protected ChangePasswordPresenter mPresenter;

  @Bindable
  protected ChangePasswordVo mChangePasswordVo;

  @NonNull
  public final IncludeCaptchaBinding captcha;

  @NonNull
  public final ImageView ivToolbarBack;

  @NonNull
  public final IncludeCommonPasswordBinding newPassword;

  @NonNull
  public final IncludeCommonPasswordBinding oldPassword;

  @NonNull
  public final IncludeCommonPasswordBinding reEnterPassword;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvChangePasswordButton;

  /**
   * Called by the subclass with views that are already located; _localFieldCount is passed on to
   * ViewDataBinding as the number of observed fields.
   */
  protected FragmentChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeCaptchaBinding captcha, ImageView ivToolbarBack,
      IncludeCommonPasswordBinding newPassword, IncludeCommonPasswordBinding oldPassword,
      IncludeCommonPasswordBinding reEnterPassword, Toolbar toolbar,
      TextView tvChangePasswordButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captcha = captcha;
    this.ivToolbarBack = ivToolbarBack;
    this.newPassword = newPassword;
    this.oldPassword = oldPassword;
    this.reEnterPassword = reEnterPassword;
    this.toolbar = toolbar;
    this.tvChangePasswordButton = tvChangePasswordButton;
  }

  /**
   * Left abstract so the implementation can mark dirty state and request a rebind as well as store
   * the value.
   */
  public abstract void setPresenter(@Nullable ChangePasswordPresenter presenter);

  @Nullable
  public ChangePasswordPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setChangePasswordVo(@Nullable ChangePasswordVo changePasswordVo);

  @Nullable
  public ChangePasswordVo getChangePasswordVo() {
    return mChangePasswordVo;
  }

  /**
   * attachToRoot follows LayoutInflater's meaning: when it is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, tr.com.sysabex.akillidepo.R.layout.fragment_change_password, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, tr.com.sysabex.akillidepo.R.layout.fragment_change_password, null, false, component);
  }

  /**
   * Binds to a view already inflated from fragment_change_password instead of inflating a new one.
   */
  public static FragmentChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChangePasswordBinding)bind(component, view, tr.com.sysabex.akillidepo.R.layout.fragment_change_password);
  }
}
