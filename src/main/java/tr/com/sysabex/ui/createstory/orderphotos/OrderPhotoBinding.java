/*
 * Exposes the views and variables of the item_order_photo_create_story layout: a square image view
 * and two bindable values, a media item and a dragging flag. A concrete subclass must supply the
 * setters for those values. The static inflate and bind methods create a binding for that layout
 * or attach one to an existing view. Each overload without a component fills in the default
 * component and delegates to the overload that takes one.
 */
package tr.com.sysabex.ui.createstory.orderphotos;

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

public abstract class OrderPhotoBinding extends ViewDataBinding {
  @NonNull
  public final SquareImageView ivPhoto;

  @Bindable
  protected MediaItemVo mMediaItemVo;

  @Bindable
  protected boolean mIsDragging;

  /**
   * Receives views that the subclass has already looked up, and passes _localFieldCount to
   * ViewDataBinding unchanged.
   */
  protected OrderPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SquareImageView ivPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
  }

  public abstract void setMediaItemVo(@Nullable MediaItemVo mediaItemVo);

  @Nullable
  public MediaItemVo getMediaItemVo() {
    return mMediaItemVo;
  }

  public abstract void setIsDragging(boolean isDragging);

  public boolean getIsDragging() {
    return mIsDragging;
  }

  @NonNull
  public static OrderPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root lets the inflated view take layout params from the parent even when
    // attachToRoot is false.
    return ViewDataBinding.<OrderPhotoBinding>inflateInternal(inflater, R.layout.item_order_photo_create_story, root, attachToRoot, component);
  }

  @NonNull
  public static OrderPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root view has no parent, so the caller
    // must add binding.getRoot() to a hierarchy.
    return ViewDataBinding.<OrderPhotoBinding>inflateInternal(inflater, R.layout.item_order_photo_create_story, null, false, component);
  }

  public static OrderPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects which binding is built, so the view must have been
    // inflated from item_order_photo_create_story for the cast to hold.
    return (OrderPhotoBinding)bind(component, view, R.layout.item_order_photo_create_story);
  }
}
