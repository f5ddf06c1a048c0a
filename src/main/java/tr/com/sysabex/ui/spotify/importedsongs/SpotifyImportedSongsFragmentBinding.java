/*
 * Declares the binding for the imported-songs screen layout. It exposes the views and included
 * bindings a fragment can reach and holds two bindable variables, a presenter and a view object,
 * with getters and abstract setters. It also offers static factories that inflate the layout or
 * bind an existing view. Subclasses supply the setters and the logic that turns values into view
 * state; the factories return whichever concrete binding the data binding library maps to this
 * layout.
 */
package tr.com.sysabex.ui.spotify.importedsongs;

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
import tr.com.sysabex.data.ui.SpotifyImportedSongsVo;
import tr.com.sysabex.ui.main.SortAndAllocationViewBinding;
import tr.com.sysabex.ui.view.recycler.EndlessRecyclerView;

public abstract class SpotifyImportedSongsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablSongs;

  @NonNull
  public final LinearLayout btnDelete;

  /**
   * These two are bindings of included layouts rather than views; their root view is reached
   * through getRoot().
   */
  @NonNull
  public final SortAndAllocationViewBinding includeSortView;

  @NonNull
  public final IncludeToolbarWithBackAndDotsBinding includeToolbar;

  @NonNull
  public final EndlessRecyclerView rvContainerMusic;

  @NonNull
  public final SwipeRefreshLayout srlContext;

  /**
   * Protected so the concrete subclass can assign them in its setters; the getters here only read
   * them.
   */
  @Bindable
  protected SpotifyImportedSongsPresenter mPresenter;

  @Bindable
  protected SpotifyImportedSongsVo mSpotifyImportedSongsVo;

  /**
   * _localFieldCount tells the base class how many observable fields a subclass may register. The
   * views arrive already looked up and are only stored here.
   */
  protected SpotifyImportedSongsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout ablSongs, LinearLayout btnDelete,
      SortAndAllocationViewBinding includeSortView,
      IncludeToolbarWithBackAndDotsBinding includeToolbar,
      EndlessRecyclerView rvContainerMusic, SwipeRefreshLayout srlContext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablSongs = ablSongs;
    this.btnDelete = btnDelete;
    this.includeSortView = includeSortView;
    this.includeToolbar = includeToolbar;
    this.rvContainerMusic = rvContainerMusic;
    this.srlContext = srlContext;
  }

  @Nullable
  public SpotifyImportedSongsPresenter getPresenter() {
    return mPresenter;
  }

  @Nullable
  public SpotifyImportedSongsVo getSpotifyImportedSongsVo() {
    return mSpotifyImportedSongsVo;
  }

  public abstract void setPresenter(@Nullable SpotifyImportedSongsPresenter presenter);

  public abstract void setSpotifyImportedSongsVo(@Nullable SpotifyImportedSongsVo spotifyImportedSongsVo);

  /**
   * Uses the default binding component; when attachToRoot is false, root only supplies layout
   * parameters for the inflated view.
   */
  @NonNull
  public static SpotifyImportedSongsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpotifyImportedSongsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpotifyImportedSongsFragmentBinding>inflateInternal(inflater, R.layout.fragment_spotify_imported_songs, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the view is not attached and gets no parent layout parameters.
   */
  @NonNull
  public static SpotifyImportedSongsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpotifyImportedSongsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SpotifyImportedSongsFragmentBinding>inflateInternal(inflater, R.layout.fragment_spotify_imported_songs, null, false, component);
  }

  /**
   * For a view already inflated from fragment_spotify_imported_songs, using the default binding
   * component.
   */
  public static SpotifyImportedSongsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpotifyImportedSongsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SpotifyImportedSongsFragmentBinding)bind(component, view, R.layout.fragment_spotify_imported_songs);
  }
}
