/*
 * Abstract data binding for the fragment_instagram_select_photos layout. It holds three views
 * looked up once at construction and two bindable variables, a presenter and a photos value
 * object, whose setters a concrete subclass must supply. Every static inflate or bind method ends
 * in ViewDataBinding.inflateInternal or bind with this layout id, and the shorter ones use
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package tr.com.sysabex.ui.instapick.select.photos;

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

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.InstagramPhotosVo;
import tr.com.sysabex.ui.main.photos.item.PhotosPresenter;
import tr.com.sysabex.ui.view.recycler.EndlessRecyclerView;

public abstract class InstagramSelectPhotosFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmptyScreen;

  @NonNull
  public final EndlessRecyclerView rvPhotos;

  @NonNull
  public final SwipeRefreshLayout srlPhotos;

  @Bindable
  protected PhotosPresenter mPresenter;

  @Bindable
  protected InstagramPhotosVo mPhotosVo;

  /**
   * Takes views that have already been resolved from the inflated hierarchy and stores them as
   * final fields, so they cannot be swapped later; _localFieldCount is the number of observable
   * slots the base class tracks.
   */
  protected InstagramSelectPhotosFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llEmptyScreen, EndlessRecyclerView rvPhotos,
      SwipeRefreshLayout srlPhotos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmptyScreen = llEmptyScreen;
    this.rvPhotos = rvPhotos;
    this.srlPhotos = srlPhotos;
  }

  /**
   * Abstract so the concrete binding decides whether a new presenter marks views dirty; the getter
   * below only returns the stored field.
   */
  public abstract void setPresenter(@Nullable PhotosPresenter presenter);

  @Nullable
  public PhotosPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Abstract for the same reason; the subclass also registers this object for change
   * notifications.
   */
  public abstract void setPhotosVo(@Nullable InstagramPhotosVo photosVo);

  @Nullable
  public InstagramPhotosVo getPhotosVo() {
    return mPhotosVo;
  }

  @NonNull
  public static InstagramSelectPhotosFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InstagramSelectPhotosFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InstagramSelectPhotosFragmentBinding>inflateInternal(inflater, tr.com.sysabex.akillidepo.R.layout.fragment_instagram_select_photos, root, attachToRoot, component);
  }

  @NonNull
  public static InstagramSelectPhotosFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InstagramSelectPhotosFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is not added to any
    // container; the caller must attach it.
    return ViewDataBinding.<InstagramSelectPhotosFragmentBinding>inflateInternal(inflater, tr.com.sysabex.akillidepo.R.layout.fragment_instagram_select_photos, null, false, component);
  }

  /**
   * Binds to a view that has already been inflated from this layout instead of inflating a new
   * one.
   */
  public static InstagramSelectPhotosFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InstagramSelectPhotosFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so it is cast here; the layout id tells it
    // which binding class to build.
    return (InstagramSelectPhotosFragmentBinding)bind(component, view, tr.com.sysabex.akillidepo.R.layout.fragment_instagram_select_photos);
  }
}
