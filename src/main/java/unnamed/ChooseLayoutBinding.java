/*
 * Data-binding holder for the choose_layout view tree that exposes a container, a text view, a
 * recycler list and a title as final view references. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the choose_layout resource. Every bind overload casts the
 * base class bind result for an existing view. Overloads without a component argument pass
 * DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class ChooseLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout chooseContainer;

  @NonNull
  public final TextView chooseEditText;

  @NonNull
  public final RecyclerView chooseRecyclerView;

  @NonNull
  public final TextView chooseTitle;

  /**
   * The base class first records the component, root and local field count, then the four view
   * references are stored; subclasses supply the views.
   */
  protected ChooseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout chooseContainer, TextView chooseEditText, RecyclerView chooseRecyclerView,
      TextView chooseTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseContainer = chooseContainer;
    this.chooseEditText = chooseEditText;
    this.chooseRecyclerView = chooseRecyclerView;
    this.chooseTitle = chooseTitle;
  }

  @NonNull
  public static ChooseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChooseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout parameters apply to the
    // returned root.
    return ViewDataBinding.<ChooseLayoutBinding>inflateInternal(inflater, R.layout.choose_layout, null, false, component);
  }

  @NonNull
  public static ChooseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChooseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root may be null; when attachToRoot is true the inflated tree is added to it.
    return ViewDataBinding.<ChooseLayoutBinding>inflateInternal(inflater, R.layout.choose_layout, root, attachToRoot, component);
  }

  public static ChooseLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the choose_layout id so the base class binds the view as that layout; the cast
    // assumes the view came from it.
    return (ChooseLayoutBinding)bind(component, view, R.layout.choose_layout);
  }
}
