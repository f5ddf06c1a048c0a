/*
 * Declares the typed binding for the contact list screen layout. It exposes the app bar, the
 * search field, the back-and-dots toolbar include, the endless recycler list, the swipe-to-refresh
 * container and the restore label, plus one bindable ContactsVo variable. Instances come from the
 * static inflate and bind methods, all of which use the fragment_list_contacts layout.
 * setContactsVo is abstract, so storing the value and refreshing views fall to a concrete
 * subclass, and getContactsVo returns whatever that setter stored.
 */
package tr.com.sysabex.ui.contacts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithBackAndDotsBinding;
import tr.com.sysabex.data.ui.ContactsVo;
import tr.com.sysabex.ui.view.recycler.EndlessRecyclerView;

public abstract class ListContactsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablContacts;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final IncludeToolbarWithBackAndDotsBinding includeToolbar;

  @NonNull
  public final EndlessRecyclerView rvContacts;

  @NonNull
  public final SwipeRefreshLayout srlContacts;

  @NonNull
  public final TextView tvRestore;

  /**
   * Holds the last value stored through setContactsVo and stays null until a setter call stores
   * one.
   */
  @Bindable
  protected ContactsVo mContactsVo;

  /**
   * Every view reference is final and comes from the mapped view array, so these fields are set
   * once here and never change for the life of the binding.
   */
  protected ListContactsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablContacts, EditText etSearch, IncludeToolbarWithBackAndDotsBinding includeToolbar,
      EndlessRecyclerView rvContacts, SwipeRefreshLayout srlContacts, TextView tvRestore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablContacts = ablContacts;
    this.etSearch = etSearch;
    this.includeToolbar = includeToolbar;
    this.rvContacts = rvContacts;
    this.srlContacts = srlContacts;
    this.tvRestore = tvRestore;
  }

  public abstract void setContactsVo(@Nullable ContactsVo contactsVo);

  @Nullable
  public ContactsVo getContactsVo() {
    return mContactsVo;
  }

  /**
   * Uses the default binding component. When attachToRoot is true the inflated view is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ListContactsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ListContactsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with the same layout id, so each overload yields the same view
    // tree.
    return ViewDataBinding.<ListContactsFragmentBinding>inflateInternal(inflater, R.layout.fragment_list_contacts, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so no container layout parameters apply.
   */
  @NonNull
  public static ListContactsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ListContactsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListContactsFragmentBinding>inflateInternal(inflater, R.layout.fragment_list_contacts, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_list_contacts instead of inflating a new one.
   */
  public static ListContactsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ListContactsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListContactsFragmentBinding)bind(component, view, R.layout.fragment_list_contacts);
  }
}
