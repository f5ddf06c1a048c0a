/*
 * Binding of item_contact. It exposes the name and number TextViews and declares two bindables,
 * the contact Vo and the row's click listener. The setters are abstract and mark the
 * implementation dirty; the getters return the last values set.
 */
package tr.com.sysabex.ui.contacts.list.holder;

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

/**
 * Binding of a contact row: name and number; a click on the row goes to the listener.
 */
public abstract class ItemContactBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  /**
   * Null until setContactVo runs; a null value binds both texts to null.
   */
  @Bindable
  protected tr.com.sysabex.data.ui.contacts.ContactItemVo mContactVo;

  @Bindable
  protected tr.com.sysabex.ui.contacts.list.ItemClickListener mListener;

  /**
   * The subclass passes the name view first and the number view second; both are set once and
   * never reassigned.
   */
  protected ItemContactBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  public abstract void setContactVo(@Nullable tr.com.sysabex.data.ui.contacts.ContactItemVo contactVo);

  public abstract void setListener(@Nullable tr.com.sysabex.ui.contacts.list.ItemClickListener listener);

  @Nullable
  public tr.com.sysabex.data.ui.contacts.ContactItemVo getContactVo() {
    return mContactVo;
  }

  @Nullable
  public tr.com.sysabex.ui.contacts.list.ItemClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates item_contact under root; with attachToRoot false, the row stays detached for the
    // caller to add.
    return ViewDataBinding.<ItemContactBinding>inflateInternal(inflater, R.layout.item_contact, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemContactBinding bind(@NonNull View view) {
    return (ItemContactBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_contact);
  }
}
