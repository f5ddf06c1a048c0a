/*
 * Binds a FamilyShareInfoVo to a family member invitation layout. It shows an invitations summary
 * text and shows or hides its container by whether that summary exists. Changes arrive through
 * setFamilyShareInfo or through observed property changes of the registered object. Both set bits
 * in dirtyFlags, and executeBindings later snapshots those bits and pushes the recomputed summary
 * to the views. Every access to dirtyFlags is synchronized on the binding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import tr.com.sysabex.data.ui.SubscriptionInfoVo;
import tr.com.sysabex.akillidepo.R;

public class PackagesFamilyMemberInvitations extends FamilyMemberInvitationsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Maps the two divider view ids to binding slots 2 and 3, which the constructor passes to
        // the superclass; slots 0 and 1 are the tagged container and text view.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.topDivider, 2);
        viewIdMap.put(R.id.bottomDivider, 3);
    }

    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final TextView infoText;
    /**
     * Bit 0x1 marks a new or wholly changed share info, 0x2 its property 285, 0x4 a full
     * invalidation. The field starts with all bits set until the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    public PackagesFamilyMemberInvitations(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
        this(component, root, androidx.databinding.ViewDataBinding.mapBindings(component, root, 4, includedLayouts, viewIdMap));
    }

    private PackagesFamilyMemberInvitations(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0, which setFamilyShareInfo fills through
        // updateRegistration.
        super(component, root, 1, (ImageView) bindings[3], (ImageView) bindings[2]);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.infoText = (TextView) bindings[1];
        this.infoText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (PackagesFamilyMemberInvitations.this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (PackagesFamilyMemberInvitations.this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (609 == variableId) {
            setFamilyShareInfo((SubscriptionInfoVo.FamilyShareInfoVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFamilyShareInfo(@Nullable SubscriptionInfoVo.FamilyShareInfoVo familyShareInfo) {
        // Moves observer slot 0 onto the new object before it is stored, so property changes of
        // that object reach onFieldChange.
        updateRegistration(0, familyShareInfo);
        this.familyShareInfo = familyShareInfo;
        synchronized (PackagesFamilyMemberInvitations.this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(609);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onFamilyShareChanged((SubscriptionInfoVo.FamilyShareInfoVo) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 means the whole object changed and sets 0x1; id 285 sets 0x2; any other id
     * returns false and leaves the flags as they are.
     */
    private boolean onFamilyShareChanged(SubscriptionInfoVo.FamilyShareInfoVo familyShareInfo, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (PackagesFamilyMemberInvitations.this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            case 285:
                synchronized (PackagesFamilyMemberInvitations.this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock lets changes that arrive during this
        // update set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        List familyShareInfoInvitations = null;
        java.lang.String invitationsSummary = null;
        boolean invitationsSummaryNotNull = false;
        SubscriptionInfoVo.FamilyShareInfoVo familyShareInfo = this.familyShareInfo;

        if ((dirtyFlags & 0x7L) != 0) {

            if (familyShareInfo != null) {
                familyShareInfoInvitations = familyShareInfo.getInvitations2();
            }
            if (familyShareInfo != null) {
                invitationsSummary = familyShareInfo.getInvitationsSummary(getRoot().getContext(), familyShareInfoInvitations);
            }
            // A null share info yields a null summary, which clears the text and gives the
            // container the visibility toVisibility returns for false.
            invitationsSummaryNotNull = invitationsSummary != null;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.containerLayout.setVisibility(VisibilityUtils.toVisibility(invitationsSummaryNotNull));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, invitationsSummary);
        }
    }
}
