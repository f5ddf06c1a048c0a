/*
 * Declares the binding for the item_photo layout. It holds three bindable values (a MediaItemVo, a
 * SelectableItemClickListener and a cloud-icon flag) and the nested binding of the included common
 * photo-and-video layout. Subclasses implement the setters that mark values dirty, and the getters
 * just return the fields. The static inflate and bind methods all resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.item_photo. Their shorter forms pass the
 * DataBindingUtil default component.
 */
package tr.com.sysabex.ui.main.photos;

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
import tr.com.sysabex.ui.main.common.SelectableItemClickListener;

public abstract class PhotoLoadedBinding extends ViewDataBinding {
  @Bindable
  protected MediaItemVo mMediaItemVo;

  @Bindable
  protected SelectableItemClickListener mListener;

  @Bindable
  protected boolean mShowCloudIcon;

  /**
   * _localFieldCount is the number of observable slots the subclass uses. The include binding is
   * stored here, before any subclass constructor code runs.
   */
  protected PhotoLoadedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonPhotoAndVideoBinding includeCommonPhotoAndVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeCommonPhotoAndVideo = includeCommonPhotoAndVideo;
  }

  /**
   * Set once by the constructor from the mapped bindings array; the subclass forwards values,
   * invalidation and lifecycle owner to it.
   */
  @NonNull
  public final CommonPhotoAndVideoBinding includeCommonPhotoAndVideo;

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

  /**
   * When attachToRoot is true, the inflated view is also added to root; otherwise root only
   * supplies layout params.
   */
  @NonNull
  public static PhotoLoadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotoLoadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhotoLoadedBinding>inflateInternal(inflater, R.layout.item_photo, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static PhotoLoadedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotoLoadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PhotoLoadedBinding>inflateInternal(inflater, R.layout.item_photo, null, false, component);
  }

  /**
   * Binds a view already inflated from item_photo; the cast in the two-argument form expects that
   * layout's binding.
   */
  public static PhotoLoadedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoLoadedBinding bind(@NonNull View view, @Nullable Object component) {
    return (PhotoLoadedBinding)bind(component, view, R.layout.item_photo);
  }
}
