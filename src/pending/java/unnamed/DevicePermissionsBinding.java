/*
 * Abstract data-binding holder for the device_permissions layout. It exposes six permission rows
 * as nested PermissionItemBinding objects, alongside a Button and a LinearLayout, and keeps one
 * bindable DevicePermissionsVo in the serializer field. The static inflate and bind overloads all
 * end in ViewDataBinding.inflateInternal or bind with the device_permissions layout id. They
 * substitute DataBindingUtil.getDefaultComponent when no component is passed. setSerializer is
 * left to a concrete subclass.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.DevicePermissionsVo;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class DevicePermissionsBinding extends ViewDataBinding {

  @Bindable
  protected DevicePermissionsVo serializer;
  /**
   * Each row is a binding of its own, so its views and variables are reached through that object
   * rather than through fields here.
   */
  @NonNull
  public final PermissionItemBinding allowBackgroundDataUsage;
  @NonNull
  public final PermissionItemBinding allowWhileDataSaverOn;
  @NonNull
  public final PermissionItemBinding batterySetting;
  @NonNull
  public final Button btnEditDeviceSettings;
  @NonNull
  public final PermissionItemBinding contactsPermission;
  @NonNull
  public final PermissionItemBinding pauseAppActivity;
  @NonNull
  public final PermissionItemBinding photosPermission;
  @NonNull
  public final LinearLayout yellowBanner;

  /**
   * Takes the views and row bindings already found in the layout, in a fixed order. Because six
   * arguments share the PermissionItemBinding type, swapping two of them still compiles but wires
   * the wrong rows.
   */
  protected DevicePermissionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PermissionItemBinding allowBackgroundDataUsage, PermissionItemBinding allowWhileDataSaverOn,
      PermissionItemBinding batterySetting, Button btnEditDeviceSettings, PermissionItemBinding contactsPermission,
      PermissionItemBinding pauseAppActivity, PermissionItemBinding photosPermission,
      LinearLayout yellowBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allowBackgroundDataUsage = allowBackgroundDataUsage;
    this.allowWhileDataSaverOn = allowWhileDataSaverOn;
    this.batterySetting = batterySetting;
    this.btnEditDeviceSettings = btnEditDeviceSettings;
    this.contactsPermission = contactsPermission;
    this.pauseAppActivity = pauseAppActivity;
    this.photosPermission = photosPermission;
    this.yellowBanner = yellowBanner;
  }

  @NonNull
  public static DevicePermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the (inflater, component) overload, so there is no parent and the view is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DevicePermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate; when attachToRoot is true, the
    // view is added to root.
    return ViewDataBinding.<DevicePermissionsBinding>inflateInternal(inflater, R.layout.device_permissions, root, attachToRoot, component);
  }

  @NonNull
  public static DevicePermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DevicePermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false attach, the caller adds getRoot() to a parent itself.
    return ViewDataBinding.<DevicePermissionsBinding>inflateInternal(inflater, R.layout.device_permissions, null, false, component);
  }

  public static DevicePermissionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DevicePermissionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root view of a device_permissions layout.
    return (DevicePermissionsBinding)bind(component, view, R.layout.device_permissions);
  }

  @Nullable
  public DevicePermissionsVo getSerializer() {
    return serializer;
  }

  /**
   * Abstract; the concrete binding decides how the new value is stored and shown.
   */
  public abstract void setSerializer(@Nullable DevicePermissionsVo serializer);
}
