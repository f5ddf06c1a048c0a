/*
 * Declares the binding for one imported-playlist row. It holds a click listener and the row's data
 * object as bindable fields, exposes getters for both, and leaves the setters abstract for a
 * concrete subclass that redraws the row. The inflate and bind overloads build it from
 * R.layout.item_spotify_imported_playlist, using the default component when none is given. The row
 * has no public view fields, so callers drive it only through these two variables.
 */
package tr.com.sysabex.ui.spotify.importedplaylists;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.SpotifyPlaylistItemVo;
import tr.com.sysabex.ui.main.common.SelectableItemClickListener;

public abstract class SpotifyImportedPlaylistItemBinding extends ViewDataBinding {
  /**
   * The concrete subclass reads this at click time rather than during a binding pass. It is null
   * until setListener runs.
   */
  @Bindable
  protected SelectableItemClickListener mListener;

  /**
   * Null until set. The concrete subclass observes this object for change notices in slot 0.
   */
  @Bindable
  protected SpotifyPlaylistItemVo mSpotifyPlaylistsItemVo;

  /**
   * No views are passed up here; the concrete subclass keeps its own references to the row's
   * views.
   */
  protected SpotifyImportedPlaylistItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public SpotifyPlaylistItemVo getSpotifyPlaylistsItemVo() {
    return mSpotifyPlaylistsItemVo;
  }

  @Nullable
  public SelectableItemClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static SpotifyImportedPlaylistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpotifyImportedPlaylistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared by both inflate overloads that take a parent. The result is attached to root only
    // when attachToRoot is true.
    return ViewDataBinding.<SpotifyImportedPlaylistItemBinding>inflateInternal(inflater, R.layout.item_spotify_imported_playlist, root, attachToRoot, component);
  }

  @NonNull
  public static SpotifyImportedPlaylistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpotifyImportedPlaylistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the row gets no layout params until a
    // container adds it.
    return ViewDataBinding.<SpotifyImportedPlaylistItemBinding>inflateInternal(inflater, R.layout.item_spotify_imported_playlist, null, false, component);
  }

  public static SpotifyImportedPlaylistItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpotifyImportedPlaylistItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root inflated from item_spotify_imported_playlist for the cast to
    // hold.
    return (SpotifyImportedPlaylistItemBinding)bind(component, view, R.layout.item_spotify_imported_playlist);
  }

  /**
   * In the concrete subclass this stores the listener and requests a rebind. It redraws no view,
   * because clicks read the field directly.
   */
  public abstract void setListener(@Nullable SelectableItemClickListener listener);

  /**
   * The concrete subclass also moves its change registration to the new object. Later edits to
   * that object then refresh the row without calling this again.
   */
  public abstract void setSpotifyPlaylistsItemVo(
      @Nullable SpotifyPlaylistItemVo spotifyPlaylistsItemVo);
}
