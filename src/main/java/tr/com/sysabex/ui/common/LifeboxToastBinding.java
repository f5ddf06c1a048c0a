/*
 * Declares the typed binding for the view_toast layout, which holds one bindable LifeboxToastVo
 * that the concrete subclass pushes into the views. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with view_toast. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). bind attaches to a view tree that is already inflated
 * instead of inflating a new one.
 */
package tr.com.sysabex.ui.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.LifeboxToastVo;

public abstract class LifeboxToastBinding extends ViewDataBinding {
  /**
   * Only the subclass setter writes this field and the getter just returns it, so it stays null
   * until setLifeboxToastVo runs.
   */
  @Bindable
  protected LifeboxToastVo mLifeboxToastVo;

  protected LifeboxToastBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation shown also moves change observation to the new value and schedules a
   * rebind.
   */
  public abstract void setLifeboxToastVo(@Nullable LifeboxToastVo lifeboxToastVo);

  @Nullable
  public LifeboxToastVo getLifeboxToastVo() {
    return mLifeboxToastVo;
  }

  @NonNull
  public static LifeboxToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LifeboxToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<LifeboxToastBinding>inflateInternal(inflater, R.layout.view_toast, root, attachToRoot, component);
  }

  @NonNull
  public static LifeboxToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LifeboxToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed, so the returned root view is detached and has no parent
    // layout parameters.
    return ViewDataBinding.<LifeboxToastBinding>inflateInternal(inflater, R.layout.view_toast, null, false, component);
  }

  public static LifeboxToastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LifeboxToastBinding bind(@NonNull View view, @Nullable Object component) {
    return (LifeboxToastBinding)bind(component, view, R.layout.view_toast);
  }
}
