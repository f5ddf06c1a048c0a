/*
 * Declares the login settings screen's binding: an included toolbar binding, three SwitchCompat
 * toggles for auto login, passcode and two-factor, and a bindable LoginSettingsVo held in
 * mLoginSettingsVo. setLoginSettingsVo is abstract, so the subclass decides how setting the model
 * schedules a rebind. getLoginSettingsVo just returns the stored reference, which is null until a
 * model is set. The inflate and bind factories resolve the fragment_login_settings layout through
 * ViewDataBinding, and the overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package tr.com.sysabex.ui.settings.login;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding;
import tr.com.sysabex.data.ui.LoginSettingsVo;

public abstract class LoginSettingsFragmentBinding extends ViewDataBinding {
  @Bindable
  protected LoginSettingsVo mLoginSettingsVo;

  /**
   * This is a child binding for the included toolbar layout rather than a plain view, so its title
   * and rebinds go through that binding.
   */
  @NonNull
  public final IncludeToolbarWithHomeButtonBinding includeToolbar;

  @NonNull
  public final SwitchCompat swAutoLogin;

  @NonNull
  public final SwitchCompat swSysabexPasscode;

  @NonNull
  public final SwitchCompat swTwoFactor;

  protected LoginSettingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarWithHomeButtonBinding includeToolbar, SwitchCompat swAutoLogin,
      SwitchCompat swSysabexPasscode, SwitchCompat swTwoFactor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.swAutoLogin = swAutoLogin;
    this.swSysabexPasscode = swSysabexPasscode;
    this.swTwoFactor = swTwoFactor;
  }

  public abstract void setLoginSettingsVo(@Nullable LoginSettingsVo loginSettingsVo);

  @Nullable
  public LoginSettingsVo getLoginSettingsVo() {
    return mLoginSettingsVo;
  }

  @NonNull
  public static LoginSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginSettingsFragmentBinding>inflateInternal(inflater, R.layout.fragment_login_settings, root, attachToRoot, component);
  }

  @NonNull
  public static LoginSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginSettingsFragmentBinding>inflateInternal(inflater, R.layout.fragment_login_settings, null, false, component);
  }

  /**
   * Use this on a view already inflated from fragment_login_settings; bind does not inflate
   * anything.
   */
  public static LoginSettingsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginSettingsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoginSettingsFragmentBinding)bind(component, view, R.layout.fragment_login_settings);
  }
}
