/*
 * Abstract data binding for the email_login layout that holds the email input, label and error
 * views plus a bindable LoginVo, and leaves the setter to the concrete binding. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id. bind casts the generic
 * binding of an existing view to this type. Both fall back to DataBindingUtil's default component
 * when none is given.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.LoginVo;
import tr.com.sysabex.ui.view.EmailEditText;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class EmailLoginBinding extends ViewDataBinding {
  @NonNull
  public final EmailEditText emailField;

  @NonNull
  public final TextView emailTextView;

  @NonNull
  public final TextView emailErrorView;

  @Bindable
  protected LoginVo loginVo;

  /**
   * The views arrive in input, label, error order and are stored as emailField, emailTextView and
   * emailErrorView.
   */
  protected EmailLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmailEditText etEmail, TextView tvEmail, TextView tvEmailError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailField = etEmail;
    this.emailTextView = tvEmail;
    this.emailErrorView = tvEmailError;
  }

  public abstract void setLoginVo(@Nullable LoginVo loginVo);

  @Nullable
  public LoginVo getLoginVo() {
    // Returns the value last stored in the protected field, which is null until a LoginVo is set.
    return loginVo;
  }

  @NonNull
  public static EmailLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, root only supplies layout parameters and the
    // inflated view is not added to it.
    return ViewDataBinding.<EmailLoginBinding>inflateInternal(inflater, R.layout.email_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmailLoginBinding>inflateInternal(inflater, R.layout.email_login, null, false, component);
  }

  public static EmailLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmailLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (EmailLoginBinding)bind(component, view, R.layout.email_login);
  }
}
