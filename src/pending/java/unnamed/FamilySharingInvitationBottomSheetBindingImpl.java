/*
 * Data-binding implementation for a bottom sheet. It shows the content layout while a
 * SelectFamilyMemberInvitationBottomSheetVo is bound, and it enables the confirm button once that
 * Vo has a selected invitation. setVo and change notifications from the Vo or its selected
 * invitation set bits in mDirtyFlags under the object's lock and request a rebind. executeBindings
 * then takes and clears those bits and updates only the views tied to them, re-registering the
 * selected invitation as observed slot 1 on each such pass.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tr.com.sysabex.data.ui.FamilySharingInvitationVo;
import tr.com.sysabex.data.ui.SelectFamilyMemberInvitationBottomSheetVo;

public class FamilySharingInvitationBottomSheetBindingImpl extends FamilySharingInvitationBottomSheetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots 3 to 7 in the bindings array; slots 0 to 2 hold the tagged
        // root, content layout and one more tagged view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottomSheetClose, 3);
        sViewsWithIds.put(R.id.bottomSheetInfoTv, 4);
        sViewsWithIds.put(R.id.bottomSheetListTv, 5);
        sViewsWithIds.put(R.id.selectedInvitationDeviceImv, 6);
        sViewsWithIds.put(R.id.usersRcv, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public FamilySharingInvitationBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots match indexes 0 through 7 used below.
        this(
            bindingComponent,
            root,
            androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds)
        );
    }
    private FamilySharingInvitationBottomSheetBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The 2 is the number of observed local field slots, matching ids 0 and 1 used by
        // updateRegistration and onFieldChange.
        super(
            bindingComponent,
            root,
            2,
            (ImageView) bindings[3],
            (ImageView) bindings[6],
            (androidx.recyclerview.widget.RecyclerView) bindings[7],
            (TextView) bindings[2],
            (TextView) bindings[5],
            (TextView) bindings[4]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that was used to locate this view during mapBindings.
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(root);
        // Sets flag 0x4 so that the first executeBindings pass refreshes both visibility and the
        // button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; 0x4 falls inside both masks 0x5 and 0x7, so
                // every view update runs on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 609, the id setVo notifies, is accepted; any other id leaves state
        // untouched and returns false.
        if (609 == variableId) {
            setVo((SelectFamilyMemberInvitationBottomSheetVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVo(@Nullable SelectFamilyMemberInvitationBottomSheetVo Vo) {
        // Observing the Vo in slot 0 routes its property changes to onChangeVo through
        // onFieldChange.
        updateRegistration(0, Vo);
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(609);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls: 0 is the Vo and 1 is its selected
        // invitation.
        switch (localFieldId) {
            case 0 :
                return onChangeVo((SelectFamilyMemberInvitationBottomSheetVo) object, fieldId);
            case 1 :
                return onChangeSelectedInvitation((FamilySharingInvitationVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVo(SelectFamilyMemberInvitationBottomSheetVo Vo, int fieldId) {
        // A whole-object change marks the Vo flag 0x1, which makes both the visibility and button
        // updates run.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 472) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedInvitation(FamilySharingInvitationVo selectedInvitation2, int fieldId) {
        // Any change on the selected invitation object itself reuses flag 0x2 and refreshes only
        // the button.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so changes that arrive during binding
            // set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        SelectFamilyMemberInvitationBottomSheetVo Vo = mVo;
        // visible
        boolean viewVisibleBoolean = false;
        // enabled
        boolean buttonEnabled = false;

        // content is shown only while a Vo is bound
        boolean thenVisibleBoolean = (dirtyFlags & 0x5L) != 0 && Vo != null;
        // read Vo.selectedInvitation2
        FamilySharingInvitationVo VoSelectedInvitation2 = null;

        // Runs for any dirty bit. For example, 0x2 alone reaches this block but skips visibility,
        // while 0x1 reaches both.
        if ((dirtyFlags & 0x7L) != 0) {



                if (Vo != null) {
                    // read Vo.selectedInvitation2
                    VoSelectedInvitation2 = Vo.getSelectedInvitation2();
                }
                // Re-registers slot 1 on each pass, so an invitation that is replaced or becomes
                // null stops being observed in place of the new one.
                updateRegistration(1, VoSelectedInvitation2);


                if (VoSelectedInvitation2 != null) {
                    // enabled once an invitation is selected
                    buttonEnabled = true;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            viewVisibleBoolean = thenVisibleBoolean;
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Shown only when the Vo is non-null. A null Vo passes false to
            // VisibilityUtils.toVisibility.
            this.contentLayout.setVisibility(VisibilityUtils.toVisibility(viewVisibleBoolean));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Disabled whenever the Vo or its selected invitation is null.
            this.confirmButton.setEnabled(buttonEnabled);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Vo
        flag 1 (0x2L): Vo.selectedInvitation2
        flag 2 (0x4L): null
    flag mapping end*/
}
