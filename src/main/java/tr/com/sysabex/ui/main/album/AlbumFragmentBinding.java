/*
 * Describes the album fragment layout as a data-binding object. It holds final references to the
 * layout's views and included sub-bindings, plus two observable variables: a presenter and an
 * album value object. Static factories either inflate the fragment_album layout or bind an
 * existing view, and return an instance whose concrete type the data-binding runtime chooses.
 * Callers then assign the variables through the abstract setters, which a subclass implements to
 * push values into the views.
 */
package tr.com.sysabex.ui.main.album;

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

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.AlbumVo;
import tr.com.sysabex.ui.main.SortAndAllocationViewBinding;
import tr.com.sysabex.ui.main.music.AlbumToolbarFragmentBinding;
import tr.com.sysabex.ui.view.recycler.EndlessRecyclerView;

public abstract class AlbumFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablPhoto;

  @NonNull
  public final SortAndAllocationViewBinding includeSortView;

  @NonNull
  public final AlbumToolbarFragmentBinding includeToolbar;

  @NonNull
  public final EndlessRecyclerView rvAlbum;

  @NonNull
  public final RecyclerView rvCards;

  @NonNull
  public final SwipeRefreshLayout srlAlbum;

  @NonNull
  public final TextView tvAddAlbum;

  /**
   * Backing fields for the two variables. Only the subclass setters write them, so each getter
   * returns whatever was last set, or null before any set.
   */
  @Bindable
  protected AlbumPresenter mPresenter;

  @Bindable
  protected AlbumVo mAlbumVo;

  /**
   * Receives views the runtime has already located and stores each one once, so the view fields
   * never change after construction.
   */
  protected AlbumFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablPhoto, SortAndAllocationViewBinding includeSortView,
      AlbumToolbarFragmentBinding includeToolbar, EndlessRecyclerView rvAlbum,
      RecyclerView rvCards, SwipeRefreshLayout srlAlbum, TextView tvAddAlbum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablPhoto = ablPhoto;
    this.includeSortView = includeSortView;
    this.includeToolbar = includeToolbar;
    this.rvAlbum = rvAlbum;
    this.rvCards = rvCards;
    this.srlAlbum = srlAlbum;
    this.tvAddAlbum = tvAddAlbum;
  }

  public abstract void setPresenter(@Nullable AlbumPresenter presenter);

  public abstract void setAlbumVo(@Nullable AlbumVo albumVo);

  @Nullable
  public AlbumPresenter getPresenter() {
    return mPresenter;
  }

  @Nullable
  public AlbumVo getAlbumVo() {
    return mAlbumVo;
  }

  @NonNull
  public static AlbumFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the process-wide default binding component, so callers that need no custom
    // component can use this form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlbumFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_album, attaches it to root only when attachToRoot is true, and returns the
    // binding the runtime creates for that layout.
    return ViewDataBinding.<AlbumFragmentBinding>inflateInternal(inflater, R.layout.fragment_album, root, attachToRoot, component);
  }

  @NonNull
  public static AlbumFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlbumFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<AlbumFragmentBinding>inflateInternal(inflater, R.layout.fragment_album, null, false, component);
  }

  public static AlbumFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlbumFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that already holds the inflated fragment_album layout, and casts the
    // runtime's result to this type.
    return (AlbumFragmentBinding)bind(component, view, R.layout.fragment_album);
  }
}
