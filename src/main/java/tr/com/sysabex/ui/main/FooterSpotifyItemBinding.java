/*
 * Typed binding base for one footer layout, with static inflate and bind factories. Each factory
 * passes R.layout.item_footer_spotify to a ViewDataBinding helper, and the overloads without a
 * component fill in DataBindingUtil's default.
 */
package tr.com.sysabex.ui.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;

public abstract class FooterSpotifyItemBinding extends ViewDataBinding {
  protected FooterSpotifyItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FooterSpotifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FooterSpotifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FooterSpotifyItemBinding>inflateInternal(inflater, R.layout.item_footer_spotify, root, attachToRoot, component);
  }

  @NonNull
  public static FooterSpotifyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FooterSpotifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root is left detached.
    return ViewDataBinding.<FooterSpotifyItemBinding>inflateInternal(inflater, R.layout.item_footer_spotify, null, false, component);
  }

  public static FooterSpotifyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterSpotifyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast is valid only for a view inflated from this layout, since the binding is chosen
    // by layout id.
    return (FooterSpotifyItemBinding)bind(component, view, R.layout.item_footer_spotify);
  }
}
