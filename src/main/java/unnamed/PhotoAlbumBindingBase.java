/*
 * Data-binding base for the photo_album layout: it holds final references to that layout's views
 * and nested bindings, plus two bindable variables, a quick-scroll value and a click listener.
 * Getters for the variables live here while their setters are abstract, so a concrete binding
 * subclass does the assignment. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.photo_album, and both bind overloads end in
 * ViewDataBinding.bind with the same layout, filling in DataBindingUtil's default component when
 * none is passed.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import tr.com.sysabex.data.ui.PhotoAlbumQuickScrollVo;
import tr.com.sysabex.ui.view.recycler.GridRecyclerView;
import tr.com.sysabex.ui.view.recyclerviewfastscroll.FastScroller;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class PhotoAlbumBindingBase extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FastScroller fastScroller;

  @NonNull
  public final SortViewBinding sortView;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final RecyclerView cardsRecycler;

  @NonNull
  public final GridRecyclerView photoRecycler;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView stickyHeader;

  /**
   * Read by getQuickScrollVo and written only through the subclass's setQuickScrollVo; it may be
   * null, as the getter's annotation allows.
   */
  @Bindable
  protected PhotoAlbumQuickScrollVo quickScrollVo;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Passes the binding component, root view and local field count to ViewDataBinding, then stores
   * each view argument in its matching public field; sortView and toolbar hold nested bindings
   * rather than views.
   */
  protected PhotoAlbumBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablPhoto, FastScroller fastscroll, SortViewBinding includeSortView,
      IncludeToolbarBinding includeToolbar, RecyclerView rvCards, GridRecyclerView rvContainerPhoto,
      SwipeRefreshLayout srlAlbum, TextView tvPhotoStickHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = ablPhoto;
    this.fastScroller = fastscroll;
    this.sortView = includeSortView;
    this.toolbar = includeToolbar;
    this.cardsRecycler = rvCards;
    this.photoRecycler = rvContainerPhoto;
    this.refreshLayout = srlAlbum;
    this.stickyHeader = tvPhotoStickHeader;
  }

  @Nullable
  public PhotoAlbumQuickScrollVo getQuickScrollVo() {
    return quickScrollVo;
  }

  public abstract void setQuickScrollVo(@Nullable PhotoAlbumQuickScrollVo quickScrollVo);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static PhotoAlbumBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PhotoAlbumBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false root only supplies
   * layout parameters and the view is returned unattached.
   */
  @NonNull
  @Deprecated
  public static PhotoAlbumBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhotoAlbumBindingBase>inflateInternal(inflater, R.layout.photo_album, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PhotoAlbumBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned binding's root view belongs to no
    // ViewGroup.
    return ViewDataBinding.<PhotoAlbumBindingBase>inflateInternal(inflater, R.layout.photo_album, null, false, component);
  }

  public static PhotoAlbumBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoAlbumBindingBase bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for a view already inflated from photo_album and casts it to this abstract
    // type.
    return (PhotoAlbumBindingBase)bind(component, view, R.layout.photo_album);
  }
}
