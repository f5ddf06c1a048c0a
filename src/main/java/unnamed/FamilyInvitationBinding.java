/*
 * Data-binding class that ties the views of the family_invitation layout to two bindable values, a
 * waiting state and an invitation object. Concrete subclasses implement both setters, while the
 * getters here only return the stored fields. The static inflate and bind helpers create or attach
 * an instance, and each overload without a component argument passes DataBindingUtil's default
 * component to its deprecated counterpart.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.FamilySharingInvitationVo;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class FamilyInvitationBinding extends ViewDataBinding {
  /**
   * View references handed in by the subclass constructor, fixed for the lifetime of the binding.
   */
  @NonNull
  public final TextView cancelInvitationButton;

  @NonNull
  public final TextView reinviteButton;

  @NonNull
  public final ImageView waitingImage;

  @NonNull
  public final TextView usernameText;

  /**
   * Written only through the abstract setState and read back unchanged by getState.
   */
  @Bindable
  protected WaitingState mState;

  @Bindable
  protected FamilySharingInvitationVo mInvitation;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which uses it to size its tracking of
   * observable fields.
   */
  protected FamilyInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancelInvitation, TextView btnReinvite, ImageView ivWaiting, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelInvitationButton = btnCancelInvitation;
    this.reinviteButton = btnReinvite;
    this.waitingImage = ivWaiting;
    this.usernameText = tvUsername;
  }

  @Nullable
  public WaitingState getState() {
    return mState;
  }

  /**
   * Subclasses supply the body, so how a new state reaches the views is decided there.
   */
  public abstract void setState(@Nullable WaitingState state);

  @Nullable
  public FamilySharingInvitationVo getInvitation() {
    return mInvitation;
  }

  public abstract void setInvitation(@Nullable FamilySharingInvitationVo invitation);

  @NonNull
  public static FamilyInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FamilyInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<FamilyInvitationBinding>inflateInternal(inflater, R.layout.family_invitation, null, false, component);
  }

  @NonNull
  public static FamilyInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FamilyInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root as part of
    // inflation.
    return ViewDataBinding.<FamilyInvitationBinding>inflateInternal(inflater, R.layout.family_invitation, root, attachToRoot, component);
  }

  public static FamilyInvitationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FamilyInvitationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.family_invitation.
    return (FamilyInvitationBinding)bind(component, view, R.layout.family_invitation);
  }
}
