/*
 * Provides typed entry points for the data-binding class of the screen layout, which has no
 * bindable variables or view fields of its own. Every bind and inflate variant ends in
 * ViewDataBinding's bind or inflateInternal with R.layout.screen. The overloads that take no
 * component argument pass DataBindingUtil's default component. The plain inflate never attaches
 * the new view to a parent.
 */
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

public abstract class ScreenBinding extends ViewDataBinding {

  protected ScreenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Expects a view that was inflated from the screen layout, because the result is cast to this
   * binding type.
   */
  public static ScreenBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ScreenBinding)bind(bindingComponent, view, R.layout.screen);
  }

  @NonNull
  public static ScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScreenBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // The viewGroup argument supplies layout params and, when attachToParent is true, becomes the
    // parent of the inflated root.
    return inflateWithRootAndComponent(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
    return (ScreenBinding)inflateInternal(inflater, R.layout.screen, viewGroup, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ScreenBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // view hierarchy itself.
    return (ScreenBinding)inflateInternal(inflater, R.layout.screen, null, false, bindingComponent);
  }
}
