/*
 * Binding of item_header_contact. It exposes the title TextView and declares one bindable
 * HeaderItemVo whose title fills it. The setter is abstract and marks the implementation dirty;
 * inflate and bind use the default binding component.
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
 * Binding of a letter header row of the contact list.
 */
public abstract class ItemHeaderContactBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setHeaderVo runs; getHeaderVo returns the last value set.
   */
  @Bindable
  protected tr.com.sysabex.data.ui.contacts.HeaderItemVo mHeaderVo;

  /**
   * The subclass passes the title view, which is set once here.
   */
  protected ItemHeaderContactBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setHeaderVo(@Nullable tr.com.sysabex.data.ui.contacts.HeaderItemVo headerVo);

  @Nullable
  public tr.com.sysabex.data.ui.contacts.HeaderItemVo getHeaderVo() {
    return mHeaderVo;
  }

  @NonNull
  public static ItemHeaderContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the header row stays detached and the caller adds it.
    return ViewDataBinding.<ItemHeaderContactBinding>inflateInternal(inflater, R.layout.item_header_contact, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHeaderContactBinding bind(@NonNull View view) {
    return (ItemHeaderContactBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_header_contact);
  }
}
