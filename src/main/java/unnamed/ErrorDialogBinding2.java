/*
 * Typed data-binding class for the error_dialog layout, exposing its confirm button and a bindable
 * ErrorDialogVo. Every static bind and inflate overload ends in ViewDataBinding's bind or
 * inflateInternal with that layout id. The overloads without a component argument pass
 * DataBindingUtil's default component. A concrete subclass implements setErrorDialog, and
 * getErrorDialog reads the protected field that subclass fills.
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

import tr.com.sysabex.data.ui.ErrorDialogVo;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class ErrorDialogBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView confirmButton;

  @Bindable
  protected ErrorDialogVo errorDialog;

  /**
   * Subclasses pass in the confirm button they found; the local field count goes straight to
   * ViewDataBinding, which uses it to track observed fields.
   */
  protected ErrorDialogBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
  }

  public static ErrorDialogBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErrorDialogBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The cast to this binding type holds only when the view is the root of an error_dialog
    // layout.
    return (ErrorDialogBinding2)bind(component, view, R.layout.error_dialog);
  }

  @NonNull
  public static ErrorDialogBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ErrorDialogBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ErrorDialogBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ErrorDialogBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.error_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ErrorDialogBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return (ErrorDialogBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.error_dialog, null, false, component);
  }

  public abstract void setErrorDialog(@Nullable ErrorDialogVo errorDialog);

  @Nullable
  public ErrorDialogVo getErrorDialog() {
    return errorDialog;
  }
}
