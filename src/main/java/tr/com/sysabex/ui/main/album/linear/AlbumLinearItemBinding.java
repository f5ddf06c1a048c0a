/*
 * Describes the data binding for the item_album_linear layout: the views a row exposes, the three
 * bindable variables a row reads (album item, item click listener, popup menu listener) and
 * factory methods that create the binding. The setters are abstract so that the concrete binding
 * can mark what changed and schedule a rebind, while the getters only return the stored field.
 * Each inflate and bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one.
 */
package tr.com.sysabex.ui.main.album.linear;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.MyStreamItemVo;
import tr.com.sysabex.ui.main.common.PopupActionsClickListener;
import tr.com.sysabex.ui.main.common.SelectableItemClickListener;

public abstract class AlbumLinearItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvAlbum;

  @NonNull
  public final FrameLayout flMusic;

  @NonNull
  public final ImageView ivMusic;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvMusicTitle;

  /**
   * Current album item; the concrete binding also observes it for property changes, so replace it
   * only through setAlbumItemVo.
   */
  @Bindable
  protected MyStreamItemVo mAlbumItemVo;

  /**
   * Read by the concrete binding when the row root is clicked, not when views are bound.
   */
  @Bindable
  protected SelectableItemClickListener mListener;

  @Bindable
  protected PopupActionsClickListener mPopupMenuListener;

  /**
   * Takes view references already resolved from the inflated layout; _localFieldCount tells
   * ViewDataBinding how many observable variables may be registered.
   */
  protected AlbumLinearItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvAlbum, FrameLayout flMusic, ImageView ivMusic, ImageView ivSelected,
      TextView tvMusicTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvAlbum = cvAlbum;
    this.flMusic = flMusic;
    this.ivMusic = ivMusic;
    this.ivSelected = ivSelected;
    this.tvMusicTitle = tvMusicTitle;
  }

  public abstract void setAlbumItemVo(@Nullable MyStreamItemVo albumItemVo);

  @Nullable
  public MyStreamItemVo getAlbumItemVo() {
    return mAlbumItemVo;
  }

  public abstract void setListener(@Nullable SelectableItemClickListener listener);

  @Nullable
  public SelectableItemClickListener getListener() {
    return mListener;
  }

  public abstract void setPopupMenuListener(@Nullable PopupActionsClickListener popupMenuListener);

  @Nullable
  public PopupActionsClickListener getPopupMenuListener() {
    return mPopupMenuListener;
  }

  @NonNull
  public static AlbumLinearItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlbumLinearItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding creates the concrete binding registered for item_album_linear; attachToRoot
    // is passed through, so with false adding the view to root stays with the caller.
    return ViewDataBinding.<AlbumLinearItemBinding>inflateInternal(inflater, R.layout.item_album_linear, root, attachToRoot, component);
  }

  @NonNull
  public static AlbumLinearItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlbumLinearItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout parameters a parent would supply are not applied to the
    // root view.
    return ViewDataBinding.<AlbumLinearItemBinding>inflateInternal(inflater, R.layout.item_album_linear, null, false, component);
  }

  public static AlbumLinearItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlbumLinearItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_album_linear.
    return (AlbumLinearItemBinding)bind(component, view, R.layout.item_album_linear);
  }
}
