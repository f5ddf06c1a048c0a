/*
 * Declares the binding type for the include_toolbar_contacts layout; it holds the layout's Toolbar
 * and offers static factories to inflate or bind it. Each inflate and bind overload without a
 * component argument delegates to DataBindingUtil's default component. The deprecated overloads
 * that take a component pass it, with the layout id, to the ViewDataBinding helpers.
 */
package tr.com.sysabex.ui.main.music;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;

public abstract class ContactToolbarBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  /**
   * Subclasses pass in the views they located; the local field count goes straight to
   * ViewDataBinding.
   */
  protected ContactToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static ContactToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Whether the new view is attached to root follows attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContactToolbarBinding>inflateInternal(inflater, R.layout.include_toolbar_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static ContactToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and attachToRoot is false, so the inflated view is returned unattached.
    return ViewDataBinding.<ContactToolbarBinding>inflateInternal(inflater, R.layout.include_toolbar_contacts, null, false, component);
  }

  public static ContactToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for view belongs to this layout.
    return (ContactToolbarBinding)bind(component, view, R.layout.include_toolbar_contacts);
  }
}
