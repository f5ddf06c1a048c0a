/*
 * Declares the typed view holder for one duplicate-contact list row. It exposes the row's three
 * text views and two bindable variables: a contact value object and an adapter listener. Static
 * factories either inflate the item_duplicate_contact layout or bind a view that already exists.
 * The setters are abstract, so a concrete subclass decides how a new value reaches the views,
 * while the getters here only return the stored fields.
 */
package tr.com.sysabex.ui.contacts.duplicate.list.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.DuplicateContactItemVo;

public abstract class DuplicateContactItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView contactCircleText;

  @NonNull
  public final TextView contactCount;

  @NonNull
  public final TextView contactName;

  /**
   * Kept here so getContactVo can return it; subclasses assign it inside setContactVo.
   */
  @Bindable
  protected DuplicateContactItemVo mContactVo;

  @Bindable
  protected DuplicateContactsAdapter.Listener mListener;

  /**
   * The views arrive already resolved from the inflated layout, so these final fields stay
   * non-null for the binding's whole life.
   */
  protected DuplicateContactItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contactCircleText, TextView contactCount, TextView contactName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactCircleText = contactCircleText;
    this.contactCount = contactCount;
    this.contactName = contactName;
  }

  public abstract void setContactVo(@Nullable DuplicateContactItemVo contactVo);

  @Nullable
  public DuplicateContactItemVo getContactVo() {
    return mContactVo;
  }

  public abstract void setListener(@Nullable DuplicateContactsAdapter.Listener listener);

  @Nullable
  public DuplicateContactsAdapter.Listener getListener() {
    return mListener;
  }

  @NonNull
  public static DuplicateContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the application-wide default component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static DuplicateContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_duplicate_contact under root, attaching it only when
    // attachToRoot is true, and returns the binding built for that layout.
    return ViewDataBinding.<DuplicateContactItemBinding>inflateInternal(inflater, R.layout.item_duplicate_contact, root, attachToRoot, component);
  }

  @NonNull
  public static DuplicateContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static DuplicateContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false create the row view without attaching it to anything.
    return ViewDataBinding.<DuplicateContactItemBinding>inflateInternal(inflater, R.layout.item_duplicate_contact, null, false, component);
  }

  public static DuplicateContactItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DuplicateContactItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an item_duplicate_contact layout, since that
    // layout id selects the binding type that is returned.
    return (DuplicateContactItemBinding)bind(component, view, R.layout.item_duplicate_contact);
  }
}
