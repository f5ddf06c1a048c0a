package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

/**
 * Abstract base for the data binding of one layout; every static entry point passes the same
 * layout resource id, so all of them bind or inflate that one layout.
 */
public abstract class ViewLayoutBinding extends ViewDataBinding {
  /**
   * Binds an inflated view of this layout using the default binding component.
   * @param view The root view of an inflated layout.
   * @return A binding for the layout with the given root view.
   */
  public static ViewLayoutBinding bind(@NonNull View view) {
    // Delegates with the process-wide default component, so a binding made here matches one made
    // through inflate with no component given.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an inflated view of this layout using the given binding component.
   * @param view The root view of an inflated layout.
   * @return A binding for the layout with the given root view.
   */
  @Deprecated
  public static ViewLayoutBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only if the view was inflated from this layout; binding a root from another
    // layout yields a different binding class.
    return (ViewLayoutBinding)bind(bindingComponent, view, R.layout.view_layout);
  }

  /**
   * Inflates a view of this layout and binds it.
   * @param inflater LayoutInflater to inflate the view
   * @return Binding for the inflated view
   */
  @NonNull
  public static ViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params from the root element are not applied until the
    // caller attaches the view.
    return inflateWithoutRoot(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates a view of this layout into the given root and binds it.
   * @param inflater LayoutInflater to inflate the view
   * @param root View group for attaching inflated view
   * @param attachToRoot true to attach the inflated view to the given root
   * @return Binding for the inflated view
   */
  @NonNull
  public static ViewLayoutBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with a null root nothing is
    // attached whatever the flag says.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates a view of this layout into the given root and binds it with the given binding component.
   * @param inflater LayoutInflater to inflate the view
   * @param root View group for attaching inflated view
   * @param attachToRoot true to attach the inflated view to the given root
   * @return Binding for the inflated view
   */
  @Deprecated
  @NonNull
  public static ViewLayoutBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Shared path for every inflate variant; the layout id must stay the same as the one in
    // bindViewWithComponent.
    return (ViewLayoutBinding)inflateInternal(inflater, R.layout.view_layout, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates a view of this layout without a parent and binds it with the given binding component.
   * @param inflater LayoutInflater to inflate the view
   * @return Binding for the inflated view
   */
  @Deprecated
  @NonNull
  public static ViewLayoutBinding inflateWithoutRoot(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ViewLayoutBinding)inflateInternal(inflater, R.layout.view_layout, null, false, bindingComponent);
  }

  /**
   * localFieldCount is the number of observable fields the subclass tracks, each with its own
   * local field id.
   */
  protected ViewLayoutBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
