/*
 * Connects the address_dialog layout to AddressDialogBinding. mapBindings fills a 15-slot array:
 * the root LinearLayout at 0 and the views listed in sViewsWithIds at 1 to 14; the constructor
 * then casts each slot into its field. The view model can be set directly or through setVariable
 * with BR.viewModel, and it is only stored. executeBindings writes nothing to the views and just
 * clears the single dirty bit, which synchronized(this) guards.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;

/**
 * Generated binding of address_dialog: the root (slot 0) and the views with ids; nothing is bound.
 */
public class AddressDialogBindingImpl extends AddressDialogBinding {

    /**
     * No included layouts, so mapBindings creates no child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 14 must match the order of the casts in the private constructor; slot 0 is
        // the root, which needs no id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.sName, 2);
        sViewsWithIds.put(R.id.sSurname, 3);
        sViewsWithIds.put(R.id.sPhone, 4);
        sViewsWithIds.put(R.id.sMail, 5);
        sViewsWithIds.put(R.id.sLabel, 6);
        sViewsWithIds.put(R.id.sTC, 7);
        sViewsWithIds.put(R.id.sBirthdate, 8);
        sViewsWithIds.put(R.id.editTextCountry, 9);
        sViewsWithIds.put(R.id.citySpinnerText, 10);
        sViewsWithIds.put(R.id.editTextDistrict, 11);
        sViewsWithIds.put(R.id.districtSpinnerText, 12);
        sViewsWithIds.put(R.id.checkBoxKVKKAndLicensing, 13);
        sViewsWithIds.put(R.id.buttonSaveAddress, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AddressDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root plus the 14 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AddressDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8], (android.widget.LinearLayout) bindings[9], (android.widget.TextView) bindings[10], (android.widget.LinearLayout) bindings[11], (android.widget.TextView) bindings[12], (android.widget.CheckBox) bindings[13], (android.widget.Button) bindings[14]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag, so hasPendingBindings reports true until the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // There are no included bindings to ask, so only this binding's flag counts.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel id is accepted; any other id returns false, so the caller knows this
        // layout has no such variable.
        if (tr.com.sysabex.akillidepo.BR.viewModel == variableId) {
            setViewModel((unnamed.PhotoPrintAddressViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable unnamed.PhotoPrintAddressViewModel viewModel) {
        this.mViewModel = viewModel;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, so hasPendingBindings returns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
