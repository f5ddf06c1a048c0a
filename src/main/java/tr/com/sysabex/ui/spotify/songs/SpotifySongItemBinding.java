/*
 * Declares the binding type for one song row: it holds the bound song value object and the click
 * listener, and gives static factories that inflate the item_spotify_song layout or attach to a
 * view already inflated from it. The setters are left to a subclass that also schedules view
 * updates, so the getters here only return what those setters last stored.
 */
package tr.com.sysabex.ui.spotify.songs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.SpotifySongItemVo;
import tr.com.sysabex.ui.main.common.SelectableItemClickListener;

public abstract class SpotifySongItemBinding extends ViewDataBinding {
  /**
   * Stays null until setSpotifySongItemVo is called; the subclass then reads it on every rebind
   * and on every row click.
   */
  @Bindable
  protected SpotifySongItemVo mSpotifySongItemVo;

  @Bindable
  protected SelectableItemClickListener mListener;

  protected SpotifySongItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the implementation can watch the object for property changes and request a rebind,
   * not just store it.
   */
  public abstract void setSpotifySongItemVo(@Nullable SpotifySongItemVo spotifySongItemVo);

  @Nullable
  public SpotifySongItemVo getSpotifySongItemVo() {
    return mSpotifySongItemVo;
  }

  public abstract void setListener(@Nullable SelectableItemClickListener listener);

  @Nullable
  public SelectableItemClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static SpotifySongItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; when attachToRoot is false, root only supplies layout
    // parameters for the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpotifySongItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_spotify_song, root, attachToRoot, component);
  }

  @NonNull
  public static SpotifySongItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpotifySongItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters until a caller adds it
    // to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_spotify_song, null, false, component);
  }

  public static SpotifySongItemBinding bind(@NonNull View view) {
    // Wraps an existing row view instead of inflating a new one, again with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpotifySongItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SpotifySongItemBinding)bind(component, view, R.layout.item_spotify_song);
  }
}
