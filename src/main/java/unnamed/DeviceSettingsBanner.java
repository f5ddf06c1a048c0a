/*
 * An abstract data-binding holder for the device_settings_banner layout. It keeps final references
 * to the banner's action button, close button, icon, description and title views. Its static
 * factories either inflate that layout or bind a view that was already inflated from it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class DeviceSettingsBanner extends ViewDataBinding {
  @NonNull
  public final TextView changeSettingsButton;

  @NonNull
  public final ImageView settingsBannerCloseButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView settingsBannerDescription;

  @NonNull
  public final TextView settingsBannerTitle;

  /**
   * Stores the view references passed in by the concrete binding. super receives the binding
   * component, the root view and the count of observed local fields.
   */
  protected DeviceSettingsBanner(Object _bindingComponent, View _root, int _localFieldCount,
      TextView changeSettingsButton, ImageView settingsBannerCloseButton, ImageView icon,
      TextView settingsBannerDescription, TextView settingsBannerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeSettingsButton = changeSettingsButton;
    this.settingsBannerCloseButton = settingsBannerCloseButton;
    this.icon = icon;
    this.settingsBannerDescription = settingsBannerDescription;
    this.settingsBannerTitle = settingsBannerTitle;
  }

  @NonNull
  public static DeviceSettingsBanner inflate(@NonNull LayoutInflater inflater) {
    // Delegates using DataBindingUtil's default component, so no custom binding component is
    // involved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceSettingsBanner inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceSettingsBanner inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.device_settings_banner against root. When attachToRoot is
    // false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<DeviceSettingsBanner>inflateInternal(inflater, R.layout.device_settings_banner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DeviceSettingsBanner inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attachToRoot, so the inflated banner has no parent and gets
    // no parent layout params.
    return ViewDataBinding.<DeviceSettingsBanner>inflateInternal(inflater, R.layout.device_settings_banner, null, false, component);
  }

  public static DeviceSettingsBanner bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceSettingsBanner bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from device_settings_banner, because
    // ViewDataBinding.bind chooses the binding by that layout id.
    return (DeviceSettingsBanner)ViewDataBinding.bind(component, view, R.layout.device_settings_banner);
  }
}
