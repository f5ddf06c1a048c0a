/*
 * Binds the media_item_view layout to a media item, its wrapper, a list position, a selection flag
 * and an ItemSelectionListener, and exposes the layout's synced icon and square thumbnail views.
 * Every setter is abstract, so a concrete subclass decides how a value lands in the protected
 * fields that the getters return and how it reaches the views. Static inflate and bind overloads
 * create instances, and each one without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.MediaItemVo;
import tr.com.sysabex.data.ui.MediaItemVoWrapper;
import tr.com.sysabex.ui.view.SquareImageView;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class MediaItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView syncedIcon;

  @NonNull
  public final SquareImageView thumbnail;

  @Bindable
  protected MediaItemVo mMediaItemVo;

  @Bindable
  protected int mPosition;

  @Bindable
  protected ItemSelectionListener mItemState;

  @Bindable
  protected MediaItemVoWrapper mMediaItemVoWrapper;

  @Bindable
  protected boolean mSelected;

  /**
   * Keeps the two view references given by the creator; the root view and local field count go to
   * ViewDataBinding unchanged.
   */
  protected MediaItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSynced, SquareImageView ivThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.syncedIcon = ivSynced;
    this.thumbnail = ivThumbnail;
  }

  public abstract void setPosition(int position);

  public abstract void setItemState(@Nullable ItemSelectionListener itemState);

  public abstract void setMediaItemVoWrapper(@Nullable MediaItemVoWrapper mediaItemVoWrapper);

  public abstract void setSelected(boolean selected);

  @Nullable
  public MediaItemVo getMediaItemVo() {
    return mMediaItemVo;
  }

  public abstract void setMediaItemVo(@Nullable MediaItemVo mediaItemVo);

  public int getPosition() {
    return mPosition;
  }

  @Nullable
  public ItemSelectionListener getItemState() {
    return mItemState;
  }

  @Nullable
  public MediaItemVoWrapper getMediaItemVoWrapper() {
    return mMediaItemVoWrapper;
  }

  public boolean isSelected() {
    return mSelected;
  }

  @NonNull
  public static MediaItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediaItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates media_item_view and, when attachToRoot is true, adds it to root; every other
    // inflate overload ends here or in the null-root one below.
    return ViewDataBinding.<MediaItemViewBinding>inflateInternal(inflater, R.layout.media_item_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MediaItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediaItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and attachToRoot false, so the returned root belongs to no ViewGroup until the
    // caller adds it.
    return ViewDataBinding.<MediaItemViewBinding>inflateInternal(inflater, R.layout.media_item_view, null, false, bindingComponent);
  }

  public static MediaItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MediaItemViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // For a view already inflated from media_item_view; ViewDataBinding.bind is given this layout
    // id and its result is cast.
    return (MediaItemViewBinding)bind(bindingComponent, view, R.layout.media_item_view);
  }
}
