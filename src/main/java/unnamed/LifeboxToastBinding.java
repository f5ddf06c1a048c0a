/*
 * A data-binding class for the lifebox_toast layout that holds one bindable toast value object.
 * Static inflate and bind factories create instances. The overloads without a component pass
 * DataBindingUtil's default component to their sibling overload. The others hand
 * R.layout.lifebox_toast to ViewDataBinding's internal inflate or bind. Subclasses supply
 * setToastVo, which fills the field the getter reads.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.LifeboxToastVo;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class LifeboxToastBinding extends ViewDataBinding {


  /**
   * Written only through a subclass's setToastVo; getToastVo returns null until it has been set.
   */
  @Bindable
  protected LifeboxToastVo mToastVo;

  /**
   * The root view and local field count go straight to ViewDataBinding, which tracks observed
   * fields by that count.
   */
  protected LifeboxToastBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setToastVo(@Nullable LifeboxToastVo toastVo);

  @Nullable
  public LifeboxToastVo getToastVo() {
    return mToastVo;
  }

  @NonNull
  public static LifeboxToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LifeboxToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LifeboxToastBinding>inflateInternal(inflater, R.layout.lifebox_toast, root, attachToRoot, component);
  }

  @NonNull
  public static LifeboxToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LifeboxToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root is returned detached, and the
    // caller must add it to a view hierarchy.
    return ViewDataBinding.<LifeboxToastBinding>inflateInternal(inflater, R.layout.lifebox_toast, null, false, component);
  }

  public static LifeboxToastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LifeboxToastBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the lifebox_toast layout, because the result of ViewDataBinding.bind
    // is cast to this type.
    return (LifeboxToastBinding)ViewDataBinding.bind(component, view, R.layout.lifebox_toast);
  }
}
