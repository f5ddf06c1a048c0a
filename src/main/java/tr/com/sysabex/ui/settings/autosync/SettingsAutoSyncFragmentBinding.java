/*
 * Defines the binding type for the fragment_settings_auto_sync layout. It holds fields for three
 * nested bindings, a back icon, a switch and a toolbar, plus an AutoSyncVo variable whose setter a
 * subclass supplies. Every static inflate and bind method ends in ViewDataBinding's
 * inflateInternal or bind with that layout id, using the default component when none is passed.
 */
package tr.com.sysabex.ui.settings.autosync;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.AutoSyncVo;

/**
 * View references are assigned once in the constructor and are final, so a binding never switches
 * to other views.
 */
public abstract class SettingsAutoSyncFragmentBinding extends ViewDataBinding {
  @NonNull
  public final IncludeAutoSyncFolderBinding includeAutoSyncItems;

  @NonNull
  public final AutoSyncCheckItemBinding includePhotoAutosync;

  @NonNull
  public final AutoSyncCheckItemBinding includeVideoAutosync;

  @NonNull
  public final ImageView ivToolbarBack;

  @NonNull
  public final SwitchCompat switchAutoSync;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass's setAutoSyncVo; getAutoSyncVo returns null until a value has been
   * set.
   */
  @Bindable
  protected AutoSyncVo mAutoSyncVo;

  protected SettingsAutoSyncFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeAutoSyncFolderBinding includeAutoSyncItems,
      AutoSyncCheckItemBinding includePhotoAutosync, AutoSyncCheckItemBinding includeVideoAutosync,
      ImageView ivToolbarBack, SwitchCompat switchAutoSync, Toolbar toolbar) {
    // _localFieldCount tells the base class how many observable objects the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeAutoSyncItems = includeAutoSyncItems;
    this.includePhotoAutosync = includePhotoAutosync;
    this.includeVideoAutosync = includeVideoAutosync;
    this.ivToolbarBack = ivToolbarBack;
    this.switchAutoSync = switchAutoSync;
    this.toolbar = toolbar;
  }

  /**
   * The implementation stores the value, registers it for change observation and schedules a
   * rebind.
   */
  public abstract void setAutoSyncVo(@Nullable AutoSyncVo autoSyncVo);

  @Nullable
  public AutoSyncVo getAutoSyncVo() {
    return mAutoSyncVo;
  }

  @NonNull
  public static SettingsAutoSyncFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, the parent only supplies layout
    // parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsAutoSyncFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsAutoSyncFragmentBinding>inflateInternal(inflater, R.layout.fragment_settings_auto_sync, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsAutoSyncFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsAutoSyncFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingsAutoSyncFragmentBinding>inflateInternal(inflater, R.layout.fragment_settings_auto_sync, null, false, component);
  }

  public static SettingsAutoSyncFragmentBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_settings_auto_sync layout for the cast to the
    // returned type to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsAutoSyncFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SettingsAutoSyncFragmentBinding)bind(component, view, R.layout.fragment_settings_auto_sync);
  }
}
