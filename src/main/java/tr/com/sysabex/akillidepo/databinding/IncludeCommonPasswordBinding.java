/*
 * Holds the views of the shared password layout — the password field, its rule text, the
 * show-password icon, the error message and the title — together with the PasswordVo variable. The
 * constructor stores the views the subclass passes in. The subclass implements setPasswordVo and
 * writes the protected field that getPasswordVo returns.
 */
package tr.com.sysabex.akillidepo.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.PasswordVo;

/**
 * Base of IncludeCommonPasswordBindingImpl, as the data binding compiler generates it for layout
 * include_common_password: the views with ids and the layout variables.
 */
public abstract class IncludeCommonPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPassword;

  @NonNull
  public final TextView etPasswordRule;

  @NonNull
  public final ImageView ivShowPassword;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected PasswordVo mPasswordVo;

  /**
   * Each view is found by the subclass and kept here in a final field for callers to use directly.
   */
  protected IncludeCommonPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPassword,
      TextView etPasswordRule,
      ImageView ivShowPassword,
      TextView tvErrorMessage,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
    this.etPasswordRule = etPasswordRule;
    this.ivShowPassword = ivShowPassword;
    this.tvErrorMessage = tvErrorMessage;
    this.tvTitle = tvTitle;
  }

  public abstract void setPasswordVo(@Nullable PasswordVo passwordVo);

  @Nullable
  public PasswordVo getPasswordVo() {
    return mPasswordVo;
  }
}
