/*
 * Declares the data binding for the item_card_album layout. It exposes the favourite FrameLayout
 * and the title header, holds a bindable AlbumCardVo and CardListener, and offers static factories
 * that inflate or bind that layout. Subclasses implement the two abstract setters, while the
 * getters return the stored fields.
 */
package tr.com.sysabex.ui.cards.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.cards.AlbumCardVo;
import tr.com.sysabex.ui.cards.CardListener;

public abstract class AlbumCardItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final FrameLayout ivFavourite;

  @NonNull
  public final LinearLayout titleHeader;

  /**
   * Returned by getCardVo; only a subclass setter assigns it.
   */
  @Bindable
  protected AlbumCardVo mCardVo;

  @Bindable
  protected CardListener mListener;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable slots this binding
   * uses.
   */
  protected AlbumCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout ivFavourite, LinearLayout titleHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFavourite = ivFavourite;
    this.titleHeader = titleHeader;
  }

  public abstract void setCardVo(@Nullable AlbumCardVo cardVo);

  @Nullable
  public AlbumCardVo getCardVo() {
    return mCardVo;
  }

  public abstract void setListener(@Nullable CardListener listener);

  @Nullable
  public CardListener getListener() {
    return mListener;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true, the inflated layout is added to
   * root.
   */
  @NonNull
  public static AlbumCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlbumCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<AlbumCardItemBinding>inflateInternal(inflater, R.layout.item_card_album, root, attachToRoot, component);
  }

  /**
   * Inflates item_card_album with no parent and without attaching it.
   */
  @NonNull
  public static AlbumCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlbumCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlbumCardItemBinding>inflateInternal(inflater, R.layout.item_card_album, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component. The cast in the two-argument form
   * assumes the view came from item_card_album.
   */
  public static AlbumCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlbumCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlbumCardItemBinding)bind(component, view, R.layout.item_card_album);
  }
}
