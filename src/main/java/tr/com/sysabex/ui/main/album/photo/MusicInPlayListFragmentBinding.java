/*
 * Exposes the fragment_music_in_playlist layout as a typed object. The two included bindings
 * (toolbar and sort view), the endless list and its swipe-to-refresh container are public final
 * fields, set once in the constructor. One bindable AlbumItemsVo is held here, and the subclass
 * decides how its setter pushes it into those views. Every static inflate and bind overload ends
 * in a library call that passes this layout's id, so callers never name the layout themselves.
 */
package tr.com.sysabex.ui.main.album.photo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.AlbumItemsVo;
import tr.com.sysabex.ui.main.SortAndAllocationViewBinding;
import tr.com.sysabex.ui.main.music.AlbumFragmentToolbarBinding;
import tr.com.sysabex.ui.view.recycler.EndlessRecyclerView;

public abstract class MusicInPlayListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SortAndAllocationViewBinding includeSortView;

  @NonNull
  public final AlbumFragmentToolbarBinding includeToolbar;

  @NonNull
  public final EndlessRecyclerView rvMusic;

  @NonNull
  public final SwipeRefreshLayout srlAlbum;

  /**
   * Only the subclass setter writes this field, and the getter returns it as is, so it reads null
   * until setAlbumItemsVo has run.
   */
  @Bindable
  protected AlbumItemsVo mAlbumItemsVo;

  /**
   * The subclass resolves the views before it calls this constructor. _localFieldCount sizes the
   * base class's table of observed objects, one entry per registration slot.
   */
  protected MusicInPlayListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SortAndAllocationViewBinding includeSortView, AlbumFragmentToolbarBinding includeToolbar,
      EndlessRecyclerView rvMusic, SwipeRefreshLayout srlAlbum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeSortView = includeSortView;
    this.includeToolbar = includeToolbar;
    this.rvMusic = rvMusic;
    this.srlAlbum = srlAlbum;
  }

  /**
   * In the implementation, the new value is registered for property callbacks and a rebind is
   * scheduled. Passing null leaves the toolbar title and subtitle null on the next pass.
   */
  public abstract void setAlbumItemsVo(@Nullable AlbumItemsVo albumItemsVo);

  @Nullable
  public AlbumItemsVo getAlbumItemsVo() {
    return mAlbumItemsVo;
  }

  @NonNull
  public static MusicInPlayListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() is null unless the app installed a component with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MusicInPlayListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. Otherwise root at most supplies
    // layout parameters for the new root view.
    return ViewDataBinding.<MusicInPlayListFragmentBinding>inflateInternal(inflater, R.layout.fragment_music_in_playlist, root, attachToRoot, component);
  }

  @NonNull
  public static MusicInPlayListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MusicInPlayListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new root is not attached anywhere and gets no parent layout
    // parameters.
    return ViewDataBinding.<MusicInPlayListFragmentBinding>inflateInternal(inflater, R.layout.fragment_music_in_playlist, null, false, component);
  }

  public static MusicInPlayListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MusicInPlayListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated fragment_music_in_playlist tree, and the library
    // result is cast to this type.
    return (MusicInPlayListFragmentBinding)bind(component, view, R.layout.fragment_music_in_playlist);
  }
}
