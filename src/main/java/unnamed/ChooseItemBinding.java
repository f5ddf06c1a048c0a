/*
 * Typed data-binding holder for the choose_item layout that exposes its LinearLayout container and
 * its TextView. Callers get an instance either from inflate, which creates the views, or from
 * bind, which wraps views already inflated. The short overloads supply DataBindingUtil's default
 * component and delegate to the deprecated overloads that take one explicitly. All creation ends
 * in the base class's inflateInternal or bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class ChooseItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerChooseItem;

  @NonNull
  public final TextView textChooseItem;

  /**
   * Receives the root and the two views that the calling subclass has already located, and passes
   * _localFieldCount through to the base class unchanged.
   */
  protected ChooseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerChooseItem, TextView textChooseItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerChooseItem = containerChooseItem;
    this.textChooseItem = textChooseItem;
  }

  @NonNull
  public static ChooseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is left unattached for the caller to add.
    return ViewDataBinding.<ChooseItemBinding>inflateInternal(inflater, R.layout.choose_item, null, false, component);
  }

  @NonNull
  public static ChooseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated views are added to root; otherwise root, if non-null,
    // only supplies layout parameters.
    return ViewDataBinding.<ChooseItemBinding>inflateInternal(inflater, R.layout.choose_item, root, attachToRoot, component);
  }

  public static ChooseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a choose_item layout; the base bind resolves the binding for
    // that layout id, and the result is cast to this type.
    return (ChooseItemBinding)bind(component, view, R.layout.choose_item);
  }
}
