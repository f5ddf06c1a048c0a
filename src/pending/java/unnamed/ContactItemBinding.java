/*
 * Binds one contact row: the label, name and number views show a ContactItemVo's fields, the
 * number is visible or gone by its isNumberVisible, and a click on the row layout hands the
 * current contact to the ContactListener. Setters and field-change callbacks only set bits in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits under the
 * lock and updates just the views whose bits are set. Bit 0x1 means the contact changed, 0x2 the
 * listener, 0x4 a full rebind.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.contacts.ContactItemVo;
import tr.com.sysabex.akillidepo.generated.callback.OnClickListener;

public class ContactItemBinding extends AbstractContactItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView labelView;
    @NonNull
    private final android.widget.TextView nameView;
    @NonNull
    private final android.widget.TextView numberView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener listener;

    public ContactItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 4 views, which the private constructor reads as bindings[0] to
        // bindings[3].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ContactItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        // Each view is cast from its fixed slot, so the slot order must match these casts.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelView = (android.widget.TextView) bindings[1];
        this.labelView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        this.numberView = (android.widget.TextView) bindings[3];
        this.numberView.setTag(null);
        setRootTag(root);
        // listeners
        this.listener = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings also attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, since 0x4 alone makes executeBindings redo both the
            // texts and the click listener.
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

    private boolean onContactFieldChange(ContactItemVo Contact, int fieldId) {
        // Field id 0 marks the contact dirty; any other id is reported as not handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 323 routes to setListener and 105 to setContact, the same ids those setters pass to
        // notifyPropertyChanged; a value of the wrong type fails the cast with ClassCastException.
        if (323 == variableId) {
            setListener((ContactListener) variable);
        }
        else if (105 == variableId) {
            setContact((ContactItemVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onContactFieldChange((ContactItemVo) object, fieldId);
        }
        return false;
    }

    @Override
    public void setContact(@Nullable ContactItemVo Contact) {
        // Registers the new contact under local field id 0, the id onFieldChange routes to
        // onContactFieldChange.
        updateRegistration(0, Contact);
        this.mContact = Contact;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable ContactListener Listener) {
        // The listener is only read at click time, so its 0x2 bit triggers no view update in
        // executeBindings.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(323);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets setters called during binding mark new bits
            // for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContactItemVo contact = mContact;
        java.lang.String contactLabel = null;
        java.lang.String contactName = null;
        boolean contactIsNumberVisible = false;
        int numberViewVisibility = 0;
        java.lang.String contactDisplayNumber = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null contact leaves all texts null and the number GONE, since the visibility
                // flag stays false.
                if (contact != null) {
                    // read contact.isNumberVisible
                    contactIsNumberVisible = contact.isNumberVisible();
                    // read contact.displayNumber
                    contactDisplayNumber = contact.getDisplayNumber();
                    // read contact.name
                    contactName = contact.getName();
                    // read contact.label
                    contactLabel = contact.getLabel();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(contactIsNumberVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read contact.isNumberVisible ? View.VISIBLE : View.GONE
                numberViewVisibility = ((contactIsNumberVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only the full-rebind bit reattaches the row's click listener; after setContact alone
        // (flags 0x1) this is skipped and only the texts below are rewritten.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, contactLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, contactName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberView, contactDisplayNumber);
            this.numberView.setVisibility(numberViewVisibility);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        ContactListener listener = mListener;
        // contact
        ContactItemVo contact = mContact;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // Both fields were read once into locals; the contact passed may be null, nothing happens
        // when no listener is set, and sourceId is not consulted.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.onContactSelected(contact);
        }
    }
    // dirty flags: 0x1 contact, 0x2 listener, 0x4 rebind all, 0x8/0x10 number visibility
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
