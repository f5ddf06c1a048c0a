/*
 * Declares the typed binding for the action timeline row: it exposes the title text view and the
 * bound action value, while a subclass supplies the change tracking behind setActionVo. Callers
 * get an instance in one of two ways: the static inflate overloads inflate item_action_timeline,
 * or bind attaches to a view already inflated from that layout. Overloads without a component
 * argument pass the library's default binding component.
 */
package tr.com.sysabex.ui.settings.timeline.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.ActionTimelineVo;

public abstract class ActionItemBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass locates in the layout, so callers
   * can use it without a view lookup.
   */
  @NonNull
  public final TextView tvHeaderTitle;

  /**
   * Last value passed to setActionVo; getActionVo returns it unchanged, and it stays null until a
   * value is set.
   */
  @Bindable
  protected ActionTimelineVo mActionVo;

  protected ActionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHeaderTitle = tvHeaderTitle;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind, so the views change on
   * the next binding pass rather than inside this call.
   */
  public abstract void setActionVo(@Nullable ActionTimelineVo actionVo);

  @Nullable
  public ActionTimelineVo getActionVo() {
    return mActionVo;
  }

  @NonNull
  public static ActionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters and the caller decides
    // when the view is added.
    return ViewDataBinding.<ActionItemBinding>inflateInternal(inflater, R.layout.item_action_timeline, root, attachToRoot, component);
  }

  @NonNull
  public static ActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActionItemBinding>inflateInternal(inflater, R.layout.item_action_timeline, null, false, component);
  }

  public static ActionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_action_timeline.
    return (ActionItemBinding)bind(component, view, R.layout.item_action_timeline);
  }
}
