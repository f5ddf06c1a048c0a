/*
 * Abstract binding for the number-verification layout. It exposes the code input, included
 * toolbar, three text views and a timer as final fields, plus a bindable view model. A subclass
 * implements setViewModel. Each inflate and bind overload without a component argument fills in
 * DataBindingUtil's default component. All overloads end in ViewDataBinding's inflateInternal or
 * bind with the same layout id and cast the result to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.ui.view.TimerView;
import tr.com.sysabex.ui.view.VerifyNumberView;
import java.lang.Deprecated;

public abstract class ViewDataBindingLayout extends ViewDataBinding {
  @NonNull
  public final VerifyNumberView codeInput;

  @NonNull
  public final ToolbarInclude toolbar;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final TimerView timerView;

  /**
   * Protected so the concrete subclass's setViewModel can store it. getViewModel just returns it
   * and may return null.
   */
  @Bindable
  protected VerifyNumberModel viewModel;

  protected ViewDataBindingLayout(Object _bindingComponent, View _root, int _localFieldCount,
      VerifyNumberView etCode, ToolbarInclude includeToolbar, TextView tvConfirm,
      TextView tvDescription, TextView tvNext, TimerView tvTimer) {
    // The local field count is passed to ViewDataBinding, which sizes its observed-field slots
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.codeInput = etCode;
    this.toolbar = includeToolbar;
    this.confirmButton = tvConfirm;
    this.descriptionText = tvDescription;
    this.nextButton = tvNext;
    this.timerView = tvTimer;
  }

  public abstract void setViewModel(@Nullable VerifyNumberModel viewModel);

  @Nullable
  public VerifyNumberModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ViewDataBindingLayout inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDataBindingLayout inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // 2131558708 is the layout resource id of this binding
  @NonNull
  @Deprecated
  public static ViewDataBindingLayout inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((ViewDataBindingLayout)ViewDataBinding.inflateInternal(inflater, 2131558708, root, attachToRoot, component));
  }

  @NonNull
  @Deprecated
  public static ViewDataBindingLayout inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the inflated root is returned detached and gets no
    // layout params from a parent.
    return ((ViewDataBindingLayout)ViewDataBinding.inflateInternal(inflater, 2131558708, null, false, component));
  }

  public static ViewDataBindingLayout bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDataBindingLayout bind(@NonNull View view, @Nullable Object component) {
    // Uses ViewDataBinding's static bind with this layout id for an already inflated view, then
    // casts the result to this type.
    return (ViewDataBindingLayout)bind(component, view, 2131558708);
  }
}
