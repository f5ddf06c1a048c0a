/*
 * Applies a duplicate-contact value object to one list row: it fills a circle label, the contact
 * name and a formatted count of matching contacts, and sets fixed fonts on all three text views.
 * Changes reach the views through a bitmask of dirty flags. setContactVo and the observed object's
 * property callbacks set bits, requestRebind schedules executeBindings, and executeBindings takes
 * and clears the mask under the object lock. It then updates only the views whose bits are set.
 * The value object is observed as local field 0, so its property notifications arrive through
 * onFieldChange.
 */
package tr.com.sysabex.ui.contacts.duplicate.list.adapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;

public class DuplicateContactItemBindingImpl extends DuplicateContactItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DuplicateContactItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: the root layout at index 0 and the three text views at 1 to 3,
        // with no includes and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DuplicateContactItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field is declared, used for the contact value object; index 1 is
        // the circle text, 3 the count and 2 the name.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that were used to locate each view while mapping.
        this.contactCircleText.setTag(null);
        this.contactCount.setTag(null);
        this.contactName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with the full-refresh bit, so the first pass runs
        // every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit, and every view block in executeBindings tests it,
                // so all text and all fonts are applied on the next pass.
                mDirtyFlags = 0x20L;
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
        // Matches the same id that setContactVo announces through notifyPropertyChanged; an
        // unknown id returns false, which tells the caller the variable does not belong to this
        // layout.
        if (73 == variableId) {
            setContactVo((tr.com.sysabex.data.ui.DuplicateContactItemVo) variable);
        }
        else if (221 == variableId) {
            setListener((tr.com.sysabex.ui.contacts.duplicate.list.adapter.DuplicateContactsAdapter.Listener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContactVo(@Nullable tr.com.sysabex.data.ui.DuplicateContactItemVo ContactVo) {
        // Stops observing the previous object and starts observing the new one as field 0, so
        // later property changes reach onChangeContactVo.
        updateRegistration(0, ContactVo);
        this.mContactVo = ContactVo;
        synchronized(this) {
            // Bit 0x1 means the whole object was replaced, and it is in every view mask, so the
            // label, name and count are all recomputed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    public void setListener(@Nullable tr.com.sysabex.ui.contacts.duplicate.list.adapter.DuplicateContactsAdapter.Listener Listener) {
        // Only stores the value; no dirty bit is set and no rebind is requested.
        this.mListener = Listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContactVo((tr.com.sysabex.data.ui.DuplicateContactItemVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContactVo(tr.com.sysabex.data.ui.DuplicateContactItemVo ContactVo, int fieldId) {
        // fieldId 0 marks the whole object dirty, and each other id maps to one property bit. For
        // example, id 250 sets 0x8, which only the name mask 0x29 includes, so only contactName is
        // rewritten. An unknown id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 212) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 250) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 86) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contactVoLabel = null;
        java.lang.String contactVoCountSameContactsContactCount = null;
        java.lang.String contactVoName = null;
        int contactVoCountSameContacts = 0;
        tr.com.sysabex.data.ui.DuplicateContactItemVo contactVo = mContactVo;

        // 0x3d combines every bit that can change text: 0x1, 0x4, 0x8, 0x10 and 0x20.
        if ((dirtyFlags & 0x3dL) != 0) {

            // The count is rebuilt for a replaced object (0x1), a count change (0x10) or a full
            // refresh (0x20); with a null object the count stays 0, and the format string is still
            // applied to 0.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (contactVo != null) {
                        // read contactVo.countSameContacts
                        contactVoCountSameContacts = contactVo.getCountSameContacts();
                    }
                    // read String.format(contactCount.getResources().getString(R.string.contact_phase2_delete_duplicates_items_count), contactVo.countSameContacts)
                    contactVoCountSameContactsContactCount = java.lang.String.format(contactCount.getResources().getString(R.string.contact_phase2_delete_duplicates_items_count), contactVoCountSameContacts);
            }
            // 0x29 covers a replaced object, a name change (0x8) and a full refresh; a null object
            // leaves the name null.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (contactVo != null) {
                        // read contactVo.name
                        contactVoName = contactVo.getName();
                    }
            }
            // 0x25 covers a replaced object, a label change (0x4) and a full refresh.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (contactVo != null) {
                        // read contactVo.label
                        contactVoLabel = contactVo.getLabel();
                    }
            }
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactCircleText, contactVoLabel);
        }
        // Fonts depend on no variable, so they are applied only on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {

            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.contactCircleText, "SysabexSaturaMed", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.contactCount, "SysabexSaturaDem", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.contactName, "SysabexSaturaMed", false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactCount, contactVoCountSameContactsContactCount);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactName, contactVoName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: contactVo
        0x4L: contactVo.label
        0x8L: contactVo.name
        0x10L: contactVo.countSameContacts
        0x20L: null
    flag mapping end*/
}
