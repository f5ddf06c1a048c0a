/*
 * Typed holder for fragment_base_family_sharing: the invite and stop actions, the member and
 * invitation lists, the included toolbar binding, the storage-full text and a bindable
 * ManageFamilySharingVo. A subclass passes the views in and implements setVo, and getVo returns
 * mVo as that subclass stored it.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tr.com.sysabex.data.ui.ManageFamilySharingVo;

/**
 * Typed binding for the fragment_base_family_sharing layout: the family's quota, members,
 * invitations, and the invite / stop (or leave) actions (FamilySharingManageFragment).
 */
public abstract class BaseFamilySharingBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnInviteMember;

  @NonNull
  public final TextView btnStopShare;

  @NonNull
  public final RecyclerView rvInvitations;

  @NonNull
  public final RecyclerView rvMembers;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvStorageFull;

  @Bindable
  protected ManageFamilySharingVo mVo;

  /**
   * The two TextViews and the two RecyclerViews share types, so a caller that swapped either pair
   * would still compile; each argument lands in the field of the same name.
   */
  protected BaseFamilySharingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnInviteMember, TextView btnStopShare, RecyclerView rvInvitations,
      RecyclerView rvMembers, IncludeToolbarBinding toolbar, TextView tvStorageFull) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInviteMember = btnInviteMember;
    this.btnStopShare = btnStopShare;
    this.rvInvitations = rvInvitations;
    this.rvMembers = rvMembers;
    this.toolbar = toolbar;
    this.tvStorageFull = tvStorageFull;
  }

  public abstract void setVo(@Nullable ManageFamilySharingVo vo);

  @Nullable
  public ManageFamilySharingVo getVo() {
    return mVo;
  }
}
