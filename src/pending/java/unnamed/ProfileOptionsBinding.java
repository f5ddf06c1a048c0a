/*
 * Declares the data-binding base for a profile options view with three text buttons and a bindable
 * PhotopickViewModel. The static factories inflate or bind that view with the same numeric
 * resource id; the variants without a component argument pass DataBindingUtil's default component.
 * setViewModel is abstract, so a generated subclass must store the model and refresh bindings.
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
import java.lang.Deprecated;

public abstract class ProfileOptionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView editProfileButton;

  @NonNull
  public final TextView premiumButton;

  @NonNull
  public final TextView showResultsButton;

  @Bindable
  protected PhotopickViewModel viewModel;

  /**
   * The buttons arrive in the order edit, show results, premium, which differs from the field
   * order above; callers must follow the parameter order.
   */
  protected ProfileOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView editProfileButton, TextView showResultsButton, TextView premiumButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editProfileButton = editProfileButton;
    this.showResultsButton = showResultsButton;
    this.premiumButton = premiumButton;
  }

  public abstract void setViewModel(@Nullable PhotopickViewModel viewModel);

  @Nullable
  public PhotopickViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ProfileOptionsBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return inflateWithoutRoot(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileOptionsBinding inflateIntoRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileOptionsBinding inflateWithoutRoot(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same id as the other factories; a null parent with attach false leaves the root unattached.
    return ViewDataBinding.<ProfileOptionsBinding>inflateInternal(inflater, 2131558522, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ProfileOptionsBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileOptionsBinding>inflateInternal(inflater, 2131558522, root, attachToRoot, component);
  }

  public static ProfileOptionsBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileOptionsBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view instead of inflating one; the view must come from the same resource
    // id.
    return (ProfileOptionsBinding)ViewDataBinding.<ProfileOptionsBinding>bind(component, view, 2131558522);
  }
}
