/*
 * Declares the binding for the imported-playlists screen. It exposes the app bar, the delete
 * button, the list, the swipe-refresh container, a LinearLayout, and two nested bindings for the
 * included sort and toolbar layouts. It also holds a presenter and a screen data object as
 * bindable variables. A concrete subclass locates the views, passes them to the constructor and
 * implements the two setters. The inflate and bind overloads build it from
 * R.layout.fragment_spotify_imported_playlists, using the default component when none is given.
 */
package tr.com.sysabex.ui.spotify.importedplaylists;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithBackAndDotsBinding;
import tr.com.sysabex.data.ui.SpotifyImportedPlaylistsVo;
import tr.com.sysabex.ui.main.SortAndAllocationViewBinding;
import tr.com.sysabex.ui.view.recycler.EndlessRecyclerView;

public abstract class SpotifyImportedPlaylistsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablPlaylists;

  @NonNull
  public final LinearLayout btnDelete;

  /**
   * This is a binding object for an included layout, not a View. Its views are reached through
   * that binding's own fields.
   */
  @NonNull
  public final SortAndAllocationViewBinding includeSortView;

  /**
   * Also a nested binding, this one for the included toolbar layout.
   */
  @NonNull
  public final IncludeToolbarWithBackAndDotsBinding includeToolbar;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final EndlessRecyclerView rvContainerMusic;

  @NonNull
  public final SwipeRefreshLayout srlContext;

  /**
   * Null until setPresenter is called; getPresenter returns whatever was stored.
   */
  @Bindable
  protected SpotifyImportedPlaylistsPresenter mPresenter;

  /**
   * Null until setSpotifyImportedPlaylistsVo is called.
   */
  @Bindable
  protected SpotifyImportedPlaylistsVo mSpotifyImportedPlaylistsVo;

  /**
   * The observed-slot count and every view come from the subclass. This constructor only forwards
   * the count and stores the views in final fields.
   */
  protected SpotifyImportedPlaylistsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout ablPlaylists, LinearLayout btnDelete,
      SortAndAllocationViewBinding includeSortView,
      IncludeToolbarWithBackAndDotsBinding includeToolbar, LinearLayout linearLayout,
      EndlessRecyclerView rvContainerMusic, SwipeRefreshLayout srlContext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablPlaylists = ablPlaylists;
    this.btnDelete = btnDelete;
    this.includeSortView = includeSortView;
    this.includeToolbar = includeToolbar;
    this.linearLayout = linearLayout;
    this.rvContainerMusic = rvContainerMusic;
    this.srlContext = srlContext;
  }

  @Nullable
  public SpotifyImportedPlaylistsPresenter getPresenter() {
    return mPresenter;
  }

  @Nullable
  public SpotifyImportedPlaylistsVo getSpotifyImportedPlaylistsVo() {
    return mSpotifyImportedPlaylistsVo;
  }

  @NonNull
  public static SpotifyImportedPlaylistsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers need not supply a component. With attachToRoot true, the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpotifyImportedPlaylistsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared by both overloads that take a parent. The root passed in supplies the layout params.
    return ViewDataBinding.<SpotifyImportedPlaylistsFragmentBinding>inflateInternal(inflater, R.layout.fragment_spotify_imported_playlists, root, attachToRoot, component);
  }

  @NonNull
  public static SpotifyImportedPlaylistsFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpotifyImportedPlaylistsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout params until
    // it is added somewhere.
    return ViewDataBinding.<SpotifyImportedPlaylistsFragmentBinding>inflateInternal(inflater, R.layout.fragment_spotify_imported_playlists, null, false, component);
  }

  public static SpotifyImportedPlaylistsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpotifyImportedPlaylistsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root inflated from fragment_spotify_imported_playlists for the cast
    // to hold.
    return (SpotifyImportedPlaylistsFragmentBinding)bind(component, view, R.layout.fragment_spotify_imported_playlists);
  }

  /**
   * Abstract, so a concrete subclass supplies the storage and any redraw that follows.
   */
  public abstract void setPresenter(@Nullable SpotifyImportedPlaylistsPresenter presenter);

  /**
   * Abstract like setPresenter. Whether later edits to the object refresh the screen depends on
   * the subclass.
   */
  public abstract void setSpotifyImportedPlaylistsVo(
      @Nullable SpotifyImportedPlaylistsVo spotifyImportedPlaylistsVo);
}
