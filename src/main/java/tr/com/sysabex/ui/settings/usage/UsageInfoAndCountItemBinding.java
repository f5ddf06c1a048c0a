/*
 * Binds the item_usage_storage_and_count layout to two nullable string variables, one holding a
 * "used" text and one holding a count. Every inflate and bind entry point resolves to that same
 * layout resource. The overloads without a component argument fill in the default data binding
 * component and then delegate. Subclasses supply the setters, so the getters only return what the
 * last setter stored.
 */
package tr.com.sysabex.ui.settings.usage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;

public abstract class UsageInfoAndCountItemBinding extends ViewDataBinding {
  @Bindable
  protected String mUsed;

  @Bindable
  protected String mCount;

  protected UsageInfoAndCountItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public String getUsed() {
    return this.mUsed;
  }

  @Nullable
  public String getCount() {
    return this.mCount;
  }

  @NonNull
  public static UsageInfoAndCountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UsageInfoAndCountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UsageInfoAndCountItemBinding>inflateInternal(inflater, R.layout.item_usage_storage_and_count, root, attachToRoot, component);
  }

  @NonNull
  public static UsageInfoAndCountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UsageInfoAndCountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no parent-derived
    // layout parameters.
    return ViewDataBinding.<UsageInfoAndCountItemBinding>inflateInternal(inflater, R.layout.item_usage_storage_and_count, null, false, component);
  }

  public static UsageInfoAndCountItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UsageInfoAndCountItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered for this layout id on the given view; the cast holds only if
    // the view was inflated from item_usage_storage_and_count.
    return (UsageInfoAndCountItemBinding)bind(component, view, R.layout.item_usage_storage_and_count);
  }

  /**
   * Implemented by the subclass, which stores the value and marks it for the next rebind.
   */
  public abstract void setUsed(@Nullable String Used);

  public abstract void setCount(@Nullable String Count);
}
