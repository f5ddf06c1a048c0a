/*
 * Abstract data binding for the item_files_grid layout, used per file item in a grid. It keeps
 * five views as final fields and three bindable variables: the file item value object, a
 * selectable-item click listener and a popup actions listener. A concrete subclass implements the
 * three setters, while the getters here return the stored fields. Static factories inflate this
 * layout or bind an existing view through ViewDataBinding, and the shorter ones use
 * DataBindingUtil.getDefaultComponent().
 */
package tr.com.sysabex.ui.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.FileItemVo;
import tr.com.sysabex.ui.main.common.PopupActionsClickListener;
import tr.com.sysabex.ui.main.common.SelectableItemClickListener;
import tr.com.sysabex.ui.view.SquareImageView;

public abstract class FilesItemGridBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final SquareImageView ivPreview;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final ImageView ivTypeFile;

  @NonNull
  public final TextView tvDestItem;

  @Bindable
  protected FileItemVo mFilesItemVo;

  @Bindable
  protected SelectableItemClickListener mListener;

  @Bindable
  protected PopupActionsClickListener mPopupMenuListener;

  /**
   * Receives the play, preview, selected and type icons and the description text view already
   * resolved from the hierarchy; _localFieldCount sets how many observable slots the base class
   * tracks.
   */
  protected FilesItemGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlay, SquareImageView ivPreview, ImageView ivSelected, ImageView ivTypeFile,
      TextView tvDestItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlay = ivPlay;
    this.ivPreview = ivPreview;
    this.ivSelected = ivSelected;
    this.ivTypeFile = ivTypeFile;
    this.tvDestItem = tvDestItem;
  }

  /**
   * Left to the subclass, which decides which views are marked dirty when the item changes.
   */
  public abstract void setFilesItemVo(@Nullable FileItemVo filesItemVo);

  @Nullable
  public FileItemVo getFilesItemVo() {
    return mFilesItemVo;
  }

  /**
   * Abstract setter for the click listener; the getter below returns whatever was last stored, or
   * null.
   */
  public abstract void setListener(@Nullable SelectableItemClickListener Listener);

  @Nullable
  public SelectableItemClickListener getListener() {
    return mListener;
  }

  /**
   * Abstract setter for the popup actions listener, stored in mPopupMenuListener.
   */
  public abstract void setPopupMenuListener(@Nullable PopupActionsClickListener popupMenuListener);

  @Nullable
  public PopupActionsClickListener getPopupMenuListener() {
    return mPopupMenuListener;
  }

  @NonNull
  public static FilesItemGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilesItemGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilesItemGridBinding>inflateInternal(inflater, tr.com.sysabex.akillidepo.R.layout.item_files_grid, root, attachToRoot, component);
  }

  @NonNull
  public static FilesItemGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilesItemGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container, for example a grid cell.
    return ViewDataBinding.<FilesItemGridBinding>inflateInternal(inflater, tr.com.sysabex.akillidepo.R.layout.item_files_grid, null, false, component);
  }

  /**
   * For a view already inflated from item_files_grid; uses the default component.
   */
  public static FilesItemGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilesItemGridBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general ViewDataBinding from the base bind, which picks the binding class by
    // layout id.
    return (FilesItemGridBinding)bind(component, view, tr.com.sysabex.akillidepo.R.layout.item_files_grid);
  }
}
