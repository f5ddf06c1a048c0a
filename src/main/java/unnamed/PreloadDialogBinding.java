/*
 * Data-binding class for the preload_dialog layout, holding its ImageView preload and TextView
 * descDialog. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.preload_dialog, and every bind overload ends in ViewDataBinding.bind with the same
 * layout id. The shorter overloads only fill in DataBindingUtil.getDefaultComponent(). The
 * constructor is protected, so only a subclass can construct it, and callers go through these
 * static factories.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import tr.com.sysabex.akillidepo.R;
import java.lang.Deprecated;

public abstract class PreloadDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView preload;

  @NonNull
  public final TextView descDialog;

  /**
   * The root view and local field count pass straight to ViewDataBinding; the two views stay fixed
   * for the binding's lifetime because the fields are final.
   */
  protected PreloadDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView preload, TextView descDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.preload = preload;
    this.descDialog = descDialog;
  }

  @NonNull
  public static PreloadDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PreloadDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PreloadDialogBinding>inflateInternal(inflater, R.layout.preload_dialog, root, attachToRoot, component);
  }

  public static PreloadDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PreloadDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (PreloadDialogBinding)ViewDataBinding.<PreloadDialogBinding>bind(component, view, R.layout.preload_dialog);
  }

  @NonNull
  public static PreloadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PreloadDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflater cannot build layout params for the root view, so layout
    // attributes on the root tag are dropped until the caller attaches it.
    return ViewDataBinding.<PreloadDialogBinding>inflateInternal(inflater, R.layout.preload_dialog, null, false, component);
  }
}
