/*
 * Declares the typed view fields and the TrashBinVo variable for the fragment_trash_bin layout.
 * Its static factories either inflate that layout or bind an existing view, and they return an
 * instance. The concrete subclass fills the fields and implements setTrashBinVo.
 */
package tr.com.sysabex.ui.trash;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.TrashBinVo;
import tr.com.sysabex.ui.main.SortAndAllocationViewBinding;
import tr.com.sysabex.ui.view.recycler.EndlessRecyclerView;

public abstract class TrashBinFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablTrashFiles;

  @NonNull
  public final CoordinatorLayout clContainer;

  @NonNull
  public final FrameLayout flContainerAlbums;

  @NonNull
  public final SortAndAllocationViewBinding includeSortView;

  @NonNull
  public final LinearLayout llEmptyScreen;

  @NonNull
  public final EndlessRecyclerView rvFiles;

  @NonNull
  public final SwipeRefreshLayout srlContext;

  /**
   * Holds the current VO, which may be null; the subclass setter assigns it and getTrashBinVo
   * returns it.
   */
  @Bindable
  protected TrashBinVo mTrashBinVo;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; each view argument is
   * stored in its final field unchanged.
   */
  protected TrashBinFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablTrashFiles, CoordinatorLayout clContainer, FrameLayout flContainerAlbums,
      SortAndAllocationViewBinding includeSortView, LinearLayout llEmptyScreen,
      EndlessRecyclerView rvFiles, SwipeRefreshLayout srlContext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablTrashFiles = ablTrashFiles;
    this.clContainer = clContainer;
    this.flContainerAlbums = flContainerAlbums;
    this.includeSortView = includeSortView;
    this.llEmptyScreen = llEmptyScreen;
    this.rvFiles = rvFiles;
    this.srlContext = srlContext;
  }

  public abstract void setTrashBinVo(@Nullable TrashBinVo trashBinVo);

  @Nullable
  public TrashBinVo getTrashBinVo() {
    return mTrashBinVo;
  }

  @NonNull
  public static TrashBinFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is false, the parent only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrashBinFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrashBinFragmentBinding>inflateInternal(inflater, R.layout.fragment_trash_bin, root, attachToRoot, component);
  }

  @NonNull
  public static TrashBinFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrashBinFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with a null parent and not attached, so it gets no parent layout
    // parameters.
    return ViewDataBinding.<TrashBinFragmentBinding>inflateInternal(inflater, R.layout.fragment_trash_bin, null, false, component);
  }

  public static TrashBinFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrashBinFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from
    // fragment_trash_bin.
    return (TrashBinFragmentBinding)bind(component, view, R.layout.fragment_trash_bin);
  }
}
