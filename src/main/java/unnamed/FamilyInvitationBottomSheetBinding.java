/*
 * Declares the view references and the bound vo of the family_invitation_bottom_sheet binding,
 * leaving the binding work to the generated subclass. The constructor receives the close icon and
 * both button views, already resolved from the inflated layout. setVo is abstract: the subclass
 * stores the value, marks it changed and schedules a rebind that rewrites the message text.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.PreviewFamilyMemberInvitationBottomSheetVo;

/**
 * Typed binding for the family_invitation_bottom_sheet layout: who invites the user, with close,
 * decline and accept buttons (FamilyInvitationBottomSheet).
 */
public abstract class FamilyInvitationBottomSheetBinding extends ViewDataBinding {

  /**
   * Set once from the bindings array the subclass builds, so this reference stays fixed for the
   * binding's whole life.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvButtonNegative;

  @NonNull
  public final TextView tvButtonPositive;

  /**
   * Read by getVo and written only by the subclass's setVo; it stays null until setVo is first
   * called.
   */
  @Bindable
  protected PreviewFamilyMemberInvitationBottomSheetVo mVo;

  protected FamilyInvitationBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, TextView tvButtonNegative, TextView tvButtonPositive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvButtonNegative = tvButtonNegative;
    this.tvButtonPositive = tvButtonPositive;
  }

  public abstract void setVo(@Nullable PreviewFamilyMemberInvitationBottomSheetVo vo);

  @Nullable
  public PreviewFamilyMemberInvitationBottomSheetVo getVo() {
    return mVo;
  }
}
