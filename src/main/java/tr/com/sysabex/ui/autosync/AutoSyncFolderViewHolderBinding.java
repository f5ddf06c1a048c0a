/*
 * Binds one folder row layout, R.layout.item_auto_sync_folder, to an AutoSyncFolderItemVo and a
 * FolderClickListener. The static inflate and bind factories create an instance from the layout or
 * from an already inflated view. The concrete subclass supplies the setters that store the two
 * bindable variables and schedule a rebind. The getters here return the stored fields, and the
 * views are resolved once in the constructor and exposed as final fields.
 */
package tr.com.sysabex.ui.autosync;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.AutoSyncFolderItemVo;
import tr.com.sysabex.ui.settings.autosync.FolderClickListener;

public abstract class AutoSyncFolderViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStick;

  @NonNull
  public final Barrier labelBarrier;

  @NonNull
  public final TextView tvTitle;

  /**
   * Row data read during each bind. When it is null, the row shows default values: empty texts,
   * color 0, a hidden path and no tick image.
   */
  @Bindable
  protected AutoSyncFolderItemVo mAutoSyncFolderItemVo;

  /**
   * Receives clicks on the tick image and on the title. When it is null, those clicks are ignored.
   */
  @Bindable
  protected FolderClickListener mListener;

  protected AutoSyncFolderViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStick, Barrier labelBarrier, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStick = ivStick;
    this.labelBarrier = labelBarrier;
    this.tvTitle = tvTitle;
  }

  public abstract void setAutoSyncFolderItemVo(@Nullable AutoSyncFolderItemVo autoSyncFolderItemVo);

  @Nullable
  public AutoSyncFolderItemVo getAutoSyncFolderItemVo() {
    return mAutoSyncFolderItemVo;
  }

  public abstract void setListener(@Nullable FolderClickListener listener);

  @Nullable
  public FolderClickListener getListener() {
    return mListener;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the caller adds the view.
   */
  @NonNull
  public static AutoSyncFolderViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AutoSyncFolderViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AutoSyncFolderViewHolderBinding>inflateInternal(inflater, R.layout.item_auto_sync_folder, root, attachToRoot, component);
  }

  @NonNull
  public static AutoSyncFolderViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AutoSyncFolderViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<AutoSyncFolderViewHolderBinding>inflateInternal(inflater, R.layout.item_auto_sync_folder, null, false, component);
  }

  public static AutoSyncFolderViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AutoSyncFolderViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_auto_sync_folder, because the result is cast to
    // this binding type.
    return (AutoSyncFolderViewHolderBinding)bind(component, view, R.layout.item_auto_sync_folder);
  }
}
