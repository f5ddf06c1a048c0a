/*
 * Holds the back icon and the title value of the toolbar-with-home-button layout, and creates
 * bindings for that layout. The inflate forms inflate include_toolbar_with_home_button through
 * ViewDataBinding.inflateInternal. The bind forms attach to a view already inflated from it. Each
 * form without a component argument passes DataBindingUtil.getDefaultComponent() to the matching
 * form that takes one.
 */
package tr.com.sysabex.akillidepo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;

/**
 * Binding base for the toolbar with a home (back) button and a title.
 */
public abstract class IncludeToolbarWithHomeButtonBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivToolbarBack;

  @Bindable
  protected String mTitle;

  protected IncludeToolbarWithHomeButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivToolbarBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivToolbarBack = ivToolbarBack;
  }

  /**
   * Left to the concrete binding; getTitle only returns the stored field.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static IncludeToolbarWithHomeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeToolbarWithHomeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeToolbarWithHomeButtonBinding>inflateInternal(inflater, R.layout.include_toolbar_with_home_button, root, attachToRoot, component);
  }

  /**
   * With no parent, the root view is inflated without a parent's layout params and is not
   * attached, so attaching it is left to the caller.
   */
  @NonNull
  public static IncludeToolbarWithHomeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeToolbarWithHomeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeToolbarWithHomeButtonBinding>inflateInternal(inflater, R.layout.include_toolbar_with_home_button, null, false, component);
  }

  public static IncludeToolbarWithHomeButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeToolbarWithHomeButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from include_toolbar_with_home_button, so that this
    // binding class is the one created.
    return (IncludeToolbarWithHomeButtonBinding)bind(component, view, R.layout.include_toolbar_with_home_button);
  }
}
