/*
 * Holds view references and the single bindable AutoSyncVo for the auto-sync folder layout, with
 * inflate and bind helpers that produce a binding for include_auto_sync_folder_items.
 * setAutoSyncVo is abstract, so a subclass stores the value and refreshes the views, while
 * getAutoSyncVo only reads the stored field back. The non-deprecated inflate and bind overloads
 * forward to deprecated ones with DataBindingUtil's default component, and those do the actual
 * inflating or binding.
 */
package tr.com.sysabex.ui.settings.autosync;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.AutoSyncVo;

public abstract class IncludeAutoSyncFolderBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkboxOpenParagraph;

  @NonNull
  public final RecyclerView rvFolders;

  @NonNull
  public final TextView tvDescCheck;

  @NonNull
  public final TextView tvTitleCheck;

  /**
   * Bound state; may be null, in which case getAutoSyncVo returns null.
   */
  @Bindable
  protected AutoSyncVo mAutoSyncVo;

  /**
   * _localFieldCount is how many observable objects the subclass may watch; the four views must
   * come from the inflated layout.
   */
  protected IncludeAutoSyncFolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkboxOpenParagraph, RecyclerView rvFolders,
      TextView tvDescCheck, TextView tvTitleCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxOpenParagraph = checkboxOpenParagraph;
    this.rvFolders = rvFolders;
    this.tvDescCheck = tvDescCheck;
    this.tvTitleCheck = tvTitleCheck;
  }

  public abstract void setAutoSyncVo(@Nullable AutoSyncVo autoSyncVo);

  @Nullable
  public AutoSyncVo getAutoSyncVo() {
    return mAutoSyncVo;
  }

  @NonNull
  public static IncludeAutoSyncFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeAutoSyncFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root when attachToRoot is true, otherwise it only
    // uses root for layout parameters.
    return ViewDataBinding.<IncludeAutoSyncFolderBinding>inflateInternal(inflater, R.layout.include_auto_sync_folder_items, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeAutoSyncFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeAutoSyncFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view with no parent and without attaching it, so the caller adds the root to a
    // container itself.
    return ViewDataBinding.<IncludeAutoSyncFolderBinding>inflateInternal(inflater, R.layout.include_auto_sync_folder_items, null, false, component);
  }

  public static IncludeAutoSyncFolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeAutoSyncFolderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from include_auto_sync_folder_items instead of inflating a new
    // one.
    return (IncludeAutoSyncFolderBinding)bind(component, view, R.layout.include_auto_sync_folder_items);
  }
}
