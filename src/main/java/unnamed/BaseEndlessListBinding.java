/*
 * Binds the base_endless_list layout. It holds fixed references to its views (app bar,
 * coordinator, albums frame, included toolbar binding, empty-screen panel, card list, endless file
 * list, swipe-refresh wrapper and sort label) and one bindable HiddenBinVo variable. Every static
 * inflate or bind factory ends in ViewDataBinding with this layout id, and a concrete subclass
 * supplies the variable setter.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import tr.com.sysabex.data.ui.HiddenBinVo;
import tr.com.sysabex.ui.view.recycler.EndlessRecyclerView;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class BaseEndlessListBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final FrameLayout albumsContainer;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final LinearLayout emptyScreen;

  @NonNull
  public final RecyclerView cardsRecycler;

  @NonNull
  public final EndlessRecyclerView filesRecycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView sortText;

  /**
   * Backs the bindable HiddenBinVo variable and starts as null. Here it is only read, through
   * getHiddenBinVo; writing it is left to the subclass's setHiddenBinVo.
   */
  @Bindable
  protected HiddenBinVo mHiddenBinVo;

  /**
   * Stores each view handed in by the concrete subclass in a final field, so the references stay
   * fixed for the binding's lifetime; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected BaseEndlessListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablHiddenFiles, CoordinatorLayout clContainer, FrameLayout flContainerAlbums,
      IncludeToolbarBinding includeToolbar, LinearLayout llEmptyScreen, RecyclerView rvCards,
      EndlessRecyclerView rvFiles, SwipeRefreshLayout srlContext, TextView tvSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = ablHiddenFiles;
    this.container = clContainer;
    this.albumsContainer = flContainerAlbums;
    this.toolbar = includeToolbar;
    this.emptyScreen = llEmptyScreen;
    this.cardsRecycler = rvCards;
    this.filesRecycler = rvFiles;
    this.swipeRefresh = srlContext;
    this.sortText = tvSort;
  }

  /**
   * Implemented by the concrete subclass; a null value object may be bound.
   */
  public abstract void setHiddenBinVo(@Nullable HiddenBinVo hiddenBinVo);

  @Nullable
  public HiddenBinVo getHiddenBinVo() {
    return mHiddenBinVo;
  }

  @NonNull
  public static BaseEndlessListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseEndlessListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view gets no layout parameters from a
    // container, and the caller must add it to a hierarchy itself.
    return ((BaseEndlessListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.base_endless_list, null, false, component));
  }

  @NonNull
  public static BaseEndlessListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseEndlessListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((BaseEndlessListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.base_endless_list, root, attachToRoot, component));
  }

  public static BaseEndlessListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseEndlessListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated base_endless_list view instead of inflating one, and casts the
    // result to this abstract type.
    return ((BaseEndlessListBinding)bind(component, view, R.layout.base_endless_list));
  }
}
