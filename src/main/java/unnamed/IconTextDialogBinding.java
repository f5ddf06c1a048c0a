/*
 * Holds typed references to the icon, title, description and OK button views of the
 * icon_text_dialog layout, and creates them either from an existing view or by inflating that
 * layout. Each static entry point without a component argument fills in DataBindingUtil's default
 * component and forwards to the deprecated overload that takes one. That overload then calls into
 * ViewDataBinding and casts the result.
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
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class IconTextDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final TextView title;

  /**
   * Subclasses supply the views already found in the layout; the binding component, root and
   * _localFieldCount go unchanged to ViewDataBinding.
   */
  protected IconTextDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView description, TextView okButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.description = description;
    this.okButton = okButton;
    this.title = title;
  }

  public static IconTextDialogBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IconTextDialogBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Passes the icon_text_dialog layout id along with the view and casts the returned
    // ViewDataBinding to this type.
    return (IconTextDialogBinding)bind(component, view, R.layout.icon_text_dialog);
  }

  @NonNull
  public static IconTextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IconTextDialogBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IconTextDialogBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (IconTextDialogBinding)inflateInternal(inflater, R.layout.icon_text_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IconTextDialogBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as inflateWithRootAndComponent with a null root and attachToRoot false, so the inflated
    // view is not added to any parent.
    return (IconTextDialogBinding)inflateInternal(inflater, R.layout.icon_text_dialog, null, false, component);
  }
}
