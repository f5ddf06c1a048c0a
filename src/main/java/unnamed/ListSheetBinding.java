/*
 * Abstract data-binding class for the list_sheet layout that exposes the sheet's RecyclerView and
 * cancel TextView. Each static helper ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.list_sheet. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ListSheetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView tvCancel;

  protected ListSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvItems, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvItems = rvItems;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static ListSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view and without attaching, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an explicit binding component, which may be null, and hand it
    // through unchanged.
    return ViewDataBinding.<ListSheetBinding>inflateInternal(inflater, R.layout.list_sheet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListSheetBinding>inflateInternal(inflater, R.layout.list_sheet, null, false, component);
  }

  public static ListSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the given view being the root of an inflated list_sheet layout.
    return (ListSheetBinding)bind(component, view, R.layout.list_sheet);
  }
}
