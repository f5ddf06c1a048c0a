/*
 * Implements the update-information dialog binding: it shows the bound email and phone number in
 * two text views and gives the dialog's five text views fixed fonts. setEmail and setPhoneNumber
 * store the value, set one dirty bit and request a rebind; executeBindings then takes and clears
 * the bits and writes only the text whose bit is set. Fonts are written only when invalidateAll
 * has set the initial-bind bit. No observable objects are registered, so changes reach the views
 * only through the setters.
 */
package tr.com.sysabex.ui.main;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tr.com.sysabex.util.android.databinding.BindingAdapters;

public class UpdateInformationRequiredDialogBindingImpl extends UpdateInformationRequiredDialogBinding  {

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
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // bit 0: email, bit 1: phoneNumber, bit 2: initial bind
    private long mDirtyFlags = -1L;

    public UpdateInformationRequiredDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six tagged views are mapped: the root at 0, three private text views at 1 to 3, and
        // tvUpdate and tvYes at 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private UpdateInformationRequiredDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local field slots, since the email and phone number are plain strings
        // that are never observed.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvUpdate.setTag(null);
        this.tvYes.setTag(null);
        setRootTag(root);
        // The initial-bind bit set here makes the first pass write the fonts and both texts,
        // because 0x4 falls inside both the 0x5 and 0x6 masks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 120 and 275 are the same ids that the matching setters pass to
        // notifyPropertyChanged.
        if (120 == variableId) {
            setEmail((String) variable);
        }
        else if (275 == variableId) {
            setPhoneNumber((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEmail(@Nullable String Email) {
        this.mEmail = Email;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    public void setPhoneNumber(@Nullable String PhoneNumber) {
        this.mPhoneNumber = PhoneNumber;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(275);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This always returns false because no slot is ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock means a setter called during this pass sets a new
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        String email = mEmail;
        String phoneNumber = mPhoneNumber;

        // Example: setEmail after the first pass leaves 0x1; 0x1 & 0x5 is nonzero, so the email
        // text updates, while 0x1 & 0x6 and 0x1 & 0x4 are zero, so the phone text and fonts stay
        // as they were.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, email);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, phoneNumber);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // mboundView1 only gets a font here; no variable is written into its text.
            BindingAdapters.setFont(this.mboundView1, "SysabexSaturaDem", false);
            BindingAdapters.setFont(this.mboundView2, "SysabexSaturaReg", false);
            BindingAdapters.setFont(this.mboundView3, "SysabexSaturaReg", false);
            BindingAdapters.setFont(this.tvUpdate, "SysabexSaturaDem", false);
            BindingAdapters.setFont(this.tvYes, "SysabexSaturaDem", false);
        }
    }
}
