/*
 * Typed view holder for the face recognition settings layout, exposing its toolbar include, two
 * switches and two text views as final fields, and holding a bindable SettingFaceRecognitionVo.
 * Every static inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.face_recognition_settings. The bind overloads attach to a view that is already
 * inflated. Overloads that take no component pass DataBindingUtil.getDefaultComponent().
 */
package unnamed;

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

import tr.com.sysabex.data.ui.SettingFaceRecognitionVo;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class FaceRecognitionSettingsBinding extends ViewDataBinding {
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final SwitchCompat faceRecognitionSwitch;

  @NonNull
  public final SwitchCompat facebookRecognitionSwitch;

  @NonNull
  public final TextView importFromFacebookView;

  @NonNull
  public final TextView premiumButton;

  /**
   * Null until a value arrives through setSettingFaceRecognitionVo; the getter returns whatever is
   * stored here.
   */
  @Bindable
  protected SettingFaceRecognitionVo settingFaceRecognitionVo;

  protected FaceRecognitionSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarBinding includeToolbar, SwitchCompat swFaceRecognition,
      SwitchCompat swFacebookRecognition, TextView tvImportFromFacebook,
      TextView tvPremiumButton) {
    // The subclass resolves the views and hands them in, so this constructor only stores them in
    // the final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = includeToolbar;
    this.faceRecognitionSwitch = swFaceRecognition;
    this.facebookRecognitionSwitch = swFacebookRecognition;
    this.importFromFacebookView = tvImportFromFacebook;
    this.premiumButton = tvPremiumButton;
  }

  /**
   * Abstract, so only a concrete subclass decides how a new value is stored and pushed to the
   * views.
   */
  public abstract void setSettingFaceRecognitionVo(@Nullable SettingFaceRecognitionVo settingFaceRecognitionVo);

  @Nullable
  public SettingFaceRecognitionVo getSettingFaceRecognitionVo() {
    return settingFaceRecognitionVo;
  }

  @NonNull
  public static FaceRecognitionSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component supplies the binding adapters when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FaceRecognitionSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FaceRecognitionSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FaceRecognitionSettingsBinding>inflateInternal(inflater, R.layout.face_recognition_settings, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FaceRecognitionSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged, so the caller controls both parenting and
    // attachment.
    return ViewDataBinding.<FaceRecognitionSettingsBinding>inflateInternal(inflater, R.layout.face_recognition_settings, root, attachToRoot, component);
  }

  public static FaceRecognitionSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FaceRecognitionSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the view is bound as a face recognition settings layout; the cast
    // narrows the generic result.
    return (FaceRecognitionSettingsBinding)bind(component, view, R.layout.face_recognition_settings);
  }
}
