/*
 * Declares the view handle for the dialog_up_to_date layout, exposing its close text view and
 * static inflate and bind factories. Overloads without a component argument supply the default
 * DataBindingComponent and delegate to the deprecated overloads, which inflate or bind that layout
 * resource. No bindable values are declared, so there are no getters or setters.
 */
package tr.com.sysabex.ui.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;

public abstract class UpdateToDateDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvClose;

  /**
   * Only tvClose is public; the other tagged views stay private to the implementing binding.
   */
  protected UpdateToDateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClose = tvClose;
  }

  @NonNull
  public static UpdateToDateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpdateToDateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UpdateToDateDialogBinding>inflateInternal(inflater, R.layout.dialog_up_to_date, root, attachToRoot, component);
  }

  @NonNull
  public static UpdateToDateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpdateToDateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<UpdateToDateDialogBinding>inflateInternal(inflater, R.layout.dialog_up_to_date, null, false, component);
  }

  public static UpdateToDateDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpdateToDateDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (UpdateToDateDialogBinding)bind(component, view, R.layout.dialog_up_to_date);
  }
}
