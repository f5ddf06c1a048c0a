/*
 * Binds the include_login_phone layout to five view references and one bindable LoginVo. The
 * subclass supplies the views through the constructor and implements setLoginVo. The static
 * inflate and bind factories hand layout creation or view lookup to ViewDataBinding, using
 * DataBindingUtil's default component when none is given.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.LoginVo;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class PhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNumber;

  @NonNull
  public final AppCompatTextView etNumberCode;

  @NonNull
  public final LinearLayout llNumberCode;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvPhoneNumber;

  /**
   * Holds what getLoginVo returns; nothing in this class assigns it, so it stays null until a
   * subclass sets it.
   */
  @Bindable
  protected LoginVo mLoginVo;

  protected PhoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNumber, AppCompatTextView etNumberCode, LinearLayout llNumberCode,
      TextView tvErrorMessage, TextView tvPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNumber = etNumber;
    this.etNumberCode = etNumberCode;
    this.llNumberCode = llNumberCode;
    this.tvErrorMessage = tvErrorMessage;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  public abstract void setLoginVo(@Nullable LoginVo loginVo);

  @Nullable
  public LoginVo getLoginVo() {
    return mLoginVo;
  }

  @NonNull
  public static PhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Both inflate overloads without a component argument delegate to the deprecated forms and
    // pass DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned
    // binding's root itself.
    return ViewDataBinding.<PhoneNumberBinding>inflateInternal(inflater, R.layout.include_login_phone, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhoneNumberBinding>inflateInternal(inflater, R.layout.include_login_phone, root, attachToRoot, component);
  }

  public static PhoneNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhoneNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from include_login_phone; the cast is needed because the
    // inherited bind returns a general ViewDataBinding.
    return (PhoneNumberBinding)bind(component, view, R.layout.include_login_phone);
  }
}
