/*
 * Binds the verify_number layout, exposing a code-entry view, a change-email button and two text
 * views, plus a bindable recovery-email view model. The inflate and bind overloads without a
 * component forward DataBindingUtil's default component to their component-taking twins. Those
 * pass the verify_number layout id to ViewDataBinding. Assigning the model is left abstract for a
 * concrete subclass, and getModel only returns the stored field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.ui.view.VerifyNumberView;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class VerifyNumberBinding4 extends ViewDataBinding {
  @NonNull
  public final VerifyNumberView codeInput;

  @NonNull
  public final Button changeEmailButton;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView laterText;

  /**
   * Stays null until assigned, so getModel can return null, for instance before setModel has run.
   */
  @Bindable
  protected VerifyRecoveryEmailViewModel model;

  /**
   * Stores the four child views passed in; they are final and marked non-null, so they stay fixed
   * for the life of the binding.
   */
  protected VerifyNumberBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      VerifyNumberView codeInput, Button changeEmailButton, TextView confirmText,
      TextView laterText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeInput = codeInput;
    this.changeEmailButton = changeEmailButton;
    this.confirmText = confirmText;
    this.laterText = laterText;
  }

  public abstract void setModel(@Nullable VerifyRecoveryEmailViewModel model);

  @Nullable
  public VerifyRecoveryEmailViewModel getModel() {
    return model;
  }

  @NonNull
  public static VerifyNumberBinding4 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerifyNumberBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root view itself.
    return ViewDataBinding.<VerifyNumberBinding4>inflateInternal(inflater, R.layout.verify_number, null, false, component);
  }

  @NonNull
  public static VerifyNumberBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerifyNumberBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters, as with LayoutInflater.
    return ViewDataBinding.<VerifyNumberBinding4>inflateInternal(inflater, R.layout.verify_number, root, attachToRoot, component);
  }

  public static VerifyNumberBinding4 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VerifyNumberBinding4 bind(@NonNull View view, @Nullable Object component) {
    return (VerifyNumberBinding4)ViewDataBinding.bind(component, view, R.layout.verify_number);
  }
}
