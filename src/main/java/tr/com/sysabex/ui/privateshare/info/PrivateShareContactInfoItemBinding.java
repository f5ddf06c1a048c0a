/*
 * Declares the typed binding for the member row layout. It holds three bindable values in
 * protected fields: the row position, the member data and the click listener. The concrete
 * subclass writes them through its abstract setters and reads them when it rebinds. Every static
 * factory ends in the library's inflateInternal or bind with the same row layout id, and the
 * overloads differ only in parent, attach flag and binding component.
 */
package tr.com.sysabex.ui.privateshare.info;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.PrivateShareMemberInfoVo;

public abstract class PrivateShareContactInfoItemBinding extends ViewDataBinding {
  /**
   * Row index; the subclass compares it with 0 for the divider and passes it to avatar tinting.
   */
  @Bindable
  protected int mPosition;

  @Bindable
  protected PrivateShareMemberInfoVo mContactVo;

  @Bindable
  protected PrivateShareMembersAdapter.OnItemClickListener mListener;

  protected PrivateShareContactInfoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setContactVo(@Nullable PrivateShareMemberInfoVo contactVo);

  @Nullable
  public PrivateShareMemberInfoVo getContactVo() {
    return mContactVo;
  }

  public abstract void setListener(
      @Nullable PrivateShareMembersAdapter.OnItemClickListener listener);

  @Nullable
  public PrivateShareMembersAdapter.OnItemClickListener getListener() {
    return mListener;
  }

  /**
   * Uses the default component; with attachToRoot true the row is added to root, and with false
   * root only supplies layout parameters.
   */
  @NonNull
  public static PrivateShareContactInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrivateShareContactInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PrivateShareContactInfoItemBinding>inflateInternal(inflater, R.layout.item_private_share_member, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is neither attached nor given parent layout parameters.
   */
  @NonNull
  public static PrivateShareContactInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrivateShareContactInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PrivateShareContactInfoItemBinding>inflateInternal(inflater, R.layout.item_private_share_member, null, false, component);
  }

  /**
   * For a view already inflated from the row layout.
   */
  public static PrivateShareContactInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivateShareContactInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PrivateShareContactInfoItemBinding)bind(component, view, R.layout.item_private_share_member);
  }
}
