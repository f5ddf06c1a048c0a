/*
 * Declares the view handle for the dialog_update_information_required layout: two public text
 * views, bindable email and phone-number values whose setters a subclass implements, and static
 * factories. Each inflate and bind overload without a component argument fills in the default
 * DataBindingComponent and delegates to the deprecated overload, which inflates or binds that
 * layout resource and casts the result.
 */
package tr.com.sysabex.ui.main;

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

public abstract class UpdateInformationRequiredDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvYes;

  @Bindable
  protected String mEmail;

  @Bindable
  protected String mPhoneNumber;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass uses; the two
   * text views arrive already found in the inflated layout.
   */
  protected UpdateInformationRequiredDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvUpdate, TextView tvYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvUpdate = tvUpdate;
    this.tvYes = tvYes;
  }

  @Nullable
  public String getEmail() {
    return mEmail;
  }

  @Nullable
  public String getPhoneNumber() {
    return mPhoneNumber;
  }

  /**
   * The setters are abstract so that the implementing binding can set its dirty bits and schedule
   * a rebind when it stores the value.
   */
  public abstract void setEmail(@Nullable String email);

  public abstract void setPhoneNumber(@Nullable String phoneNumber);

  @NonNull
  public static UpdateInformationRequiredDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Example: inflate(inflater, parent, false) becomes the four-argument call with the default
    // component and does not attach the root to parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpdateInformationRequiredDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UpdateInformationRequiredDialogBinding>inflateInternal(inflater, R.layout.dialog_update_information_required, root, attachToRoot, component);
  }

  @NonNull
  public static UpdateInformationRequiredDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpdateInformationRequiredDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so no parent layout params are applied to the
    // root view.
    return ViewDataBinding.<UpdateInformationRequiredDialogBinding>inflateInternal(inflater, R.layout.dialog_update_information_required, null, false, component);
  }

  public static UpdateInformationRequiredDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpdateInformationRequiredDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view against this layout id instead of inflating a new one.
    return (UpdateInformationRequiredDialogBinding)bind(component, view, R.layout.dialog_update_information_required);
  }
}
