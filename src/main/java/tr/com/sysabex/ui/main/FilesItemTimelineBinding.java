/*
 * Declares the binding type for the timeline file item layout. It exposes the image view, holds
 * the item and click listener variables, and leaves their setters to the implementation. Each
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_files_timeline. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package tr.com.sysabex.ui.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.FileItemVo;
import tr.com.sysabex.ui.main.common.SelectableItemClickListener;

public abstract class FilesItemTimelineBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView ivTypeFile;
  // variables
  @Bindable
  protected FileItemVo mFilesItemVo;
  @Bindable
  protected SelectableItemClickListener mListener;

  /**
   * _localFieldCount is the number of observable variables the subclass registers; ivTypeFile
   * arrives already located by the subclass.
   */
  protected FilesItemTimelineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTypeFile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTypeFile = ivTypeFile;
  }

  @Nullable
  public FileItemVo getFilesItemVo() {
    return mFilesItemVo;
  }

  @Nullable
  public SelectableItemClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static FilesItemTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilesItemTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilesItemTimelineBinding>inflateInternal(
      inflater, R.layout.item_files_timeline, root, attachToRoot, component
    );
  }

  @NonNull
  public static FilesItemTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root's layout params from a parent
    // are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilesItemTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FilesItemTimelineBinding>inflateInternal(
      inflater, R.layout.item_files_timeline, null, false, component
    );
  }

  public static FilesItemTimelineBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilesItemTimelineBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
    // The cast holds when root was inflated from item_files_timeline, the layout passed to bind.
    return (FilesItemTimelineBinding) ViewDataBinding.bind(
      bindingComponent, root, R.layout.item_files_timeline
    );
  }

  /**
   * The implementation decides whether setting the item registers it for property changes and
   * schedules a rebind.
   */
  public abstract void setFilesItemVo(@Nullable FileItemVo filesItemVo);

  public abstract void setListener(@Nullable SelectableItemClickListener listener);
}
