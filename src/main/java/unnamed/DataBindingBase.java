/*
 * Abstract data binding for the internet data usage fragment layout, exposing its progress bar and
 * a bindable usage value. The static inflate and bind helpers route every call to ViewDataBinding
 * with that one layout. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The setter is abstract, so a subclass decides how a new
 * value reaches the views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.InternetDataUsageVo;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class DataBindingBase extends ViewDataBinding {
  @NonNull
  public final ProgressBar usageProgressBar;

  protected DataBindingBase(Object _bindingComponent, View _root, int _localFieldCount,ProgressBar usageProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.usageProgressBar = usageProgressBar;
  }

  /**
   * Returned by the getter and expected to be assigned by subclasses inside setInternetDataUsage,
   * since this class never writes it.
   */
  @Bindable
  protected InternetDataUsageVo internetDataUsage;

  public abstract void setInternetDataUsage(@Nullable InternetDataUsageVo internetDataUsage);

  @Nullable
  public InternetDataUsageVo getInternetDataUsage() {
    return internetDataUsage;
  }

  @NonNull
  public static DataBindingBase inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that passes a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DataBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DataBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the binding generated for this layout is a DataBindingBase.
    return (DataBindingBase)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_internet_data_usage, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DataBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root the inflated view is not attached anywhere, and LayoutInflater does not
    // apply a parent's layout params to it.
    return (DataBindingBase)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_internet_data_usage, null, false, component);
  }

  public static DataBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DataBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The view must already come from the same layout, since the layout id is passed to
    // ViewDataBinding.bind.
    return (DataBindingBase)ViewDataBinding.bind(component, view, R.layout.fragment_internet_data_usage);
  }
}
