/*
 * Declares the typed binding for the item_music_grid layout. It holds three bindable variables
 * (the music item, an item click listener and a popup actions listener) and exposes the thumbnail
 * view. The setters are abstract, leaving change tracking and view updates to a subclass, while
 * the getters return the stored fields directly. The static inflate and bind overloads fill in
 * DataBindingUtil's default component when none is given and pass the item_music_grid layout id to
 * the library.
 */
package tr.com.sysabex.ui.main.music.grid.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.MusicItemVo;
import tr.com.sysabex.ui.main.common.PopupActionsClickListener;
import tr.com.sysabex.ui.main.common.SelectableItemClickListener;
import tr.com.sysabex.ui.view.SquareImageView;

@SuppressWarnings("unused")
public abstract class MusicGridLoadedBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected MusicItemVo mMusicVo;

  @Bindable
  protected SelectableItemClickListener mListener;

  @Bindable
  protected PopupActionsClickListener mPopupMenuListener;

  @NonNull
  public final SquareImageView ivThumbnail;

  protected MusicGridLoadedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SquareImageView ivThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumbnail = ivThumbnail;
  }

  /**
   * An implementation must store the value and schedule a rebind; the views change only once the
   * pending bindings run.
   */
  public abstract void setMusicVo(@Nullable MusicItemVo musicVo);

  @Nullable
  public MusicItemVo getMusicVo() {
    return mMusicVo;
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
  public static MusicGridLoadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MusicGridLoadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<MusicGridLoadedBinding>inflateInternal(inflater, tr.com.sysabex.akillidepo.R.layout.item_music_grid, root, attachToRoot, component);
  }

  @NonNull
  public static MusicGridLoadedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MusicGridLoadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MusicGridLoadedBinding>inflateInternal(inflater, tr.com.sysabex.akillidepo.R.layout.item_music_grid, null, false, component);
  }

  public static MusicGridLoadedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MusicGridLoadedBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id ties the view to item_music_grid before the result is cast to this type.
    return (MusicGridLoadedBinding)bind(component, view, tr.com.sysabex.akillidepo.R.layout.item_music_grid);
  }
}
