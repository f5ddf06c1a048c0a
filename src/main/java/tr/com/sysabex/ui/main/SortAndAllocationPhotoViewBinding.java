/*
 * Declares the typed binding for the include_sort_view_photo layout, with a sync-settings
 * TextView, a sync-type TextView and a bindable PhotosVo. Subclasses supply the setter that stores
 * the PhotosVo and schedules a rebind. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package tr.com.sysabex.ui.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.PhotosVo;

public abstract class SortAndAllocationPhotoViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAutoSyncSettings;

  @NonNull
  public final TextView tvSyncType;

  @Bindable
  protected PhotosVo mSortVo;

  protected SortAndAllocationPhotoViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAutoSyncSettings, TextView tvSyncType) {
    // _localFieldCount is the number of observable slots the subclass registers objects in.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAutoSyncSettings = tvAutoSyncSettings;
    this.tvSyncType = tvSyncType;
  }

  public abstract void setSortVo(@Nullable PhotosVo sortVo);

  @Nullable
  public PhotosVo getSortVo() {
    return mSortVo;
  }

  @NonNull
  public static SortAndAllocationPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or only uses root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SortAndAllocationPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SortAndAllocationPhotoViewBinding>inflateInternal(inflater, R.layout.include_sort_view_photo, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SortAndAllocationPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SortAndAllocationPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<SortAndAllocationPhotoViewBinding>inflateInternal(inflater, R.layout.include_sort_view_photo, null, false, bindingComponent);
  }

  public static SortAndAllocationPhotoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SortAndAllocationPhotoViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from include_sort_view_photo.
    return (SortAndAllocationPhotoViewBinding)bind(bindingComponent, view, R.layout.include_sort_view_photo);
  }
}
