/*
 * Declares the abstract data-binding class for fragment_setting_face_recognition, giving typed
 * access to an included toolbar binding, two switches and two text views, plus the bindable
 * SettingFaceRecognitionVo that drives them. The subclass implements the setter, while the base
 * keeps the current value in mSettingFaceRecognitionVo and the getter returns it. Static inflate
 * and bind overloads resolve this layout id, using DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package tr.com.sysabex.ui.settings.face;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding;
import tr.com.sysabex.data.ui.SettingFaceRecognitionVo;

public abstract class SettingFaceRecognitionFragmentBinding extends ViewDataBinding {
  /**
   * Null until the setter runs; the subclass writes it and reads it when binding views.
   */
  @Bindable
  protected SettingFaceRecognitionVo mSettingFaceRecognitionVo;

  /**
   * The included toolbar is exposed as its own binding object rather than as a view.
   */
  @NonNull
  public final IncludeToolbarWithHomeButtonBinding includeToolbar;

  @NonNull
  public final SwitchCompat swFaceRecognition;

  @NonNull
  public final SwitchCompat swFacebookRecognition;

  @NonNull
  public final TextView tvImportFromFacebook;

  @NonNull
  public final TextView tvPremiumButton;

  /**
   * Views and the nested binding arrive already mapped by the subclass; _localFieldCount sizes the
   * observable slots the subclass registers.
   */
  protected SettingFaceRecognitionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeToolbarWithHomeButtonBinding includeToolbar,
      SwitchCompat swFaceRecognition, SwitchCompat swFacebookRecognition,
      TextView tvImportFromFacebook, TextView tvPremiumButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.swFaceRecognition = swFaceRecognition;
    this.swFacebookRecognition = swFacebookRecognition;
    this.tvImportFromFacebook = tvImportFromFacebook;
    this.tvPremiumButton = tvPremiumButton;
  }

  /**
   * The implementation stores the value, starts observing it and schedules a rebind; null is
   * accepted.
   */
  public abstract void setSettingFaceRecognitionVo(@Nullable SettingFaceRecognitionVo settingFaceRecognitionVo);

  @Nullable
  public SettingFaceRecognitionVo getSettingFaceRecognitionVo() {
    return mSettingFaceRecognitionVo;
  }

  @NonNull
  public static SettingFaceRecognitionFragmentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingFaceRecognitionFragmentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return ViewDataBinding.<SettingFaceRecognitionFragmentBinding>inflateInternal(inflater, R.layout.fragment_setting_face_recognition, root, attachToRoot, component);
  }

  @NonNull
  public static SettingFaceRecognitionFragmentBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingFaceRecognitionFragmentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflates with no parent and no attach, so the caller must add the root to a ViewGroup
    // itself.
    return ViewDataBinding.<SettingFaceRecognitionFragmentBinding>inflateInternal(inflater, R.layout.fragment_setting_face_recognition, null, false, component);
  }

  public static SettingFaceRecognitionFragmentBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingFaceRecognitionFragmentBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // Maps an existing view inflated from this layout instead of inflating a new one, then casts
    // the result.
    return (SettingFaceRecognitionFragmentBinding)bind(component, view, R.layout.fragment_setting_face_recognition);
  }
}
