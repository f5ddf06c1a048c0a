/*
 * Declares the binding for the photo/video caching card layout, holding the card and listener that
 * a subclass binds and offering static factories that inflate item_card_photo_video_caching or
 * bind an existing view. Each factory without a component argument passes the default component to
 * its deprecated overload.
 */
package tr.com.sysabex.ui.cards.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.cards.PhotoVideoCachingCardVo;
import tr.com.sysabex.ui.cards.CardListener;

public abstract class PhotoVideoCachingCardItemBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Bindable fields written by the subclass's setters; the getters return them as last set,
   * possibly null.
   */
  @Bindable
  protected PhotoVideoCachingCardVo mCardVo;

  @Bindable
  protected CardListener mListener;

  /**
   * _localFieldCount tells the base class how many observables the subclass tracks.
   */
  protected PhotoVideoCachingCardItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCardVo(@Nullable PhotoVideoCachingCardVo cardVo);

  @Nullable
  public PhotoVideoCachingCardVo getCardVo() {
    return mCardVo;
  }

  public abstract void setListener(@Nullable CardListener listener);

  @Nullable
  public CardListener getListener() {
    return mListener;
  }

  @NonNull
  public static PhotoVideoCachingCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotoVideoCachingCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhotoVideoCachingCardItemBinding>inflateInternal(inflater, R.layout.item_card_photo_video_caching, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoVideoCachingCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotoVideoCachingCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<PhotoVideoCachingCardItemBinding>inflateInternal(inflater, R.layout.item_card_photo_video_caching, null, false, component);
  }

  public static PhotoVideoCachingCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoVideoCachingCardItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result to this type.
    return (PhotoVideoCachingCardItemBinding)bind(component, view, R.layout.item_card_photo_video_caching);
  }
}
