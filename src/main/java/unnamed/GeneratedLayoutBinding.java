/*
 * Abstract data binding for the simple_layout layout that declares no views or variables of its
 * own. Each bind and inflate overload that takes no component fills in DataBindingUtil's default
 * component. Every path ends in ViewDataBinding's bind or inflateInternal with the fixed layout
 * id, and the result is cast to this type.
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

public abstract class GeneratedLayoutBinding extends ViewDataBinding {


  protected GeneratedLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    // Passes the arguments through unchanged; subclasses decide the local field count.
    super(_bindingComponent, _root, _localFieldCount);
	}

  public static GeneratedLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GeneratedLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (GeneratedLayoutBinding)bind(bindingComponent, view, R.layout.simple_layout);
  }

  @NonNull
  public static GeneratedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GeneratedLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GeneratedLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (GeneratedLayoutBinding)inflateInternal(inflater, R.layout.simple_layout, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static GeneratedLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the inflated root comes back detached and gets no
    // layout params from a parent.
    return (GeneratedLayoutBinding)inflateInternal(inflater, R.layout.simple_layout, null, false, bindingComponent);
  }
}
