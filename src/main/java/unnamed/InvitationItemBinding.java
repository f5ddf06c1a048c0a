/*
 * Concrete binding for a family invitation row that finds five views, shows the invitation's
 * username and turns clicks on the cancel and reinvite buttons into calls on the current
 * WaitingState. Pending work is tracked in the mDirtyFlags bitmask: 0x1 for a changed invitation,
 * 0x2 for a new state and 0x4 for a full rebind set by invalidateAll. Setters and field-change
 * callbacks set bits and request a rebind, and executeBindings later takes and clears the mask
 * under the lock and updates only the views tied to the set bits. The click callbacks read
 * mInvitation and mState at click time rather than when they were bound.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.FamilySharingInvitationVo;

public class InvitationItemBinding extends FamilyInvitationBinding implements tr.com.sysabex.akillidepo.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // This view has an id but no binding expression, so mapBindings stores it at index 4 of the
    // bindings array; index 0 is the root and 1 to 3 are the bound views.
    sViewsWithIds.put(R.id.iv_waiting, 4);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // listeners
  @Nullable
  private final View.OnClickListener mCallback26;
  @Nullable
  private final View.OnClickListener mCallback27;

  /**
   * Starts with every bit set, but the constructor's invalidateAll immediately replaces it with
   * 0x4.
   */
  private long mDirtyFlags = -1L;

  public InvitationItemBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private InvitationItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves one observable slot, slot 0, which setInvitation registers
    // the invitation in.
    super(bindingComponent, root, 1, (TextView)bindings[3], (TextView)bindings[2],
        (ImageView)bindings[4], (TextView)bindings[1]);
    // Clearing the tags once the references are held keeps the binding lookup tags from remaining
    // on the views.
    this.cancelInvitationButton.setTag(null);
    this.reinviteButton.setTag(null);
    this.mboundView0 = (ConstraintLayout)bindings[0];
    this.mboundView0.setTag(null);
    this.usernameText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback26 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 2);
    mCallback27 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 1);
    // Forces the first executeBindings to attach the listeners and set the username text.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, yet no update is lost because 0x4 alone satisfies both the 0x4
      // and the 0x5 checks in executeBindings.
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (283 == variableId) {
      setState((WaitingState) variable);
      return true;
    }
    if (212 == variableId) {
      setInvitation((FamilySharingInvitationVo) variable);
      return true;
    }
    // Returning false for any other id tells the caller this binding does not hold that variable.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // Slot 0 is the one setInvitation registers, so changes in the observed invitation arrive
        // here.
        return onInvitationChanged((FamilySharingInvitationVo)object, fieldId);
    }
    return false;
  }

  private boolean onInvitationChanged(FamilySharingInvitationVo Invitation, int fieldId) {
    switch (fieldId) {
      // Only field id 0 marks the invitation dirty; notifications for any other field id change
      // nothing and return false.
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void setInvitation(@Nullable FamilySharingInvitationVo Invitation) {
    // Re-registering slot 0 moves the change listener from the previous invitation to the new one,
    // or drops it when Invitation is null.
    updateRegistration(0, Invitation);
    this.mInvitation = Invitation;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(212);
    super.requestRebind();
  }

  @Override
  public void setState(@Nullable WaitingState State) {
    // The state is not registered for changes, and no block in executeBindings tests 0x2, so a new
    // state updates no view and is read only when a button is clicked.
    this.mState = State;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(283);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Taking and clearing the mask inside the lock means a setter running during binding sets
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String InvitationUsername = null;
    tr.com.sysabex.data.ui.FamilySharingInvitationVo Invitation = mInvitation;

    // 0x5 means the invitation changed or a full rebind is due; for example, flags of 0x1 after
    // setInvitation update the text but leave the listeners alone.
    if ((dirtyFlags & 0x5L) != 0) {



        // With a null invitation the username stays null and the text view is given null.
        if (Invitation != null) {
          InvitationUsername = Invitation.getUsername();
        }
    }
    // The listeners never change, so they are attached only on a full rebind.
    if ((dirtyFlags & 0x4L) != 0) {

      this.cancelInvitationButton.setOnClickListener(mCallback26);
      this.reinviteButton.setOnClickListener(mCallback27);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      TextViewBindingAdapter.setText(this.usernameText, InvitationUsername);
    }
  }

  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        boolean stateJavaLangObjectNull = false;
        tr.com.sysabex.data.ui.FamilySharingInvitationVo invitation = mInvitation;
        WaitingState state = mState;



        stateJavaLangObjectNull = (state) != (null);
        // With no state set the click is ignored; the invitation is forwarded as is, even when
        // null.
        if (stateJavaLangObjectNull) {






          state.reinviteMember(invitation);
        }
        break;
      }
      case 2: {
        boolean stateJavaLangObjectNull = false;
        tr.com.sysabex.data.ui.FamilySharingInvitationVo invitation = mInvitation;
        WaitingState state = mState;



        stateJavaLangObjectNull = (state) != (null);
        if (stateJavaLangObjectNull) {






          state.showCancelInvitationDialog(invitation);
        }
        break;
      }
    }
  }
}
