/*
 * Binds one selected-contact row. The constructor takes the four views out of the inflated layout,
 * wires two click callbacks and marks everything dirty; executeBindings later pushes the contact's
 * display name and role label into the two text views. State flows through mDirtyFlags, a bit set
 * guarded by synchronized(this): setContactVo sets 0x1, setListener sets 0x2, a role change
 * reported by the observed contact sets 0x4, and invalidateAll sets 0x8. executeBindings reads and
 * clears these bits in one step, then redraws only the parts whose bits are set, and clicks reach
 * the listener through _internalCallbackOnClick.
 */
package tr.com.sysabex.ui.privateshare.selected;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tr.com.sysabex.data.ui.ContactDataPrivateShareVo;

public class ItemSelectedContactPrivateShareBindingImpl extends ItemSelectedContactPrivateShareBinding implements tr.com.sysabex.akillidepo.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because the layout has no included layouts and no views that need
     * id-only lookup, so mapBindings relies on the tagged views alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback139;
    @Nullable
    private final android.view.View.OnClickListener mCallback140;

    public ItemSelectedContactPrivateShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the array that mapBindings fills; the private constructor reads
        // indexes 0 to 3 back out of it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSelectedContactPrivateShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observed-field slot, slot 0, which setContactVo registers the
        // contact in.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once mapBindings has used it to place the view in the array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback139 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 1);
        mCallback140 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 2);
        // This leaves only 0x8 set, so the first executeBindings fills both texts and also
        // attaches the fonts and click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // It assigns rather than ORs: any pending bits are replaced by 0x8, and every mask
                // that executeBindings tests (0xd, 0x9, 0x8) includes that bit.
                mDirtyFlags = 0x8L;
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
        // An unknown id returns false, telling the caller that this layout has no such variable.
        if (221 == variableId) {
            setListener((tr.com.sysabex.ui.privateshare.selected.OnSelectedItemClickListener) variable);
        }
        else if (73 == variableId) {
            setContactVo((tr.com.sysabex.data.ui.ContactDataPrivateShareVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable OnSelectedItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }
    @Override
    public void setContactVo(@Nullable ContactDataPrivateShareVo ContactVo) {
        // Registers the new contact in observer slot 0, so its later property changes arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ContactVo);
        this.mContactVo = ContactVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContactVo((tr.com.sysabex.data.ui.ContactDataPrivateShareVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContactVo(ContactDataPrivateShareVo ContactVo, int fieldId) {
        // A change to the whole object is treated like a new contact (0x1), while id 319 marks
        // only the role (0x4). Any other property id sets no bit and returns false.
        if (fieldId == tr.com.sysabex.akillidepo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 319) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter called while binding runs sets
            // fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContactDataPrivateShareVo contactVo = mContactVo;
        java.lang.String selectedTitle = null;
        java.lang.String contactVoRoleText = null;
        java.lang.String contactVoRole = null;

        // Example: after a role-only change just 0x4 is set, and 0x4 & 0xd = 4, so the role label
        // is recomputed. But 0x4 & 0x9 = 0, so the name is neither read nor written. After
        // setContactVo, 0x1 passes both masks.
        if ((dirtyFlags & 0xdL) != 0) {


                if (contactVo != null) {
                    // read contactVo.role
                    contactVoRole = contactVo.getRole();
                }


                if (contactVo != null) {
                    // read contactVo.getRoleText(getRoot().getContext(), contactVoRole)
                    contactVoRoleText = contactVo.getRoleLabel(getRoot().getContext(), contactVoRole);
                }
            if ((dirtyFlags & 0x9L) != 0) {

                    if (contactVo != null) {
                        // read contactVo.selectedTitle
                        selectedTitle = contactVo.getDisplayName();
                    }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, selectedTitle);
        }
        // Fonts and click listeners depend on no variable, so they are applied only on a full
        // invalidation such as the one the constructor makes.
        if ((dirtyFlags & 0x8L) != 0) {

            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView1, "SysabexSaturaDem", false);
            this.mboundView2.setOnClickListener(mCallback139);
            this.mboundView3.setOnClickListener(mCallback140);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView3, "SysabexSaturaDem", false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, contactVoRoleText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Listener and contact are read at click time, so a listener set after binding takes
        // effect without a rebind. A null listener makes the click do nothing, while a null
        // contact is passed through as it is.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listener
                OnSelectedItemClickListener listener = mListener;
                // contactVo
                ContactDataPrivateShareVo contactVo = mContactVo;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.removeFromSelected(contactVo);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener
                OnSelectedItemClickListener listener = mListener;
                // contactVo
                ContactDataPrivateShareVo contactVo = mContactVo;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onEditRoleClick(contactVo);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contactVo
        flag 1 (0x2L): listener
        flag 2 (0x4L): contactVo.role
        flag 3 (0x8L): null
    flag mapping end*/
}
