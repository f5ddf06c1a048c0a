/*
 * Data-binding base for the people_list layout. It exposes the included toolbar's own binding, the
 * RecyclerView of people, and one bindable PrivateShareMembersViewModel variable whose setter a
 * concrete binding implements. The inflate methods build the view tree from the layout and bind
 * wraps an existing view. Overloads without a component delegate with DataBindingUtil's default
 * component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import tr.com.sysabex.ui.privateshare.info.PrivateShareMembersViewModel;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class PeopleListBinding extends ViewDataBinding {
  /**
   * This is the binding object of an included layout, so the toolbar's views are reached through
   * it rather than through fields on this class.
   */
  @NonNull
  public final IncludeToolbarBinding2 includeToolbar;

  @NonNull
  public final RecyclerView rvPeople;

  /**
   * Returned by getModel and written only through the subclass's setModel, so it stays null until
   * a model is set.
   */
  @Bindable
  protected PrivateShareMembersViewModel mModel;

  protected PeopleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarBinding2 includeToolbar, RecyclerView rvPeople) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.rvPeople = rvPeople;
  }

  public abstract void setModel(@Nullable PrivateShareMembersViewModel model);

  @Nullable
  public PrivateShareMembersViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static PeopleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PeopleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false the returned tree is detached, and the caller
    // attaches binding's root view.
    return (PeopleListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.people_list, null, false, component);
  }

  @NonNull
  public static PeopleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PeopleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, LayoutInflater uses root only for layout
    // parameters and does not add the view to it.
    return (PeopleListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.people_list, root, attachToRoot, component);
  }

  public static PeopleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PeopleListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from people_list, the layout id passed to
    // ViewDataBinding.bind.
    return (PeopleListBinding)ViewDataBinding.bind(component, view, R.layout.people_list);
  }
}
