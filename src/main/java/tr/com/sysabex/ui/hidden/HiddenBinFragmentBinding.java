/*
 * Abstract binding for the fragment_hidden_bin layout. It gives typed access to the app bar, the
 * coordinator container, the album container, the empty-screen layout, the endless file list and
 * the swipe-refresh layout. Two included layouts are exposed as binding objects of their own. It
 * holds one bindable HiddenBinVo whose setter a subclass implements. Each static inflate and bind
 * factory resolves to the fragment_hidden_bin layout id, using the default component unless one is
 * given.
 */
package tr.com.sysabex.ui.hidden;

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
import tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithBackAndDotsBinding;
import tr.com.sysabex.data.ui.HiddenBinVo;
import tr.com.sysabex.ui.main.SortAndAllocationViewBinding;
import tr.com.sysabex.ui.view.recycler.EndlessRecyclerView;

public abstract class HiddenBinFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablHiddenFiles;

  @NonNull
  public final CoordinatorLayout clContainer;

  @NonNull
  public final FrameLayout flContainerAlbums;

  @NonNull
  public final SortAndAllocationViewBinding includeSortView;

  @NonNull
  public final IncludeToolbarWithBackAndDotsBinding includeToolbar;

  @NonNull
  public final LinearLayout llEmptyScreen;

  @NonNull
  public final EndlessRecyclerView rvFiles;

  @NonNull
  public final SwipeRefreshLayout srlContext;

  @Bindable
  protected HiddenBinVo mHiddenBinVo;

  /**
   * Each view argument goes into a final field, so these references stay fixed for the binding's
   * lifetime; the subclass supplies them from the mapped views.
   */
  protected HiddenBinFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablHiddenFiles, CoordinatorLayout clContainer, FrameLayout flContainerAlbums,
      SortAndAllocationViewBinding includeSortView, IncludeToolbarWithBackAndDotsBinding includeToolbar,
      LinearLayout llEmptyScreen, EndlessRecyclerView rvFiles, SwipeRefreshLayout srlContext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablHiddenFiles = ablHiddenFiles;
    this.clContainer = clContainer;
    this.flContainerAlbums = flContainerAlbums;
    this.includeSortView = includeSortView;
    this.includeToolbar = includeToolbar;
    this.llEmptyScreen = llEmptyScreen;
    this.rvFiles = rvFiles;
    this.srlContext = srlContext;
  }

  public abstract void setHiddenBinVo(@Nullable HiddenBinVo hiddenBinVo);

  @Nullable
  public HiddenBinVo getHiddenBinVo() {
    return mHiddenBinVo;
  }

  @NonNull
  public static HiddenBinFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HiddenBinFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the fragment_hidden_bin layout id, so the returned binding always matches that layout's
    // view tree.
    return ViewDataBinding.<HiddenBinFragmentBinding>inflateInternal(inflater, R.layout.fragment_hidden_bin, root, attachToRoot, component);
  }

  @NonNull
  public static HiddenBinFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HiddenBinFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root comes back detached and without parent layout params.
    return ViewDataBinding.<HiddenBinFragmentBinding>inflateInternal(inflater, R.layout.fragment_hidden_bin, null, false, component);
  }

  public static HiddenBinFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HiddenBinFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_hidden_bin.
    return (HiddenBinFragmentBinding)bind(component, view, R.layout.fragment_hidden_bin);
  }
}
