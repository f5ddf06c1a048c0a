/*
 * Data-binding class for a family sharing member row. It holds the row's five views and keeps
 * three bindable variables: the member, a listener exposed as viewModel, and an admin flag. The
 * getters only read the fields, while setting them goes through the abstract setters that a
 * subclass implements. Every factory method ends in ViewDataBinding.inflateInternal or bind with
 * the item_family_sharing_member layout id, and uses the default binding component when none is
 * passed.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.FamilySharingMemberVo;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class ItemFamilySharingMemberBinding extends ViewDataBinding {
  @NonNull
  public final TextView removeMemberButton;

  @NonNull
  public final View divider;

  @NonNull
  public final View dotView;

  @NonNull
  public final TextView adminUsageText;

  @NonNull
  public final TextView usernameText;

  @Bindable
  protected FamilySharingMemberVo member;

  @Bindable
  protected FamilyMemberListener viewModel;

  @Bindable
  protected boolean isAdmin;

  /**
   * Takes views the caller has already located. _localFieldCount is handed to ViewDataBinding to
   * size its table of observable field registrations.
   */
  protected ItemFamilySharingMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView removeMemberButton, View divider, View dotView, TextView adminUsageText,
      TextView usernameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.removeMemberButton = removeMemberButton;
    this.divider = divider;
    this.dotView = dotView;
    this.adminUsageText = adminUsageText;
    this.usernameText = usernameText;
  }

  @Nullable
  public FamilySharingMemberVo getMember() {
    return member;
  }

  @Nullable
  public FamilyMemberListener getViewModel() {
    return viewModel;
  }

  public boolean isAdmin() {
    return isAdmin;
  }

  /**
   * Left abstract, so getMember returns only what the implementing subclass stores in member. The
   * same holds for the other two setters.
   */
  public abstract void setMember(@Nullable FamilySharingMemberVo member);

  public abstract void setViewModel(@Nullable FamilyMemberListener viewModel);

  public abstract void setAdmin(boolean isAdmin);

  @NonNull
  public static ItemFamilySharingMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFamilySharingMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root supplies the layout params for the inflated view, and with attachToRoot true the view
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFamilySharingMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemFamilySharingMemberBinding>inflateInternal(inflater, R.layout.item_family_sharing_member, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemFamilySharingMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the root view gets no layout params from a container and is not
    // attached to one.
    return ViewDataBinding.<ItemFamilySharingMemberBinding>inflateInternal(inflater, R.layout.item_family_sharing_member, null, false, bindingComponent);
  }

  public static ItemFamilySharingMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFamilySharingMemberBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view is expected to be the root of item_family_sharing_member, since that layout id is
    // what bind receives before the cast.
    return (ItemFamilySharingMemberBinding)bind(bindingComponent, view, R.layout.item_family_sharing_member);
  }
}
