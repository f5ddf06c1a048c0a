/*
 * Declares the binding for the dialog_fragment_freeup layout and exposes its container
 * LinearLayout and text view as public final fields. The overloads without a component pass
 * DataBindingUtil's default component to the matching overload that takes one. Those overloads
 * inflate the layout through inflateInternal. bind does the same for a view that has already been
 * inflated.
 */
package tr.com.sysabex.ui.main.freeup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;

public abstract class FreeUpBlurDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvText;

  /**
   * The fields are assigned once here; a subclass passes in the views it pulled from its mapped
   * bindings array.
   */
  protected FreeUpBlurDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContainer, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.tvText = tvText;
  }

  @NonNull
  public static FreeUpBlurDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed through unchanged, so attaching follows normal
    // LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed as Object; it is expected to be a DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FreeUpBlurDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FreeUpBlurDialogFragmentBinding>inflateInternal(inflater, R.layout.dialog_fragment_freeup, root, attachToRoot, component);
  }

  @NonNull
  public static FreeUpBlurDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed as Object; it is expected to be a DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FreeUpBlurDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<FreeUpBlurDialogFragmentBinding>inflateInternal(inflater, R.layout.dialog_fragment_freeup, null, false, component);
  }

  public static FreeUpBlurDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed as Object; it is expected to be a DataBindingComponent.
   */
  @Deprecated
  public static FreeUpBlurDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts it to this type.
    return (FreeUpBlurDialogFragmentBinding)bind(component, view, R.layout.dialog_fragment_freeup);
  }
}
