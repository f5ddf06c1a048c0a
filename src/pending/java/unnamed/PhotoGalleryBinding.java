/*
 * Holds references to the views of a photo gallery layout and the bindable state it shows: click
 * listeners, device permissions, photo data and a presenter. The constructor stores each view in a
 * public final field. The getters read the protected bindable fields, but the setters are abstract
 * and left to a subclass. The inflate and bind overloads that take no component get the default
 * component from DataBindingUtil and pass it to the deprecated overloads, which all use one layout
 * resource id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import tr.com.sysabex.data.ui.DevicePermissionsVo;
import tr.com.sysabex.data.ui.PhotosVo;
import tr.com.sysabex.ui.view.recycler.GridRecyclerView;
import tr.com.sysabex.ui.view.recyclerviewfastscroll.FastScroller;
import tr.com.sysabex.ui.main.photos.item.PhotosPresenter;
import java.lang.Deprecated;

public abstract class PhotoGalleryBinding extends ViewDataBinding {
  /**
   * The view fields are final and set only in the constructor, so they keep pointing at the views
   * of the inflated root for the life of the binding.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AiBannerBinding aiSelectLayout;

  @NonNull
  public final AutoSyncBanner autoSyncDisabledBanner;

  @NonNull
  public final CoordinatorLayout coordinatorContainer;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final DeviceSettingsBanner deviceSettingsBanner;

  @NonNull
  public final FastScroller fastScroller;

  @NonNull
  public final GalleryAccessEmptyScreenBinding galleryAccessEmptyScreen;

  @NonNull
  public final LinearLayout emptyScreenLayout;

  @NonNull
  public final NestedScrollView galleryAccessScroll;

  @NonNull
  public final RecyclerView cardsRecyclerView;

  @NonNull
  public final GridRecyclerView photoRecyclerView;

  @NonNull
  public final SwipeRefreshLayout photoRefreshLayout;

  @NonNull
  public final MainToolbar mainToolbar;

  @NonNull
  public final TextView emptyDescription;

  @NonNull
  public final TextView photoStickyHeader;

  @NonNull
  public final PhotosWarningBanner warningBanner;

  /**
   * The bindable fields are protected and written only through the abstract setters, so a getter
   * returns null until its setter has stored a value.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  @Bindable
  protected DevicePermissionsVo devicePermissions;

  @Bindable
  protected View.OnClickListener menuClickListener;

  @Bindable
  protected PhotosVo.FloatingButtonClickListener floatingButtonClickListener;

  @Bindable
  protected PhotosVo photos;

  @Bindable
  protected PhotosPresenter status;

  /**
   * Arguments are matched to fields by position, not by name. For example, ablPhoto goes into
   * appBarLayout, rvContainerPhoto into photoRecyclerView and tvPhotoStickHeader into
   * photoStickyHeader.
   */
  protected PhotoGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablPhoto, AiBannerBinding aiSelectLayout, AutoSyncBanner autoSyncDisabledBanner,
      CoordinatorLayout clContainer, CollapsingToolbarLayout ctblPhoto,
      DeviceSettingsBanner deviceSettingsBanner, FastScroller fastscroll,
      GalleryAccessEmptyScreenBinding includeGalleryAccessEmptyScreen, LinearLayout llEmptyScreen,
      NestedScrollView nsvGalleryAccess, RecyclerView rvCards, GridRecyclerView rvContainerPhoto,
      SwipeRefreshLayout srlPhoto, MainToolbar toolbarMain, TextView tvEmptyDesc,
      TextView tvPhotoStickHeader, PhotosWarningBanner warningBanner) {
    // _localFieldCount is passed through to ViewDataBinding, which uses it for the number of
    // observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = ablPhoto;
    this.aiSelectLayout = aiSelectLayout;
    this.autoSyncDisabledBanner = autoSyncDisabledBanner;
    this.coordinatorContainer = clContainer;
    this.collapsingToolbar = ctblPhoto;
    this.deviceSettingsBanner = deviceSettingsBanner;
    this.fastScroller = fastscroll;
    this.galleryAccessEmptyScreen = includeGalleryAccessEmptyScreen;
    this.emptyScreenLayout = llEmptyScreen;
    this.galleryAccessScroll = nsvGalleryAccess;
    this.cardsRecyclerView = rvCards;
    this.photoRecyclerView = rvContainerPhoto;
    this.photoRefreshLayout = srlPhoto;
    this.mainToolbar = toolbarMain;
    this.emptyDescription = tvEmptyDesc;
    this.photoStickyHeader = tvPhotoStickHeader;
    this.warningBanner = warningBanner;
  }

  /**
   * Each setter below is abstract. The matching getter only returns what the implementation has
   * put in the protected field.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  public abstract void setDevicePermissions(@Nullable DevicePermissionsVo devicePermissions);

  @Nullable
  public DevicePermissionsVo getDevicePermissions() {
    return devicePermissions;
  }

  public abstract void setMenuClickListener(@Nullable View.OnClickListener menuClickListener);

  @Nullable
  public View.OnClickListener getMenuClickListener() {
    return menuClickListener;
  }

  public abstract void setFloatingButtonClickListener(@Nullable
      PhotosVo.FloatingButtonClickListener floatingButtonClickListener);

  @Nullable
  public PhotosVo.FloatingButtonClickListener getFloatingButtonClickListener() {
    return floatingButtonClickListener;
  }

  public abstract void setPhotos(@Nullable PhotosVo photos);

  @Nullable
  public PhotosVo getPhotos() {
    return photos;
  }

  public abstract void setStatus(@Nullable PhotosPresenter status);

  @Nullable
  public PhotosPresenter getStatus() {
    return status;
  }

  /**
   * Uses the default binding component and delegates to the overload that takes a component,
   * keeping the caller's root and attach flag.
   */
  @NonNull
  public static PhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, through the component overload.
   */
  @NonNull
  public static PhotoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that already exists instead of inflating one, using the default component.
   */
  public static PhotoGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given resource id and returns the binding
    // created for it.
    return ViewDataBinding.<PhotoGalleryBinding>inflateInternal(inflater, 2131558660, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view has no parent.
    return ViewDataBinding.<PhotoGalleryBinding>inflateInternal(inflater, 2131558660, null, false, component);
  }

  @Deprecated
  public static PhotoGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast, so a view whose binding is of another type
    // causes a ClassCastException.
    return (PhotoGalleryBinding)bind(component, view, 2131558660);
  }
}
