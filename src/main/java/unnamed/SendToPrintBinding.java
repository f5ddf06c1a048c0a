/*
 * Binds a layout whose root is a ConstraintLayout to the AddressInfoBinding base, which gets nine
 * child views. The constructor looks up those views and hands them to the base. A dirty-flag word
 * marks pending work: invalidateAll sets it and asks for a rebind, hasPendingBindings reports it,
 * and executeBindings clears it without touching any view. The view model can be set, but no view
 * reads it here.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import tr.com.sysabex.akillidepo.R;

public class SendToPrintBinding extends AddressInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each view id maps to its slot in the bindings array; slot 0 is left for the root, so
        // slots run 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addressDetailButton, 1);
        sViewsWithIds.put(R.id.cargoCompanyName, 2);
        sViewsWithIds.put(R.id.changeAddress, 3);
        sViewsWithIds.put(R.id.paymentChooseTitle, 4);
        sViewsWithIds.put(R.id.iconImageView, 5);
        sViewsWithIds.put(R.id.selectedAddress, 6);
        sViewsWithIds.put(R.id.img1, 7);
        sViewsWithIds.put(R.id.selectedAddressCity, 8);
        sViewsWithIds.put(R.id.confirmButton, 9);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts all bits set, so a binding counts as pending before the constructor's invalidateAll
     * narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public SendToPrintBinding(@Nullable DataBindingComponent bindingComponent,
                              @NonNull View root) {
        // Size 10 covers the root slot plus the nine mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SendToPrintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order; for example confirmButton
        // maps to 9, so bindings[9] comes first as a TextView.
        super(bindingComponent, root, 0
                , (TextView) bindings[9]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[8]
                , (ImageView) bindings[5]
                , (TextView) bindings[4]
                , (ImageView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag so only the binding tag set by setRootTag stays on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true until executeBindings resets it
                // to 0.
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
        // 477 is the id of the view model variable
        if (477 == variableId) {
            // A value that is not a PhotoPrintSendToPrintViewModel (or null) fails this cast with
            // ClassCastException.
            setViewModel((PhotoPrintSendToPrintViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PhotoPrintSendToPrintViewModel ViewModel) {
        // Only stores the field; the dirty flags stay as they were and no rebind is requested.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change is never reported as needing a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
