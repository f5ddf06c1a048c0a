/*
 * Typed binding base for one footer layout. Its static factories either inflate that layout or
 * attach to a view that already exists, and each path ends in a ViewDataBinding helper keyed by
 * R.layout.item_footer_instagram.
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

public abstract class FooterInstagramItemBinding extends ViewDataBinding {
  protected FooterInstagramItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FooterInstagramItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component from DataBindingUtil and passes it to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FooterInstagramItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FooterInstagramItemBinding>inflateInternal(inflater, R.layout.item_footer_instagram, root, attachToRoot, component);
  }

  @NonNull
  public static FooterInstagramItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FooterInstagramItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the layout is inflated detached with attachToRoot forced to
    // false.
    return ViewDataBinding.<FooterInstagramItemBinding>inflateInternal(inflater, R.layout.item_footer_instagram, null, false, component);
  }

  public static FooterInstagramItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterInstagramItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this same layout, since bind looks up
    // the binding by layout id.
    return (FooterInstagramItemBinding)bind(component, view, R.layout.item_footer_instagram);
  }
}
