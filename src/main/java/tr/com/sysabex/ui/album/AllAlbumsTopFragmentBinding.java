/*
 * Declares the typed binding for the fragment_all_albums_top layout: it exposes the
 * EndlessRecyclerView as rvAlbum and an AlbumVo variable, and its static factories inflate or bind
 * that layout. Every inflate overload funnels into ViewDataBinding.inflateInternal with the same
 * layout id. The overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * to the ones that take one. The concrete subclass supplies setAlbumVo, which stores the value
 * that getAlbumVo reads back.
 */
package tr.com.sysabex.ui.album;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.AlbumVo;
import tr.com.sysabex.ui.view.recycler.EndlessRecyclerView;

public abstract class AllAlbumsTopFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EndlessRecyclerView rvAlbum;

  /**
   * Holds the last AlbumVo given to setAlbumVo, which the subclass also registers for property
   * changes; it is null until set, and getAlbumVo returns it as stored.
   */
  @Bindable
  protected AlbumVo mAlbumVo;

  protected AllAlbumsTopFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EndlessRecyclerView rvAlbum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAlbum = rvAlbum;
  }

  public abstract void setAlbumVo(@Nullable AlbumVo albumVo);

  @Nullable
  public AlbumVo getAlbumVo() {
    return mAlbumVo;
  }

  @NonNull
  public static AllAlbumsTopFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AllAlbumsTopFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AllAlbumsTopFragmentBinding>inflateInternal(inflater, R.layout.fragment_all_albums_top, root, attachToRoot, component);
  }

  @NonNull
  public static AllAlbumsTopFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AllAlbumsTopFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view has no parent.
    return ViewDataBinding.<AllAlbumsTopFragmentBinding>inflateInternal(inflater, R.layout.fragment_all_albums_top, null, false, component);
  }

  public static AllAlbumsTopFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AllAlbumsTopFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts it to this type.
    return (AllAlbumsTopFragmentBinding)bind(component, view, R.layout.fragment_all_albums_top);
  }
}
