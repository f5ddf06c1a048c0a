/*
 * Declares the typed binding for the item_video layout. It exposes the included common photo/video
 * binding and the duration TextView as fields. It holds three bindable variables: a media item, a
 * click listener and a cloud-icon flag. Their setters are left abstract for a subclass that marks
 * them dirty. Every static inflate and bind helper ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.item_video, using the default binding component when none is passed.
 */
package tr.com.sysabex.ui.main.photos.grid.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.MediaItemVo;
import tr.com.sysabex.ui.main.common.SelectableItemClickListener;
import tr.com.sysabex.ui.main.photos.CommonPhotoAndVideoBinding;

public abstract class VideoLoadedBinding extends ViewDataBinding {
  @NonNull
  public final CommonPhotoAndVideoBinding includeCommonPhotoAndVideo;

  @NonNull
  public final TextView tvDuration;

  @Bindable
  protected MediaItemVo mMediaItemVo;

  @Bindable
  protected SelectableItemClickListener mListener;

  @Bindable
  protected boolean mShowCloudIcon;

  /**
   * Receives views the subclass has already located in the inflated hierarchy; _localFieldCount
   * tells ViewDataBinding how many observed objects the subclass tracks.
   */
  protected VideoLoadedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonPhotoAndVideoBinding includeCommonPhotoAndVideo, TextView tvDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeCommonPhotoAndVideo = includeCommonPhotoAndVideo;
    this.tvDuration = tvDuration;
  }

  public abstract void setMediaItemVo(@Nullable MediaItemVo mediaItemVo);

  @Nullable
  public MediaItemVo getMediaItemVo() {
    return mMediaItemVo;
  }

  public abstract void setListener(@Nullable SelectableItemClickListener listener);

  @Nullable
  public SelectableItemClickListener getListener() {
    return mListener;
  }

  public abstract void setShowCloudIcon(boolean showCloudIcon);

  public boolean getShowCloudIcon() {
    return mShowCloudIcon;
  }

  @NonNull
  public static VideoLoadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the new root is not added to root; root then only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static VideoLoadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoLoadedBinding>inflateInternal(inflater, R.layout.item_video, root, attachToRoot, component);
  }

  @NonNull
  public static VideoLoadedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no container layout parameters until it is
    // added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static VideoLoadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoLoadedBinding>inflateInternal(inflater, R.layout.item_video, null, false, component);
  }

  public static VideoLoadedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static VideoLoadedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_video hierarchy, since the result is cast to
    // this binding type.
    return (VideoLoadedBinding)bind(component, view, R.layout.item_video);
  }
}
