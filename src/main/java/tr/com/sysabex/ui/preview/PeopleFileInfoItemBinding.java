/*
 * Base type for the binding of the item_people_file_info layout. It holds two bound variables, a
 * person item and its click listener, and leaves their setters to the concrete subclass, which
 * schedules a view refresh when either changes. The static inflate and bind methods build an
 * instance from that layout, either by inflating it or by wrapping an existing view, with the
 * default binding component unless one is given.
 */
package tr.com.sysabex.ui.preview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.PeopleItemVo;
import tr.com.sysabex.ui.preview.people.PeopleItemClickListener;

public abstract class PeopleFileInfoItemBinding extends ViewDataBinding {
  /**
   * The concrete binding reads this when a click happens, so it may be null, in which case a click
   * does nothing.
   */
  @Bindable
  protected PeopleItemClickListener mListener;

  @Bindable
  protected PeopleItemVo mPeopleItemVo;

  protected PeopleFileInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public PeopleItemVo getPeopleItemVo() {
    return mPeopleItemVo;
  }

  public abstract void setPeopleItemVo(@Nullable PeopleItemVo peopleItemVo);

  @Nullable
  public PeopleItemClickListener getListener() {
    return mListener;
  }

  public abstract void setListener(@Nullable PeopleItemClickListener listener);

  /**
   * Inflates using root for layout parameters and adds the new view to root only when attachToRoot
   * is true.
   */
  @NonNull
  public static PeopleFileInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PeopleFileInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<PeopleFileInfoItemBinding>inflateInternal(inflater, R.layout.item_people_file_info, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the view is left unattached for the caller to add.
   */
  @NonNull
  public static PeopleFileInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PeopleFileInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<PeopleFileInfoItemBinding>inflateInternal(inflater, R.layout.item_people_file_info, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an item_people_file_info layout that is already inflated; this
   * wraps it instead of inflating a new one.
   */
  public static PeopleFileInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PeopleFileInfoItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (PeopleFileInfoItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_people_file_info);
  }
}
