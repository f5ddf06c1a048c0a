/*
 * Declares the binding for one photo cell on the change-cover screen. It holds the square image
 * view from item_change_cover and two bindable variables: the media item and a ChangeCoverAdapter
 * click listener. The concrete subclass implements the setters that push values into the view, and
 * the getters return the last stored values, or null before any are set. Static inflate overloads
 * create the cell from the layout, and bind wraps an existing one. The overloads without a
 * component argument pass the library's default component.
 */
package tr.com.sysabex.ui.main.recognition.changecover;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.MediaItemVo;
import tr.com.sysabex.ui.view.SquareImageView;

public abstract class ChangeCoverItemBinding extends ViewDataBinding {
  @NonNull
  public final SquareImageView ivPhoto;

  @Bindable
  protected MediaItemVo mMediaItemVo;

  @Bindable
  protected ChangeCoverAdapter.ItemClickListener mListener;

  /**
   * The subclass passes the photo view resolved from the layout and the number of observable slots
   * it watches.
   */
  protected ChangeCoverItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SquareImageView ivPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
  }

  public abstract void setMediaItemVo(@Nullable MediaItemVo mediaItemVo);

  @Nullable
  public MediaItemVo getMediaItemVo() {
    return mMediaItemVo;
  }

  public abstract void setListener(@Nullable ChangeCoverAdapter.ItemClickListener listener);

  @Nullable
  public ChangeCoverAdapter.ItemClickListener getListener() {
    return mListener;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller attaches the cell
   * later.
   */
  @NonNull
  public static ChangeCoverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ChangeCoverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChangeCoverItemBinding>inflateInternal(inflater, R.layout.item_change_cover, root, attachToRoot, component);
  }

  @NonNull
  public static ChangeCoverItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ChangeCoverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChangeCoverItemBinding>inflateInternal(inflater, R.layout.item_change_cover, null, false, component);
  }

  /**
   * The view must be inflated from item_change_cover, because the binding is resolved by that
   * layout id.
   */
  public static ChangeCoverItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ChangeCoverItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChangeCoverItemBinding)bind(component, view, R.layout.item_change_cover);
  }
}
