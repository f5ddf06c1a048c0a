/*
 * Exposes the views of the fragment_duplicate_contacts layout as typed fields and holds the single
 * bindable value, a DuplicateContactsVo, whose setter a subclass must implement. The static
 * inflate overloads create the layout, and the bind overloads wrap a view that is already
 * inflated. Each overload without a component passes DataBindingUtil's default component to the
 * overload that takes one. Callers get an instance from these factories and then call
 * setDuplicateVo, which the subclass uses to schedule a rebind.
 */
package tr.com.sysabex.ui.contacts.duplicate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding;
import tr.com.sysabex.data.ui.DuplicateContactsVo;

public abstract class DuplicateContactsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView deleteDuplicateBtn;

  @NonNull
  public final ImageView deleteDuplicateIcon;

  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final TextView titleDuplicate;

  @NonNull
  public final IncludeToolbarWithHomeButtonBinding toolbar;

  /**
   * Holds the last value passed to setDuplicateVo. getDuplicateVo returns it unchanged, so it is
   * null until the setter runs.
   */
  @Bindable
  protected DuplicateContactsVo mDuplicateVo;

  /**
   * Receives views that the concrete subclass has already located in the layout. _localFieldCount
   * tells the base class how many observed fields to reserve.
   */
  protected DuplicateContactsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView deleteDuplicateBtn, ImageView deleteDuplicateIcon,
      RecyclerView rvContacts, TextView titleDuplicate,
      IncludeToolbarWithHomeButtonBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteDuplicateBtn = deleteDuplicateBtn;
    this.deleteDuplicateIcon = deleteDuplicateIcon;
    this.rvContacts = rvContacts;
    this.titleDuplicate = titleDuplicate;
    this.toolbar = toolbar;
  }

  /**
   * Implementations must store the value and request a rebind, because this class never writes
   * mDuplicateVo itself.
   */
  public abstract void setDuplicateVo(@Nullable DuplicateContactsVo duplicateVo);

  @Nullable
  public DuplicateContactsVo getDuplicateVo() {
    return mDuplicateVo;
  }

  @NonNull
  public static DuplicateContactsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DuplicateContactsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the view tree and its binding in one step, and attaches the tree to
    // root only when attachToRoot is true.
    return ViewDataBinding.<DuplicateContactsFragmentBinding>inflateInternal(inflater, R.layout.fragment_duplicate_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static DuplicateContactsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DuplicateContactsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached to any view group.
    return ViewDataBinding.<DuplicateContactsFragmentBinding>inflateInternal(inflater, R.layout.fragment_duplicate_contacts, null, false, component);
  }

  public static DuplicateContactsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DuplicateContactsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (DuplicateContactsFragmentBinding)bind(component, view, R.layout.fragment_duplicate_contacts);
  }
}
