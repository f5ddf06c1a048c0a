/*
 * Declares the binding type for the fragment_etk_info layout. It holds the included toolbar's
 * binding and a bindable EtkInfoViewModel, and offers static inflate and bind factories. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_etk_info, and
 * the overloads without a component pass the default one. Subclasses supply setViewModel, which
 * must store the model and schedule a rebind.
 */
package tr.com.sysabex.ui.authentication.etk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding;
import tr.com.sysabex.ui.common.etkinfo.EtkInfoViewModel;

public abstract class InfoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final IncludeToolbarWithHomeButtonBinding includeToolbar;

  /**
   * Written only through a subclass's setViewModel, so getViewModel returns null until a model has
   * been set.
   */
  @Bindable
  protected EtkInfoViewModel mViewModel;

  protected InfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarWithHomeButtonBinding includeToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
  }

  public abstract void setViewModel(@Nullable EtkInfoViewModel viewModel);

  @Nullable
  public EtkInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static InfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so callers without a custom DataBindingComponent
    // should use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot true adds the inflated tree to root, while false uses
    // root only for layout params.
    return ViewDataBinding.<InfoFragmentBinding>inflateInternal(inflater, R.layout.fragment_etk_info, root, attachToRoot, component);
  }

  @NonNull
  public static InfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is neither attached nor given parent layout
    // params.
    return ViewDataBinding.<InfoFragmentBinding>inflateInternal(inflater, R.layout.fragment_etk_info, null, false, component);
  }

  public static InfoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InfoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_etk_info.
    return (InfoFragmentBinding)bind(component, view, R.layout.fragment_etk_info);
  }
}
