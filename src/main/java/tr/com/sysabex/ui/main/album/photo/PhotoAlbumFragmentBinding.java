/*
 * Exposes the fragment_photo_album layout as a typed object. Six views are public final fields
 * fixed in the constructor: the app bar, the included sort view and toolbar, the endless album
 * list, the card list and the refresh layout. It also holds two bindable variables, a presenter
 * and an AlbumItemsVo, and leaves their setters to the subclass. The static inflate overloads send
 * this layout's id to inflateInternal, and bind sends it to the library's bind call, so callers
 * never pass the layout id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.AlbumItemsVo;
import tr.com.sysabex.ui.main.SortAndAllocationViewBinding;
import tr.com.sysabex.ui.main.album.AlbumPresenter;
import tr.com.sysabex.ui.main.music.AlbumFragmentToolbarBinding;
import tr.com.sysabex.ui.view.recycler.EndlessRecyclerView;

public abstract class PhotoAlbumFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablPhoto;

  @NonNull
  public final SortAndAllocationViewBinding includeSortView;

  @NonNull
  public final AlbumFragmentToolbarBinding includeToolbar;

  @NonNull
  public final EndlessRecyclerView rvAlbum;

  @NonNull
  public final RecyclerView rvCards;

  @NonNull
  public final SwipeRefreshLayout srlAlbum;

  /**
   * Callers read this back through getPresenter. In PhotoAlbumFragmentBindingImpl, setting it
   * changes no view.
   */
  @Bindable
  protected AlbumPresenter mPresenter;

  /**
   * In PhotoAlbumFragmentBindingImpl this value drives the toolbar text, the search and menu
   * flags, and whether the list or the empty text is visible.
   */
  @Bindable
  protected AlbumItemsVo mAlbumItemsVo;

  /**
   * The subclass passes the views already resolved, in this parameter order. _localFieldCount
   * sizes the base class's observer table.
   */
  protected PhotoAlbumFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablPhoto, SortAndAllocationViewBinding includeSortView,
      AlbumFragmentToolbarBinding includeToolbar, EndlessRecyclerView rvAlbum, RecyclerView rvCards,
      SwipeRefreshLayout srlAlbum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablPhoto = ablPhoto;
    this.includeSortView = includeSortView;
    this.includeToolbar = includeToolbar;
    this.rvAlbum = rvAlbum;
    this.rvCards = rvCards;
    this.srlAlbum = srlAlbum;
  }

  /**
   * The implementation only stores the value.
   */
  public abstract void setPresenter(@Nullable AlbumPresenter presenter);

  @Nullable
  public AlbumPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * The implementation observes the VO's property changes and schedules a rebind. A null value
   * hides the empty text and shows the list.
   */
  public abstract void setAlbumItemsVo(@Nullable AlbumItemsVo albumItemsVo);

  @Nullable
  public AlbumItemsVo getAlbumItemsVo() {
    return mAlbumItemsVo;
  }

  @NonNull
  public static PhotoAlbumFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app installed one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotoAlbumFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is the parent. With attachToRoot false it is not joined, though it can still supply
    // layout parameters.
    return ViewDataBinding.<PhotoAlbumFragmentBinding>inflateInternal(inflater, R.layout.fragment_photo_album, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoAlbumFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotoAlbumFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the new root is neither attached nor given container layout parameters.
    return ViewDataBinding.<PhotoAlbumFragmentBinding>inflateInternal(inflater, R.layout.fragment_photo_album, null, false, component);
  }

  public static PhotoAlbumFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoAlbumFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated fragment_photo_album tree, and the result is cast
    // to this type.
    return (PhotoAlbumFragmentBinding)bind(component, view, R.layout.fragment_photo_album);
  }
}
