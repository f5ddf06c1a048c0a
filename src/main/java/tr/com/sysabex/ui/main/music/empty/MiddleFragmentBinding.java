/*
 * Gives typed access to the fragment_middle layout through the data binding library, exposing its
 * toolbar as the only view. The overloads without a component argument pass DataBindingUtil's
 * default component and delegate to the overloads that take one. Those overloads hand the
 * fragment_middle layout id to ViewDataBinding.inflateInternal or to bind.
 */
package tr.com.sysabex.ui.main.music.empty;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public abstract class MiddleFragmentBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  /**
   * Subclasses pass in the toolbar they located in the inflated root; the local field count goes
   * unchanged to ViewDataBinding.
   */
  protected MiddleFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static MiddleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MiddleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<MiddleFragmentBinding>inflateInternal(inflater, tr.com.sysabex.akillidepo.R.layout.fragment_middle, root, attachToRoot, component);
  }

  @NonNull
  public static MiddleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MiddleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MiddleFragmentBinding>inflateInternal(inflater, tr.com.sysabex.akillidepo.R.layout.fragment_middle, null, false, component);
  }

  public static MiddleFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MiddleFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id ties the view to fragment_middle before the result is cast to this type.
    return (MiddleFragmentBinding)bind(component, view, tr.com.sysabex.akillidepo.R.layout.fragment_middle);
  }
}
