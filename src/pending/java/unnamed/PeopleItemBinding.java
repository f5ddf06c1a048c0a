/*
 * Abstract data binding for the people_item layout, holding an item and a view state as bindable
 * variables. Static factories either bind an existing view or inflate the layout, routing through
 * DataBindingUtil's default component. Subclasses implement the setters.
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

import tr.com.sysabex.data.ui.PeopleItemVo;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class PeopleItemBinding extends ViewDataBinding {

  /**
   * The getters read these fields, while the abstract setters are left to subclasses.
   */
  @Bindable
  protected PeopleItemVo item;
  @Bindable
  protected PeopleItemViewState viewState;


  protected PeopleItemBinding(Object obj, View view, int i) {
    super(obj, view, i);
  }

  public static PeopleItemBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PeopleItemBinding bindWithComponent(@NonNull View view, @Nullable Object obj) {
    // The cast assumes the view was laid out from people_item.
    return (PeopleItemBinding) ViewDataBinding.bind(obj, view, R.layout.people_item);
  }

  @NonNull
  public static PeopleItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Inflates with no parent, so no parent layout params are applied and the root is not
    // attached.
    return inflateDefault(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PeopleItemBinding inflateWithRoot(
      @NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup,
      boolean attachToParent
  ) {
    // With attachToParent true, the inflated root is added to viewGroup.
    return inflateWithComponent(layoutInflater, viewGroup, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PeopleItemBinding inflateWithComponent(
      @NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup,
      boolean attachToParent,
      @Nullable Object obj
  ) {
    return (PeopleItemBinding) ViewDataBinding.inflateInternal(layoutInflater,
        R.layout.people_item, viewGroup, attachToParent, obj);
  }

  @Deprecated
  @NonNull
  public static PeopleItemBinding inflateDefault(
      @NonNull LayoutInflater layoutInflater,
      @Nullable Object obj
  ) {
    // Passes a null parent and false for attach, which is the same result as inflate.
    return (PeopleItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.people_item,
        null, false, obj);
  }

  @Nullable
  public PeopleItemViewState getViewState() {
    return viewState;
  }

  public abstract void setViewState(@Nullable PeopleItemViewState viewState);

  @Nullable
  public PeopleItemVo getItem() {
    return item;
  }

  public abstract void setItem(@Nullable PeopleItemVo peopleItemVo);
}
