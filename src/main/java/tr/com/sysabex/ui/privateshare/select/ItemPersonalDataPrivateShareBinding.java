package tr.com.sysabex.ui.privateshare.select;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.ContactDataPrivateShareVo;

/**
 * Binding for the item_contact_data_private_share layout, carrying a click listener and the row's
 * contact data.
 */
public abstract class ItemPersonalDataPrivateShareBinding extends ViewDataBinding {
  @Bindable
  protected OnItemClickListener mListener;

  @Bindable
  protected ContactDataPrivateShareVo mPersonalDataVo;

  protected ItemPersonalDataPrivateShareBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The listener is read at click time, so replacing it needs no rebind to take effect.
   */
  public abstract void setListener(@Nullable OnItemClickListener listener);

  /**
   * Implementations observe the given object so its changes refresh the row title.
   */
  public abstract void setPersonalDataVo(@Nullable ContactDataPrivateShareVo personalDataVo);

  @Nullable
  public OnItemClickListener getListener() {
    // Returns the last listener set, or null, in which case clicks do nothing.
    return mListener;
  }

  @Nullable
  public ContactDataPrivateShareVo getPersonalDataVo() {
    return mPersonalDataVo;
  }

  /**
   * Inflate the view using the viewGroup layout inflater and return the binding for the inflated
   * view.
   *
   * @param inflater The layout inflater.
   * @return The binding for the inflated view.
   */
  @NonNull
  public static ItemPersonalDataPrivateShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate the view using the viewGroup layout inflater and return the binding for the inflated
   * view.
   *
   * @param inflater The layout inflater.
   * @param _bindingComponent The bindingComponent containing binding adapters.
   * @return The binding for the inflated view.
   */
  @NonNull
  @Deprecated
  public static ItemPersonalDataPrivateShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflated detached with no parent; the caller is responsible for adding the view.
    return (ItemPersonalDataPrivateShareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_contact_data_private_share, null, false, _bindingComponent);
  }

  /**
   * Inflate the view using the viewGroup layout inflater and return the binding for the inflated
   * view.
   *
   * @param inflater The layout inflater.
   * @param parent the parent view group to appended the view.
   * @param attachToParent attach the view to the parentGroup.
   * @return The binding for the inflated view.
   */
  @NonNull
  public static ItemPersonalDataPrivateShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keep attachToParent false when a RecyclerView adapter creates the row.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate the view using the viewGroup layout inflater and return the binding for the inflated
   * view.
   *
   * @param inflater The layout inflater.
   * @param parent the parent view group to appended the view.
   * @param attachToParent attach the view to the parentGroup.
   * @param _bindingComponent The bindingComponent containing binding adapters.
   * @return The binding for the inflated view.
   */
  @NonNull
  @Deprecated
  public static ItemPersonalDataPrivateShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
    // The cast relies on the layout resource being generated for this binding class.
    return (ItemPersonalDataPrivateShareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_contact_data_private_share, parent, attachToParent, _bindingComponent);
  }

  /**
   * Binds the view to the data binding.
   *
   * @param view The view to bind to the data binding.
   * @return The binding for the view.
   */
  public static ItemPersonalDataPrivateShareBinding bind(@NonNull View view) {
    // The view must be the root of item_contact_data_private_share.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the view to the data binding.
   *
   * @param view The view to bind to the data binding.
   * @param _bindingComponent The bindingComponent containing binding adapters.
   * @return The binding for the view.
   */
  @Deprecated
  public static ItemPersonalDataPrivateShareBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Returns the existing binding if one is already attached to this view.
    return (ItemPersonalDataPrivateShareBinding)bind(_bindingComponent, view, R.layout.item_contact_data_private_share);
  }
}
