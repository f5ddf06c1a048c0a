/*
 * Abstract data-binding holder for fragment_setting_passcode. It exposes the included toolbar
 * binding, the change-passcode row, the set-passcode container and the passcode and touch-ID
 * switches as final fields. It also carries the bindable SettingsPasscodeVo: getSettingPasscodeVo
 * reads the protected field and the setter is left abstract for the concrete subclass. The inflate
 * overloads all reach ViewDataBinding.inflateInternal with this layout id, and the bind overloads
 * reach ViewDataBinding.bind. The versions without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package tr.com.sysabex.ui.settings.passcodeortouch;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding;
import tr.com.sysabex.data.ui.SettingsPasscodeVo;

public abstract class SettingPasscodeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final IncludeToolbarWithHomeButtonBinding includeToolbar;

  @NonNull
  public final LinearLayout llChangePasscode;

  @NonNull
  public final FrameLayout llSetPasscode;

  @NonNull
  public final SwitchCompat swPasscode;

  @NonNull
  public final SwitchCompat swTouchId;

  /**
   * Stays null until setSettingPasscodeVo is called. SettingPasscodeFragment sets it in
   * onViewCreated, and every later getSettingPasscodeVo call in that fragment relies on it being
   * set.
   */
  @Bindable
  protected SettingsPasscodeVo mSettingPasscodeVo;

  protected SettingPasscodeFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeToolbarWithHomeButtonBinding includeToolbar,
      LinearLayout llChangePasscode, FrameLayout llSetPasscode, SwitchCompat swPasscode,
      SwitchCompat swTouchId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.llChangePasscode = llChangePasscode;
    this.llSetPasscode = llSetPasscode;
    this.swPasscode = swPasscode;
    this.swTouchId = swTouchId;
  }

  @Nullable
  public SettingsPasscodeVo getSettingPasscodeVo() {
    return mSettingPasscodeVo;
  }

  /**
   * Declared abstract, so the layout-specific subclass decides how a new value reaches the bound
   * views.
   */
  public abstract void setSettingPasscodeVo(@Nullable SettingsPasscodeVo settingPasscodeVo);

  @NonNull
  public static SettingPasscodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingPasscodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingPasscodeFragmentBinding>inflateInternal(inflater, R.layout.fragment_setting_passcode, root, attachToRoot, component);
  }

  @NonNull
  public static SettingPasscodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingPasscodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a view with no parent and no layout params from a
    // parent.
    return ViewDataBinding.<SettingPasscodeFragmentBinding>inflateInternal(inflater, R.layout.fragment_setting_passcode, null, false, component);
  }

  public static SettingPasscodeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingPasscodeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from fragment_setting_passcode, since the layout
    // id passed here names that layout.
    return (SettingPasscodeFragmentBinding)bind(component, view, R.layout.fragment_setting_passcode);
  }
}
