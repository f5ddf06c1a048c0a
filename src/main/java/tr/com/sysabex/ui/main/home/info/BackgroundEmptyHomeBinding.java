package tr.com.sysabex.ui.main.home.info;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for include_background_empty_home. It has no variables and no public views, so the
 * local field count passed in is 0.
 */
public abstract class BackgroundEmptyHomeBinding extends ViewDataBinding {
  /**
   * Inflate and bind a View from a root ViewGroup observed by DataBinding.
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @param root The root ViewGroup of the View.
   * @param addToRoot True if the inflated View should be added to the root ViewGroup. False, it returns the inflated and bound View.
   * @return The inflated and bound View.
   */
  @NonNull
  public static BackgroundEmptyHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean addToRoot) {
    // These overloads use the default DataBindingComponent; the deprecated ones accept an explicit
    // component.
    return inflate(inflater, root, addToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate and bind a View from a root ViewGroup observed by DataBinding.
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @param root The root ViewGroup of the View.
   * @param addToRoot True if the inflated View should be added to the root ViewGroup. False, it returns the inflated and bound View.
   * @return The inflated and bound View.
   */
  @Deprecated
  @NonNull
  public static BackgroundEmptyHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean addToRoot, @Nullable Object component) {
    // Pass addToRoot=false with a non-null root to get layout params from the parent without
    // attaching the view.
    return (BackgroundEmptyHomeBinding) ViewDataBinding.inflateInternal(inflater, tr.com.sysabex.akillidepo.R.layout.include_background_empty_home, root, 
    addToRoot, component);
  }

  /**
   * Inflate and bind a View observed by DataBinding.
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @return The inflated and bound View.
   */
  @NonNull
  public static BackgroundEmptyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate and bind a View observed by DataBinding.
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @return The inflated and bound View.
   */
  @Deprecated
  @NonNull
  public static BackgroundEmptyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated root has no parent-derived layout params.
    return (BackgroundEmptyHomeBinding) ViewDataBinding.inflateInternal(inflater, tr.com.sysabex.akillidepo.R.layout.include_background_empty_home, null, 
    false, component);
  }

  /**
   * Bind a View observed by DataBinding.
   *
   * @param view The root View of the bound View.
   * @return The bound View.
   */
  public static BackgroundEmptyHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind a View observed by DataBinding.
   *
   * @param view The root View of the bound View.
   * @return The bound View.
   */
  @Deprecated
  public static BackgroundEmptyHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the view has to come from
    // include_background_empty_home.
    return (BackgroundEmptyHomeBinding)ViewDataBinding.bind(component, view, tr.com.sysabex.akillidepo.R.layout.include_background_empty_home);
  }

  protected BackgroundEmptyHomeBinding(Object component, View root, int localFieldCount
  ) {
    super(component, root, localFieldCount);
  }
}
