/*
 * Declares the tab item binding's two views and offers static ways to obtain it, each tied to the
 * item_main_tab layout. The inflate overloads that take no component pass DataBindingUtil's
 * default component. bind wraps a view that has already been inflated.
 */
package tr.com.sysabex.ui.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;

/**
 * Subclasses supply the view lookup and binding logic; these two fields are assigned once in the
 * constructor and marked non-null.
 */
public abstract class ItemMainTabBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItemTab;

  @NonNull
  public final TextView ivItemTabTitle;

  protected ItemMainTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivItemTab, TextView ivItemTabTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemTab = ivItemTab;
    this.ivItemTabTitle = ivItemTabTitle;
  }

  @NonNull
  public static ItemMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal ties the result to item_main_tab; with attachToRoot true, the new view is
    // added to root.
    return ViewDataBinding.<ItemMainTabBinding>inflateInternal(inflater, R.layout.item_main_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root view to a
    // parent.
    return ViewDataBinding.<ItemMainTabBinding>inflateInternal(inflater, R.layout.item_main_tab, null, false, component);
  }

  public static ItemMainTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_main_tab.
    return (ItemMainTabBinding)bind(component, view, R.layout.item_main_tab);
  }
}
