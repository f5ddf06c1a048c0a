/*
 * Declares the typed binding for the fragment_photos layout. It exposes the layout's views and its
 * included sort-view binding as final fields. It also holds two bindable variables, a
 * PhotosPresenter and a PhotosVo, whose setters a subclass supplies. The static inflate and bind
 * helpers all resolve to R.layout.fragment_photos, using the default binding component when none
 * is given.
 */
package tr.com.sysabex.ui.main.photos.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.PhotosVo;
import tr.com.sysabex.ui.main.SortAndAllocationPhotoViewBinding;

public abstract class PhotosFragmentBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout ablPhoto;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout clContainer;

  @NonNull
  public final com.google.android.material.appbar.CollapsingToolbarLayout ctblPhoto;

  @NonNull
  public final tr.com.sysabex.ui.view.recyclerviewfastscroll.FastScroller fastscroll;

  @NonNull
  public final FrameLayout flMyStream;

  /**
   * Binding of the included sort layout, not a plain view; its own variables are set through its
   * setters.
   */
  @NonNull
  public final SortAndAllocationPhotoViewBinding includeSortView;

  @NonNull
  public final LinearLayout llEmptyScreen;

  @NonNull
  public final RecyclerView rvCards;

  @NonNull
  public final RecyclerView rvContainerPhoto;

  @NonNull
  public final SwipeRefreshLayout srlContext;

  @NonNull
  public final TextView tvAddFiles;

  @Bindable
  protected PhotosPresenter mPresenter;

  @Bindable
  protected PhotosVo mPhotosVo;

  /**
   * The views arrive already located by the subclass. The base class only stores them, so each
   * field stays fixed for the life of the binding.
   */
  protected PhotosFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout ablPhoto,
      androidx.coordinatorlayout.widget.CoordinatorLayout clContainer,
      com.google.android.material.appbar.CollapsingToolbarLayout ctblPhoto,
      tr.com.sysabex.ui.view.recyclerviewfastscroll.FastScroller fastscroll,
      FrameLayout flMyStream, SortAndAllocationPhotoViewBinding includeSortView,
      LinearLayout llEmptyScreen, RecyclerView rvCards, RecyclerView rvContainerPhoto,
      SwipeRefreshLayout srlContext, TextView tvAddFiles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablPhoto = ablPhoto;
    this.clContainer = clContainer;
    this.ctblPhoto = ctblPhoto;
    this.fastscroll = fastscroll;
    this.flMyStream = flMyStream;
    this.includeSortView = includeSortView;
    this.llEmptyScreen = llEmptyScreen;
    this.rvCards = rvCards;
    this.rvContainerPhoto = rvContainerPhoto;
    this.srlContext = srlContext;
    this.tvAddFiles = tvAddFiles;
  }

  public abstract void setPresenter(@Nullable PhotosPresenter presenter);

  @Nullable
  public PhotosPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * The subclass must observe the object and request a rebind, since the empty-screen and prompt
   * views depend on it.
   */
  public abstract void setPhotosVo(@Nullable PhotosVo photosVo);

  @Nullable
  public PhotosVo getPhotosVo() {
    return mPhotosVo;
  }

  @NonNull
  public static PhotosFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root is not added to root; root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static PhotosFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhotosFragmentBinding>inflateInternal(inflater, R.layout.fragment_photos, root, attachToRoot, component);
  }

  @NonNull
  public static PhotosFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static PhotosFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PhotosFragmentBinding>inflateInternal(inflater, R.layout.fragment_photos, null, false, component);
  }

  public static PhotosFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static PhotosFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_photos hierarchy, since the result is cast
    // to this binding type.
    return (PhotosFragmentBinding)bind(component, view, R.layout.fragment_photos);
  }
}
