/*
 * Holds typed references to the views of the detail_list_item layout (one RecyclerView and four
 * TextViews) and offers static factories that either inflate that layout or bind an existing view
 * to it. The short inflate and bind overloads fill in DataBindingUtil's default component and
 * delegate to the overloads that take one. Those overloads call the ViewDataBinding helpers with
 * R.layout.detail_list_item and cast the result to this type.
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

public abstract class DetailListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView peopleCount;

  @NonNull
  public final TextView title;

  /**
   * Each field is final and set once here. Parameter names differ from field names; for example,
   * tvDescription is stored in description and tvPeopleCount in peopleCount.
   */
  protected DetailListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView tvDescription, TextView tvInfo, TextView tvPeopleCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.description = tvDescription;
    this.info = tvInfo;
    this.peopleCount = tvPeopleCount;
    this.title = tvTitle;
  }

  @NonNull
  public static DetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast depends on inflateInternal building the binding for the layout id passed here. Root
    // and attachToRoot are handed through unchanged.
    return (DetailListBinding)inflateInternal(inflater, R.layout.detail_list_item, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false returns the inflated view unattached, without layout
    // parameters from a parent.
    return (DetailListBinding)inflateInternal(inflater, R.layout.detail_list_item, null, false, bindingComponent);
  }

  public static DetailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (DetailListBinding)bind(bindingComponent, view, R.layout.detail_list_item);
  }
}
