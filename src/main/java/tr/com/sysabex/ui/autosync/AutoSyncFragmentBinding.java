/*
 * Binds the auto-sync screen layout, R.layout.fragment_auto_sync, to an AutoSyncVo and an
 * AutoSyncPresenter. It exposes the switch, the start text view and three included sub-bindings as
 * final fields set once in the constructor: one folder section and two check items. Subclasses
 * implement the setters that store the two variables. The static inflate and bind overloads create
 * an instance from the layout or from an already inflated view, and the overloads without a
 * component argument use DataBindingUtil's default component.
 */
package tr.com.sysabex.ui.autosync;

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
import tr.com.sysabex.data.ui.AutoSyncVo;
import tr.com.sysabex.ui.settings.autosync.AutoSyncCheckItemBinding;
import tr.com.sysabex.ui.settings.autosync.IncludeAutoSyncFolderBinding;

public abstract class AutoSyncFragmentBinding extends ViewDataBinding {
  /**
   * Included layouts are exposed as their own bindings, so their inner views are reached through
   * these objects.
   */
  @NonNull
  public final IncludeAutoSyncFolderBinding includeAutoSyncItems;

  /**
   * The photo and video rows use the same check-item binding type and are told apart only by
   * field.
   */
  @NonNull
  public final AutoSyncCheckItemBinding includePhotoAutosync;

  @NonNull
  public final AutoSyncCheckItemBinding includeVideoAutosync;

  @NonNull
  public final SwitchCompat switchAutoSync;

  @NonNull
  public final TextView tvStartUsing;

  @Bindable
  protected AutoSyncVo mAutoSyncVo;

  /**
   * Held for use by the layout's bindings. The getter returns whatever the subclass setter last
   * stored.
   */
  @Bindable
  protected AutoSyncPresenter mPresenter;

  protected AutoSyncFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeAutoSyncFolderBinding includeAutoSyncItems, AutoSyncCheckItemBinding includePhotoAutosync,
      AutoSyncCheckItemBinding includeVideoAutosync, SwitchCompat switchAutoSync, TextView tvStartUsing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeAutoSyncItems = includeAutoSyncItems;
    this.includePhotoAutosync = includePhotoAutosync;
    this.includeVideoAutosync = includeVideoAutosync;
    this.switchAutoSync = switchAutoSync;
    this.tvStartUsing = tvStartUsing;
  }

  public abstract void setAutoSyncVo(@Nullable AutoSyncVo autoSyncVo);

  @Nullable
  public AutoSyncVo getAutoSyncVo() {
    return mAutoSyncVo;
  }

  public abstract void setPresenter(@Nullable AutoSyncPresenter presenter);

  @Nullable
  public AutoSyncPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static AutoSyncFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AutoSyncFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AutoSyncFragmentBinding>inflateInternal(inflater, R.layout.fragment_auto_sync, root, attachToRoot, component);
  }

  @NonNull
  public static AutoSyncFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AutoSyncFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view.
    return ViewDataBinding.<AutoSyncFragmentBinding>inflateInternal(inflater, R.layout.fragment_auto_sync, null, false, component);
  }

  public static AutoSyncFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AutoSyncFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_auto_sync, because the result is cast to this binding type.
    return (AutoSyncFragmentBinding)bind(component, view, R.layout.fragment_auto_sync);
  }
}
