/*
 * Declares the typed view holder for the album list fragment layout. It exposes the recycler view
 * and the swipe-refresh container as final fields and holds one nullable bindable album value. The
 * static inflate and bind overloads create or attach the binding for that layout, using
 * DataBindingUtil's default component when none is given. Overloads without a parent inflate
 * detached. setAlbumVo is left to the subclass, which also registers the value for change
 * callbacks.
 */
package tr.com.sysabex.ui.instapick.select.albums;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import tr.com.sysabex.data.ui.AlbumVo;
import tr.com.sysabex.ui.view.recycler.EndlessRecyclerView;

public abstract class InstagramSelectAlbumsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EndlessRecyclerView rvAlbums;

  @NonNull
  public final SwipeRefreshLayout srlAlbums;

  /**
   * Nullable: the subclass treats a null album like one whose showEmptyView is false, so the list
   * stays visible.
   */
  @Bindable
  protected AlbumVo mAlbumVo;

  protected InstagramSelectAlbumsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EndlessRecyclerView rvAlbums, SwipeRefreshLayout srlAlbums) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAlbums = rvAlbums;
    this.srlAlbums = srlAlbums;
  }

  public abstract void setAlbumVo(@Nullable AlbumVo albumVo);

  @Nullable
  public AlbumVo getAlbumVo() {
    return mAlbumVo;
  }

  @NonNull
  public static InstagramSelectAlbumsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InstagramSelectAlbumsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the parent and attach flag straight through to inflation; with attachToRoot true, the
    // inflated view is added to root.
    return ViewDataBinding.<InstagramSelectAlbumsFragmentBinding>inflateInternal(inflater, tr.com.sysabex.akillidepo.R.layout.fragment_instagram_select_album, root, attachToRoot, component);
  }

  @NonNull
  public static InstagramSelectAlbumsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InstagramSelectAlbumsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InstagramSelectAlbumsFragmentBinding>inflateInternal(inflater, tr.com.sysabex.akillidepo.R.layout.fragment_instagram_select_album, null, false, component);
  }

  public static InstagramSelectAlbumsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InstagramSelectAlbumsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses a view already inflated from this layout; the cast assumes the binding found for it
    // belongs to this layout.
    return (InstagramSelectAlbumsFragmentBinding)bind(component, view, tr.com.sysabex.akillidepo.R.layout.fragment_instagram_select_album);
  }
}
