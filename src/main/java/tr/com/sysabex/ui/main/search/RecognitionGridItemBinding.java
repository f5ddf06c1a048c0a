/*
 * Defines the typed view handle for the item_recognition_grid layout. It holds the preview image
 * view, the file-type image view, and bindable slots for an item, a selection click listener and a
 * popup-actions listener. Callers get an instance from inflate or bind, then pass data through the
 * abstract setters, which a concrete subclass implements. The getters return the protected fields
 * that those setters fill.
 */
package tr.com.sysabex.ui.main.search;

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
import tr.com.sysabex.data.ui.RecognitionItemVo;
import tr.com.sysabex.ui.main.common.PopupActionsClickListener;
import tr.com.sysabex.ui.main.common.SelectableItemClickListener;
import tr.com.sysabex.ui.view.SquareImageView;

public abstract class RecognitionGridItemBinding extends ViewDataBinding {
  @NonNull
  public final SquareImageView ivPreview;

  @NonNull
  public final ImageView ivTypeFile;

  /**
   * The subclass's setPopupMenuListener writes this field, and getPopupMenuListener reads it back.
   */
  @Bindable
  protected PopupActionsClickListener mPopupMenuListener;

  @Bindable
  protected SelectableItemClickListener mListener;

  @Bindable
  protected RecognitionItemVo mRecognitionItemVo;

  /**
   * _localFieldCount tells the base class how many observable objects this binding can watch; the
   * concrete subclass passes 1, for the item.
   */
  protected RecognitionGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SquareImageView ivPreview, ImageView ivTypeFile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPreview = ivPreview;
    this.ivTypeFile = ivTypeFile;
  }

  public abstract void setPopupMenuListener(@Nullable PopupActionsClickListener popupMenuListener);

  public abstract void setListener(@Nullable SelectableItemClickListener listener);

  @Nullable
  public PopupActionsClickListener getPopupMenuListener() {
    return mPopupMenuListener;
  }

  @Nullable
  public SelectableItemClickListener getListener() {
    return mListener;
  }

  public abstract void setRecognitionItemVo(@Nullable RecognitionItemVo recognitionItemVo);

  @Nullable
  public RecognitionItemVo getRecognitionItemVo() {
    return mRecognitionItemVo;
  }

  @NonNull
  public static RecognitionGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the process-wide default DataBindingComponent and delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RecognitionGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecognitionGridItemBinding>inflateInternal(inflater, R.layout.item_recognition_grid, root, attachToRoot, component);
  }

  @NonNull
  public static RecognitionGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RecognitionGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecognitionGridItemBinding>inflateInternal(inflater, R.layout.item_recognition_grid, null, false, component);
  }

  public static RecognitionGridItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_recognition_grid instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instances as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RecognitionGridItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view was inflated from item_recognition_grid.
    return (RecognitionGridItemBinding)bind(component, view, R.layout.item_recognition_grid);
  }
}
