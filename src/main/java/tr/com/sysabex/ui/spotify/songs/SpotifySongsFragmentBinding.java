/*
 * Declares the binding type for the songs screen: it exposes the toolbar, its back icon and the
 * endless list as public fields, and holds the presenter and the songs value object. The subclass
 * fills in the setters and the view updates, and the static factories inflate the
 * fragment_spotify_songs layout or attach to a view already inflated from it.
 */
package tr.com.sysabex.ui.spotify.songs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.SpotifySongsVo;
import tr.com.sysabex.ui.view.recycler.EndlessRecyclerView;

public abstract class SpotifySongsFragmentBinding extends ViewDataBinding {
  /**
   * The three view fields are the only views with ids; callers use them directly, for example to
   * give the list an adapter.
   */
  @NonNull
  public final ImageView ivToolbarBack;

  @NonNull
  public final EndlessRecyclerView rvContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stored as a bindable variable, although the implementing binding never reads it when it
   * updates views.
   */
  @Bindable
  protected SpotifySongsPresenter mPresenter;

  @Bindable
  protected SpotifySongsVo mSpotifySongsVo;

  protected SpotifySongsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivToolbarBack, EndlessRecyclerView rvContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivToolbarBack = ivToolbarBack;
    this.rvContainer = rvContainer;
    this.toolbar = toolbar;
  }

  public abstract void setPresenter(@Nullable SpotifySongsPresenter presenter);

  @Nullable
  public SpotifySongsPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Abstract so the implementation can observe the object and rebind the title, count and empty
   * views when it changes.
   */
  public abstract void setSpotifySongsVo(@Nullable SpotifySongsVo spotifySongsVo);

  @Nullable
  public SpotifySongsVo getSpotifySongsVo() {
    return mSpotifySongsVo;
  }

  @NonNull
  public static SpotifySongsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false the root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpotifySongsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_spotify_songs, root, attachToRoot, component);
  }

  @NonNull
  public static SpotifySongsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpotifySongsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view has no layout parameters until it is attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_spotify_songs, null, false, component);
  }

  public static SpotifySongsFragmentBinding bind(@NonNull View view) {
    // Wraps an existing fragment view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpotifySongsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SpotifySongsFragmentBinding)bind(component, view, R.layout.fragment_spotify_songs);
  }
}
