/*
 * Data binding for the favourites layout: it exposes the layout's views as final fields and holds
 * the presenter and FavouriteVo as bindable variables whose setters a concrete subclass supplies.
 * The static inflate overloads create the layout, optionally into a parent, with the default or a
 * given binding component, and bind attaches to a view that is already inflated. FavouriteFragment
 * treats a null FavouriteVo as the signal that first-time setup is still needed.
 */
package tr.com.sysabex.ui.main.home.favourite;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.FavouriteVo;
import tr.com.sysabex.ui.main.SortAndAllocationViewBinding;
import tr.com.sysabex.ui.view.recycler.EndlessRecyclerView;

/**
 * This class holds all the data-binding variables and UI elements of a view which belongs to
 * {@link FavouriteFragment}.
 */
@SuppressWarnings({ "unchecked", "deprecation" })
public abstract class FavouriteFragmentBinding extends ViewDataBinding {

  // View fields are assigned once in the constructor and never change afterwards.
  @NonNull
  public final AppBarLayout ablPhoto;

  @NonNull
  public final SortAndAllocationViewBinding includeSortView;

  @NonNull
  public final EndlessRecyclerView rvFiles;

  @NonNull
  public final SwipeRefreshLayout srlContent;

  @NonNull
  public final TextView tvAddFiles;

  // Read through the getters here and written only by the subclass setters.
  @Bindable
  protected FavouritePresenter mPresenter;

  @Bindable
  protected FavouriteVo mFavoriteVo;

  protected FavouriteFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablPhoto, SortAndAllocationViewBinding includeSortView,
      EndlessRecyclerView rvFiles, SwipeRefreshLayout srlContent, TextView tvAddFiles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablPhoto = ablPhoto;
    this.includeSortView = includeSortView;
    this.rvFiles = rvFiles;
    this.srlContent = srlContent;
    this.tvAddFiles = tvAddFiles;
  }

  /**
   * Returns the instance of presenter belong to view.
   * @return An instance of {@link FavouritePresenter}.
   */
  @Nullable
  public FavouritePresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Returns the value of {@link FavouriteVo} which view holds.
   * @return The value of {@link FavouriteVo} which view holds.
   */
  @Nullable
  public FavouriteVo getFavoriteVo() {
    // Stays null until setFavoriteVo is called, which FavouriteFragment checks to tell first setup
    // from reuse.
    return mFavoriteVo;
  }

  public abstract void setFavoriteVo(@Nullable FavouriteVo favoriteVo);
  public abstract void setPresenter(@Nullable FavouritePresenter presenter);

  @NonNull
  public static FavouriteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

  }

  @NonNull
  @Deprecated
  public static FavouriteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates fragment_favourite, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<FavouriteFragmentBinding>inflateInternal(inflater, R.layout.fragment_favourite, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FavouriteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavouriteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching it.
    return ViewDataBinding.<FavouriteFragmentBinding>inflateInternal(inflater, R.layout.fragment_favourite, null, false, bindingComponent);
  }

  public static FavouriteFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FavouriteFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of a fragment_favourite layout, since the lookup is keyed by that
    // layout id.
    return (FavouriteFragmentBinding)bind(bindingComponent, view, R.layout.fragment_favourite);
  }
}
