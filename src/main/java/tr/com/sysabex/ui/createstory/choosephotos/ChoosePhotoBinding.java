/*
 * Typed binding for one item_choose_photo_create_story cell. It holds the cell's FrameLayout and
 * square photo view plus two bindable variables: a click listener and the MediaItemVo being shown.
 * Both setters are abstract so the concrete subclass can mark its dirty bits and request a rebind.
 * The getters return the last value set, which is null until a setter runs. The static inflate and
 * bind overloads forward to ViewDataBinding with R.layout.item_choose_photo_create_story and
 * supply DataBindingUtil's default component when none is given.
 */
package tr.com.sysabex.ui.createstory.choosephotos;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.MediaItemVo;
import tr.com.sysabex.ui.view.SquareImageView;

public abstract class ChoosePhotoBinding extends ViewDataBinding {
  /**
   * Its background shows whether the item is selected.
   */
  @NonNull
  public final FrameLayout itemChoosePhotoLayuot;

  @NonNull
  public final SquareImageView ivPhoto;

  /**
   * The subclass reads this at tap time, not at bind time, so replacing the listener takes effect
   * on the next tap without a rebind.
   */
  @Bindable
  protected ChoosePhotoClickListener mListener;

  /**
   * Null is allowed: the subclass then treats the item as unselected and loads no thumbnail URL or
   * placeholder.
   */
  @Bindable
  protected MediaItemVo mMediaItemVo;

  protected ChoosePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout itemChoosePhotoLayuot, SquareImageView ivPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemChoosePhotoLayuot = itemChoosePhotoLayuot;
    this.ivPhoto = ivPhoto;
  }

  public abstract void setListener(@Nullable ChoosePhotoClickListener listener);

  @Nullable
  public ChoosePhotoClickListener getListener() {
    return mListener;
  }

  public abstract void setMediaItemVo(@Nullable MediaItemVo mediaItemVo);

  @Nullable
  public MediaItemVo getMediaItemVo() {
    return mMediaItemVo;
  }

  @NonNull
  public static ChoosePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChoosePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the caller adds the
    // returned view.
    return ViewDataBinding.<ChoosePhotoBinding>inflateInternal(inflater, R.layout.item_choose_photo_create_story, root, attachToRoot, component);
  }

  @NonNull
  public static ChoosePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChoosePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChoosePhotoBinding>inflateInternal(inflater, R.layout.item_choose_photo_create_story, null, false, component);
  }

  public static ChoosePhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChoosePhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_choose_photo_create_story.
    return (ChoosePhotoBinding)bind(component, view, R.layout.item_choose_photo_create_story);
  }
}
