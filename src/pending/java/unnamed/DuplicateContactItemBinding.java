/*
 * Binds a DuplicateContactItemVo to three text views, refreshing only the views whose inputs
 * changed. Setters and observed property changes set bits in dirtyFlags under the instance lock
 * and request a rebind; executeBindings then takes and clears the bits, reads the needed getters
 * and writes the text. Bit 0x1 marks the contact object, 0x4, 0x8 and 0x10 mark single fields, and
 * 0x20 marks a full invalidation; each view mask combines its own field bit with 0x1 and 0x20.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.DuplicateContactItemVo;

public class DuplicateContactItemBinding extends ContactBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIds;

    static {
        includedLayouts = null;
        viewIds = null;
    }

    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout constraintLayout;

    public DuplicateContactItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots from the root: slot 0 is the ConstraintLayout, and slots 1
        // to 3 are the text views handed to the base constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }

    private DuplicateContactItemBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.labelView.setTag(null);
        this.countView.setTag(null);
        this.nameView.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // A first full bind runs even if no contact is ever set; in that case name and label get
        // null and the count is formatted from 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x20 is in every view mask, so the next pass rewrites all
            // three views.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 323 sets the listener and 105 the contact; any other id changes nothing and returns
        // false.
        if (323 == variableId) {
            setListener((ContactActions.Listener) variable);
        } else if (105 == variableId) {
            setContact((DuplicateContactItemVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable ContactActions.Listener Listener) {
        this.listener = Listener;
    }

    @Override
    public void setContact(@Nullable DuplicateContactItemVo Contact) {
        // Observes the new contact as local field 0, so its property changes arrive in
        // onFieldChange with localFieldId 0; the 0x1 bit set below is in all three masks.
        updateRegistration(0, Contact);
        this.contact = Contact;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContact((DuplicateContactItemVo) object, fieldId);
        }
        return false;
    }

    private boolean onChangeContact(DuplicateContactItemVo Contact, int fieldId) {
        // fieldId 0 marks the whole object; 316, 360 and 121 set 0x4, 0x8 and 0x10, each of which
        // is in just one view mask; unknown ids set nothing and return false.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 316) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 360) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 121) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared atomically, so a change arriving mid-pass sets new bits for
        // another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String androidStringFormatTextViewAndroidStringCountPluralsCountContactsNullCountContactsNullContactCount = null;
        java.lang.String contactName = null;
        tr.com.sysabex.data.ui.DuplicateContactItemVo contact = this.contact;
        java.lang.String contactLabel = null;
        int countSameContacts = 0;

        // 0x3d is the union of the three masks. Example: a field 121 change leaves 0x10; 0x10 &
        // 0x31 is nonzero while 0x10 & 0x25 and 0x10 & 0x29 are 0, so only the count is read and
        // rewritten.
        if ((dirtyFlags & 0x3dL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {

                    if (contact != null) {
                        // read contact.name
                        contactName = contact.getName();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    if (contact != null) {
                        // read contact.label
                        contactLabel = contact.getLabel();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (contact != null) {
                        // read contact.countSameContacts
                        countSameContacts = contact.getCountSameContacts();
                    }
                    androidStringFormatTextViewAndroidStringCountPluralsCountContactsNullCountContactsNullContactCount = java.lang.String.format(countView.getResources().getString(2131952145), countSameContacts);
            }
        }
        // Each view is written under the same mask as its read, so it is touched only when its
        // value was computed in this pass.
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, contactLabel);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, androidStringFormatTextViewAndroidStringCountPluralsCountContactsNullCountContactsNullContactCount);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, contactName);
        }
    }
}
