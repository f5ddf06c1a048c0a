/*
 * Gives typed access to the views of one layout and to two bindable variables, a
 * ChangePasswordPresenter2 and a ResetPasswordVo. Every static bind and inflate entry point
 * resolves to ViewDataBinding's bind or inflateInternal with the same layout id. When the caller
 * gives no component, DataBindingUtil's default component is used. Concrete subclasses supply the
 * two setters.
 */
package unnamed;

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

import tr.com.sysabex.data.ui.ResetPasswordVo;
import tr.com.sysabex.ui.view.EditTextWithInfoIcon;
import java.lang.Deprecated;

public abstract class ResetPasswordBinding3 extends ViewDataBinding {

  /**
   * Each view field is assigned once in the constructor and never changed.
   */
  @NonNull
  public final EditTextWithInfoIcon curPassword;

  @NonNull
  public final EditTextWithInfoIcon password;

  @NonNull
  public final EditTextWithInfoIcon rePassword;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView curPasswordLabel;

  @NonNull
  public final TextView passwordLabel;

  @NonNull
  public final TextView rePasswordLabel;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final TextView showCurPasswordButton;

  @NonNull
  public final TextView showPasswordButton;

  /**
   * The constructor does not set these, so the getters return null until a value is stored.
   */
  @Bindable
  protected ChangePasswordPresenter2 viewModel;

  @Bindable
  protected ResetPasswordVo resetPasswordVo;

  /**
   * _root and _localFieldCount go straight to ViewDataBinding, and each later view argument is
   * stored in the matching public field in order.
   */
  protected ResetPasswordBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      EditTextWithInfoIcon etCurPassword, EditTextWithInfoIcon etPassword,
      EditTextWithInfoIcon etRePassword, ImageView ivToolbarBack, Toolbar toolbar,
      TextView tvCurPassword, TextView tvPassword, TextView tvRePassword,
      TextView tvSave, TextView tvShowCurPassword, TextView tvShowPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.curPassword = etCurPassword;
    this.password = etPassword;
    this.rePassword = etRePassword;
    this.toolbarBack = ivToolbarBack;
    this.toolbar = toolbar;
    this.curPasswordLabel = tvCurPassword;
    this.passwordLabel = tvPassword;
    this.rePasswordLabel = tvRePassword;
    this.saveButton = tvSave;
    this.showCurPasswordButton = tvShowCurPassword;
    this.showPasswordButton = tvShowPassword;
  }

  public static ResetPasswordBinding3 bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResetPasswordBinding3 bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that binding this layout id produces a ResetPasswordBinding3.
    return (ResetPasswordBinding3) bind(component, view, 2131558677);
  }

  @NonNull
  public static ResetPasswordBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ResetPasswordBinding3 inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ResetPasswordBinding3 inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, 2131558677, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ResetPasswordBinding3 inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is inflated detached, and no layout
    // parameters from a parent are generated.
    return inflateInternal(inflater, 2131558677, null, false, component);
  }

  @Nullable
  public ChangePasswordPresenter2 getViewModel() {
    return viewModel;
  }

  @Nullable
  public ResetPasswordVo getResetPasswordVo() {
    return resetPasswordVo;
  }

  public abstract void setViewModel(@Nullable ChangePasswordPresenter2 viewModel);

  public abstract void setResetPasswordVo(@Nullable ResetPasswordVo resetPasswordVo);
}
