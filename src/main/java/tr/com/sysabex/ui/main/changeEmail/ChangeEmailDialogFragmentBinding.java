/*
 * Declares the typed view binding for the dialog_change_email layout. It exposes the two clickable
 * text views as fields and holds the view model that a concrete subclass binds into the layout.
 * Every inflate and bind factory passes that layout id to ViewDataBinding's inflateInternal or
 * bind, using DataBindingUtil's default component when none is given, so callers get back an
 * instance whose views are already mapped.
 */
package tr.com.sysabex.ui.main.changeEmail;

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
import tr.com.sysabex.ui.main.changeEmail.ChangeEmailViewModel;

public abstract class ChangeEmailDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChange;

  @Bindable
  protected ChangeEmailViewModel mViewModel;

  /**
   * Receives the two text views already taken from the mapped view tree; _localFieldCount tells
   * the base class how many observable slots the subclass tracks.
   */
  protected ChangeEmailDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCancel, TextView tvChange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvChange = tvChange;
  }

  @Nullable
  public ChangeEmailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract so the concrete binding can set its dirty flags and request a rebind when the model
   * is replaced, while getViewModel only reads the field.
   */
  public abstract void setViewModel(@Nullable ChangeEmailViewModel viewModel);

  @NonNull
  public static ChangeEmailDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the inflated view is not added to root, and root only supplies the
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChangeEmailDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChangeEmailDialogFragmentBinding>inflateInternal(inflater, R.layout.dialog_change_email, root, attachToRoot, component);
  }

  @NonNull
  public static ChangeEmailDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChangeEmailDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because no parent is passed, the root view is inflated without parent layout parameters and
    // stays detached.
    return ViewDataBinding.<ChangeEmailDialogFragmentBinding>inflateInternal(inflater, R.layout.dialog_change_email, null, false, component);
  }

  public static ChangeEmailDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangeEmailDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view tree inflated from dialog_change_email instead of inflating a new
    // one.
    return (ChangeEmailDialogFragmentBinding)bind(component, view, R.layout.dialog_change_email);
  }
}
