/*
 * Declares the binding type for the shared photo and video tile layout: the item, click listener
 * and cloud-icon flag it renders, plus two image views with ids. The setters are abstract and are
 * filled in by CommonPhotoAndVideoBindingImpl, which flags the change and requests a rebind. The
 * getters return the last value set. The static inflate and bind overloads all resolve to the same
 * layout and differ only in parent, attachment and binding component.
 */
package tr.com.sysabex.ui.main.photos;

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
import tr.com.sysabex.data.ui.MediaItemVo;
import tr.com.sysabex.ui.main.common.SelectableItemClickListener;
import tr.com.sysabex.ui.view.SquareImageView;

public abstract class CommonPhotoAndVideoBinding extends ViewDataBinding {
  /**
   * Written by the setters; the getters below read these fields back with no side effects.
   */
  @Bindable
  protected SelectableItemClickListener mListener;

  @Bindable
  protected MediaItemVo mMediaItemVo;

  @Bindable
  protected boolean mShowCloudIcon;

  /**
   * Views found by id in the layout and assigned once in the constructor.
   */
  @NonNull
  public final ImageView ivSynced;

  @NonNull
  public final SquareImageView ivThumbnail;

  protected CommonPhotoAndVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSynced, SquareImageView ivThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSynced = ivSynced;
    this.ivThumbnail = ivThumbnail;
  }

  @Nullable
  public MediaItemVo getMediaItemVo() {
    return mMediaItemVo;
  }

  @Nullable
  public SelectableItemClickListener getListener() {
    return mListener;
  }

  public boolean getShowCloudIcon() {
    return mShowCloudIcon;
  }

  /**
   * Implementations store the value, flag it dirty and request a rebind, so the views change on
   * the next binding pass, not at once.
   */
  public abstract void setMediaItemVo(@Nullable MediaItemVo mediaItemVo);

  public abstract void setListener(@Nullable SelectableItemClickListener listener);

  public abstract void setShowCloudIcon(boolean showCloudIcon);

  @NonNull
  public static CommonPhotoAndVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default binding component, then defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonPhotoAndVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonPhotoAndVideoBinding>inflateInternal(inflater, R.layout.include_common_photo_and_video, root, attachToRoot, component);
  }

  @NonNull
  public static CommonPhotoAndVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout params are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonPhotoAndVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonPhotoAndVideoBinding>inflateInternal(inflater, R.layout.include_common_photo_and_video, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static CommonPhotoAndVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonPhotoAndVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonPhotoAndVideoBinding)bind(component, view, R.layout.include_common_photo_and_video);
  }
}
