/*
 * Binds one family-sharing invitation row: the container background and status icon follow the
 * invitation's selected state, the username text follows its username, and a click on the
 * container hands the invitation to the click listener. Setters and field-change callbacks only
 * set bits in mDirtyFlags and request a rebind; executeBindings later snapshots and clears those
 * bits and updates just the views whose masks match. Bit 0x1 marks a new invitation, 0x2 a new
 * listener, 0x4 a field change with id 467, and 0x8 a full invalidation.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.FamilySharingInvitationVo;

public class FamilySharingInvitationBinding extends AbstractInvitationBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    @Nullable
    private final View.OnClickListener clickListener;

    public FamilySharingInvitationBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The root is scanned into an array of three views: slot 0 is the container, slot 1 the
        // status icon and slot 2 the username text; no included layouts or id-only views are used.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FamilySharingInvitationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.statusIcon.setTag(null);
        this.usernameText.setTag(null);
        setRootTag(root);
        this.clickListener = new ClickCallback(this, 1);
        // Only bit 0x8 is set at first, so the first executeBindings run sets the background, the
        // icon, the click listener and the text even before any invitation is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit counts as pending, including the initial -1 that exists before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (284 == variableId) {
            setInvitation((FamilySharingInvitationVo) variable);
        } else if (283 == variableId) {
            setInvitationClickListener((FamilySharingInvitationAdapter.InvitationItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInvitation(@Nullable FamilySharingInvitationVo Invitation) {
        // Registers the new invitation in observer slot 0, so its later field changes reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Invitation);
        this.invitation = Invitation;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    public void setInvitationClickListener(@Nullable FamilySharingInvitationAdapter.InvitationItemClickListener InvitationClickListener) {
        this.invitationClickListener = InvitationClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(283);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return markDirtyForField((FamilySharingInvitationVo) object, fieldId);
        }
        return false;
    }

    private boolean markDirtyForField(FamilySharingInvitationVo Invitation, int fieldId) {
        // Field id 0 is treated like replacing the whole invitation (bit 0x1). Id 467 sets bit
        // 0x4, which redraws the selected-state drawables but is outside mask 0x9, so the username
        // is left alone. Any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 467) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the same lock means a change that arrives during
        // binding sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean invitationSelected = false;
        java.lang.String invitationUsername = null;
        Drawable statusIconDrawable = null;
        Drawable containerLayoutBackground = null;
        FamilySharingInvitationVo invitation = this.invitation;

        // Mask 0xd covers bits 0x1, 0x4 and 0x8. A null invitation leaves invitationSelected
        // false, so the unselected drawables are chosen.
        if ((dirtyFlags & 0xdL) != 0) {


            if (invitation != null) {
                // read Invitation.selected
                invitationSelected = invitation.isSelected();
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (invitationSelected) {
                    dirtyFlags |= 0xa0L;
                } else {
                    dirtyFlags |= 0x50L;
                }
            }
            statusIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(statusIcon.getContext(), invitationSelected ? 2131231628 : 2131231630);
            containerLayoutBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(containerLayout.getContext(), invitationSelected ? 2131231070 : 2131231071);
            // The username is read only for mask 0x9, that is a new invitation or a full
            // invalidation, because no observed field change maps to it.
            if ((dirtyFlags & 0x9L) != 0) {

                if (invitation != null) {
                    // read Invitation.username
                    invitationUsername = invitation.getUsername();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.containerLayout, containerLayoutBackground);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.statusIcon, statusIconDrawable);
        }
        // The click listener is attached only on full invalidation; the handler reads the current
        // invitation and listener when the click happens.
        if ((dirtyFlags & 0x8L) != 0) {

            this.containerLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameText, invitationUsername);
        }
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View view) {
        FamilySharingInvitationVo invitation = this.invitation;
        FamilySharingInvitationAdapter.InvitationItemClickListener invitationClickListener = this.invitationClickListener;
        boolean hasClickListener = false;


        // With no listener the click is ignored; when a listener exists, a null invitation is
        // still passed through.
        hasClickListener = (invitationClickListener) != (null);
        if (hasClickListener) {


            invitationClickListener.onInvitationSelected(invitation);
        }
    }

}
