/*
 * Binding of item_footer_contact. It holds one bindable FooterItemContactsVo and no view fields,
 * and creates or attaches the row through the default binding component.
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
 * Binding of the footer row that closes the contact list; it shows no value.
 */
public abstract class FooterContactViewHolderBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setFooterVo; getFooterVo returns the last value set, or null
   * before any.
   */
  @Bindable
  protected tr.com.sysabex.data.ui.contacts.FooterItemContactsVo mFooterVo;

  protected FooterContactViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the value and asks for a rebind.
   */
  public abstract void setFooterVo(@Nullable tr.com.sysabex.data.ui.contacts.FooterItemContactsVo footerVo);

  @Nullable
  public tr.com.sysabex.data.ui.contacts.FooterItemContactsVo getFooterVo() {
    return mFooterVo;
  }

  @NonNull
  public static FooterContactViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated row is added to root; with false, the parent only
    // supplies layout params and the row stays detached.
    return ViewDataBinding.<FooterContactViewHolderBinding>inflateInternal(inflater, R.layout.item_footer_contact, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FooterContactViewHolderBinding bind(@NonNull View view) {
    return (FooterContactViewHolderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_footer_contact);
  }
}
