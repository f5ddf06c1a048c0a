/*
 * Fills the last backup text from the ContactsSyncVo. The variable is observed as local field 0.
 * Setting it, or a change it reports with field id 0, marks dirty bit 0x1 and asks for a rebind,
 * while invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the lock. It
 * then asks the variable for the text, passing the root view's context and the current sync
 * status, and sets the result on the text view; the text is cleared when there is no variable or
 * no status.
 */
package tr.com.sysabex.akillidepo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class IncludeCardContactSyncLastBackupBindingImpl extends IncludeCardContactSyncLastBackupBinding  {

    /**
     * No included layouts and no views found only by id; both views are mapped from their tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public IncludeCardContactSyncLastBackupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the card at 0 and the last backup text at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private IncludeCardContactSyncLastBackupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The card is the root; its one bound view is the last backup text.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags removes the markers mapBindings used to locate both views.
        this.card.setTag(null);
        this.tvLastBackup.setTag(null);
        setRootTag(root);
        // The first pass then runs even with no variable and clears the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: after construction the flags go from all ones to 0x2; 0x2 & 0x3 is not
                // zero, so the next pass runs and sets a null text.
                mDirtyFlags = 0x2L;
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
        // Only 77, the id setContactsSyncVo also notifies, sets the variable; other ids return
        // false.
        if (77 == variableId) {
            setContactsSyncVo((tr.com.sysabex.data.ui.ContactsSyncVo) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setContactsSyncVo(@Nullable tr.com.sysabex.data.ui.ContactsSyncVo ContactsSyncVo) {
        // Registers the new value as observed field 0 and stops observing the old one.
        updateRegistration(0, ContactsSyncVo);
        this.mContactsSyncVo = ContactsSyncVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that the variable changed; the rebind is scheduled right
        // after.
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContactsSyncVo((tr.com.sysabex.data.ui.ContactsSyncVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContactsSyncVo(tr.com.sysabex.data.ui.ContactsSyncVo ContactsSyncVo, int fieldId) {
        // A change reported for a single property id, rather than field id 0, does not rebind
        // here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock lets a change during the pass set new
            // bits for a later pass.
            mDirtyFlags = 0;
        }
        tr.com.sysabex.data.ui.ContactsSyncVo contactsSyncVo = mContactsSyncVo;
        // Stays null unless both the variable and its status are present.
        android.text.Spanned contactsSyncVoLastBackupText = null;
        if ((dirtyFlags & 0x3L) != 0) {

                // The text needs a status; without one the view stays empty.
                if (contactsSyncVo != null && contactsSyncVo.getContactSyncStatus() != null) {
                    // read contactsSyncVo.getLastBackupText(context, contactsSyncVo.contactSyncStatus)
                    contactsSyncVoLastBackupText = contactsSyncVo.getLastBackupText(getRoot().getContext(), contactsSyncVo.getContactSyncStatus());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null text empties the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastBackup, contactsSyncVoLastBackupText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contactsSyncVo
        flag 1 (0x2L): null
    flag mapping end*/
}
