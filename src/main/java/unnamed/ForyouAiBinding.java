/*
 * Declares the data binding for the foryou_ai layout, holding its recycler view, an included
 * toolbar binding and two text views as final fields that the constructor sets once. The static
 * bind and inflate overloads all funnel into ViewDataBinding.bind or inflateInternal with
 * R.layout.foryou_ai and cast the result. When no component is passed they use DataBindingUtil's
 * default component, and the data binding runtime supplies the concrete subclass that is returned.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class ForyouAiBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextViewsBinding toolbar;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final TextView descriptionView;

  protected ForyouAiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextViewsBinding toolbar, TextView actionButton,
      TextView descriptionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.actionButton = actionButton;
    this.descriptionView = descriptionView;
  }

  public static ForyouAiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForyouAiBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever the runtime binds for this layout id, so the view must be the root of an
    // inflated foryou_ai layout.
    return (ForyouAiBinding)ViewDataBinding.bind(component, view, R.layout.foryou_ai);
  }

  @NonNull
  public static ForyouAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ForyouAiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ForyouAiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ForyouAiBinding)inflateInternal(inflater, R.layout.foryou_ai, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ForyouAiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout params from the XML are
    // not resolved against a container.
    return (ForyouAiBinding)inflateInternal(inflater, R.layout.foryou_ai, null, false, component);
  }
}
