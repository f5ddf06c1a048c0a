/*
 * Provides the static entry points that create a data binding for the layout_data layout, either
 * by inflating that layout or by attaching to a view already inflated from it. Each overload
 * without a component argument fetches the default component from DataBindingUtil and forwards to
 * the matching overload that takes one. Those overloads hand the work to ViewDataBinding's
 * internal inflate or bind routines, and subclasses supply the binding logic through the protected
 * constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class LayoutDataBinding extends ViewDataBinding {
  protected LayoutDataBinding(Object object, View view, int i) {
    super(object, view, i);
  }

  @NonNull
  public static LayoutDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is added to no view group, so
    // the caller must place it.
    return ViewDataBinding.<LayoutDataBinding>inflateInternal(inflater, R.layout.layout_data, null, false, component);
  }

  @NonNull
  public static LayoutDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDataBinding>inflateInternal(inflater, R.layout.layout_data, root, attachToRoot, component);
  }

  public static LayoutDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id goes along with the view so the returned binding is for layout_data, which is
    // what makes the cast to this type hold.
    return (LayoutDataBinding)bind(component, view, R.layout.layout_data);
  }
}
