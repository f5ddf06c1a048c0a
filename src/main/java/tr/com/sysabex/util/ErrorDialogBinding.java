/*
 * Declares the typed view holder for the dialog_error layout. It exposes the confirm TextView and
 * the ErrorDialogVo variable, and its static inflate and bind methods pass the layout id to the
 * ViewDataBinding base, which creates the concrete subclass. Callers set the variable through
 * setErrorDialogVo, which the subclass implements, and the subclass then copies the value's text
 * into the views.
 */
package tr.com.sysabex.util;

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
import tr.com.sysabex.data.ui.ErrorDialogVo;

public abstract class ErrorDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvConfirm;

  /**
   * Holds the current dialog value. Only the subclass setter writes it, and the getter returns it
   * as is, so it stays null until a value is set.
   */
  @Bindable
  protected ErrorDialogVo mErrorDialogVo;

  protected ErrorDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = tvConfirm;
  }

  public abstract void setErrorDialogVo(@Nullable ErrorDialogVo errorDialogVo);

  @Nullable
  public ErrorDialogVo getErrorDialogVo() {
    return mErrorDialogVo;
  }

  @NonNull
  public static ErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ErrorDialogBinding>inflateInternal(inflater, R.layout.dialog_error, root, attachToRoot, component);
  }

  @NonNull
  public static ErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ErrorDialogBinding>inflateInternal(inflater, R.layout.dialog_error, null, false, component);
  }

  public static ErrorDialogBinding bind(@NonNull View view) {
    // Wraps a view already inflated from dialog_error instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErrorDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ErrorDialogBinding)bind(component, view, R.layout.dialog_error);
  }
}
