/*
 * Defines the typed view handle for the fragment_search_file layout: the app bar, toolbar,
 * arrangement, back and close icons, a file label, a swipe-refresh container and the endless list.
 * It also holds bindable slots for a SearchPresenter and a SearchVo. A concrete subclass
 * implements the abstract setters for these slots, and plain getters read them back. Callers
 * obtain an instance with inflate or bind and then reach the views directly through the public
 * final fields.
 */
package tr.com.sysabex.ui.main.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.SearchVo;
import tr.com.sysabex.ui.view.recycler.EndlessRecyclerView;

public abstract class SearchFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablSearch;

  @NonNull
  public final ImageView ivArrangement;

  @NonNull
  public final ImageView ivBackSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final EndlessRecyclerView rvSearch;

  @NonNull
  public final SwipeRefreshLayout srlContent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFile;

  /**
   * Stays null until the subclass's setPresenter fills it; getPresenter returns whatever is
   * stored, null included.
   */
  @Bindable
  protected SearchPresenter mPresenter;

  /**
   * Filled by the subclass's setSearchVo and returned unchanged by getSearchVo.
   */
  @Bindable
  protected SearchVo mSearchVo;

  /**
   * Each view is received once and stored in a final field, so the same instances serve for the
   * whole life of the binding.
   */
  protected SearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablSearch, ImageView ivArrangement, ImageView ivBackSearch, ImageView ivClose,
      EndlessRecyclerView rvSearch, SwipeRefreshLayout srlContent, Toolbar toolbar,
      TextView tvFile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablSearch = ablSearch;
    this.ivArrangement = ivArrangement;
    this.ivBackSearch = ivBackSearch;
    this.ivClose = ivClose;
    this.rvSearch = rvSearch;
    this.srlContent = srlContent;
    this.toolbar = toolbar;
    this.tvFile = tvFile;
  }

  @Nullable
  public SearchPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setPresenter(@Nullable SearchPresenter presenter);

  @Nullable
  public SearchVo getSearchVo() {
    return mSearchVo;
  }

  public abstract void setSearchVo(@Nullable SearchVo searchVo);

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default DataBindingComponent and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchFragmentBinding>inflateInternal(inflater, R.layout.fragment_search_file, root, attachToRoot, component);
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchFragmentBinding>inflateInternal(inflater, R.layout.fragment_search_file, null, false, component);
  }

  public static SearchFragmentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_search_file instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instances as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SearchFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view was inflated from fragment_search_file.
    return (SearchFragmentBinding)bind(component, view, R.layout.fragment_search_file);
  }
}
