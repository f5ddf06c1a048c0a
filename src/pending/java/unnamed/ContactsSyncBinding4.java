/*
 * Binds a ContactsSyncVo to a card whose only bound view is the last-backup text, and recomputes
 * that text whenever the object or its sync status changes. Setters and change callbacks set bits
 * in dirtyFlags under the object's lock and request a rebind. executeBindings later takes and
 * clears those bits and pushes the new text into the view. Bit 0x1 marks a status change, 0x2 a
 * new or changed view object, and 0x4 a full invalidation.
 */
package unnamed;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tr.com.sysabex.contacts.ContactSyncStatus;
import tr.com.sysabex.data.ui.ContactsSyncVo;

public class ContactsSyncBinding4 extends ContactsSyncItemBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final CardView cardView;
    @NonNull
    private final TextView lastBackupText;

    static {
        sIncludes = null;
        // Views that have ids but no binding expressions go to slots 2 and 3 of the four-slot
        // bindings array, which the constructor hands to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guiderTop, 2);
        sViewsWithIds.put(R.id.guider50, 3);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4.
     */
    private long dirtyFlags = -1;

    public ContactsSyncBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ContactsSyncBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (TextView) bindings[3], (View) bindings[2]);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.lastBackupText = (TextView) bindings[1];
        this.lastBackupText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so changes that arrive during the binding pass set fresh
        // bits and cause another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Spanned contactSyncVoLastBackupTextGetContactSyncStatusGetContext = null;
        ContactSyncStatus contactSyncVoGetContactSyncStatus = null;
        android.content.Context contextImplGetContext = null;
        ContactsSyncVo contactSyncVo = mSyncVo;

        if ((dirtyFlags & 0x7L) != 0) {

                if (contactSyncVo != null) {
                    // read contactSyncVo.contactSyncStatus
                    contactSyncVoGetContactSyncStatus = contactSyncVo.getContactSyncStatus();
                }
                // Observes the current status in slot 0 and replaces any earlier registration, so
                // a later status change reaches onFieldChange with localFieldId 0.
                updateRegistration(0, contactSyncVoGetContactSyncStatus);
                // read context
                contextImplGetContext = getRoot().getContext();

                // read contactSyncVo.lastBackupText(context, contactSyncVo.contactSyncStatus)
                contactSyncVoLastBackupTextGetContactSyncStatusGetContext = contactSyncVo != null ? contactSyncVo.getLastBackupText(contextImplGetContext, contactSyncVoGetContactSyncStatus) : null;
        }
        // With a null view object the computed text stays null, and null is what gets set on the
        // view.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.lastBackupText, contactSyncVoLastBackupTextGetContactSyncStatusGetContext);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSyncVoContactSyncStatus((ContactSyncStatus) object, fieldId);
            case 1 :
                return onSyncVoChanged((ContactsSyncVo) object, fieldId);
        }
        return false;
    }
    private boolean onSyncVoContactSyncStatus(ContactSyncStatus SyncVoContactSyncStatus, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSyncVoChanged(ContactsSyncVo SyncVo, int fieldId) {
        switch (fieldId) {
            // Field id 104 of the view object is handled like a status change and sets the same
            // 0x1 bit.
            case 104 :
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
    // Only variable id 111 is accepted; any other id returns false and changes nothing.
    if (111 == variableId) {
            setSyncVo((ContactsSyncVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSyncVo(@Nullable ContactsSyncVo SyncVo) {
        // Moves the slot-1 observation onto the new object, so its property changes reach
        // onSyncVoChanged.
        updateRegistration(1, SyncVo);
        this.mSyncVo = SyncVo;
        synchronized(this) {
                dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
}
