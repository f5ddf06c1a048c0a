/*
 * Declares the binding type for the include_title_and_desc_home_empty layout, which has no
 * variables and no public view fields. Its static factories either inflate that layout or bind an
 * existing view to it, always through ViewDataBinding. The overloads without a component argument
 * use DataBindingUtil.getDefaultComponent().
 */
package tr.com.sysabex.ui.main.home.info;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;

public abstract class TitleAndDescriptionEmptyHomeBinding extends ViewDataBinding {

  /**
   * The observed-field count passes straight through to ViewDataBinding; the implementing class
   * passes 0.
   */
  protected TitleAndDescriptionEmptyHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TitleAndDescriptionEmptyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleAndDescriptionEmptyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout parameters, and the inflated
    // root is not added to it.
    return ViewDataBinding.<TitleAndDescriptionEmptyHomeBinding>inflateInternal(inflater, R.layout.include_title_and_desc_home_empty, root, attachToRoot, component);
  }

  @NonNull
  public static TitleAndDescriptionEmptyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleAndDescriptionEmptyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root is not attached anywhere.
    return ViewDataBinding.<TitleAndDescriptionEmptyHomeBinding>inflateInternal(inflater, R.layout.include_title_and_desc_home_empty, null, false, component);
  }

  public static TitleAndDescriptionEmptyHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleAndDescriptionEmptyHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated and casts the generic result to this type.
    return (TitleAndDescriptionEmptyHomeBinding)bind(component, view, R.layout.include_title_and_desc_home_empty);
  }
}
