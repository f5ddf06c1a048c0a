/*
 * A data-binding class for a bottom sheet layout with no bound variables. It collects the layout's
 * views, hands them to the BottomSheetBinding superclass and tracks only a pending-rebind flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import tr.com.sysabex.ui.main.info.BottomSheetBinding;

public class BottomSheetTrashDialogBinding extends BottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is left for the
     * root, so these ids use slots 1 to 7.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(2131362534, 1);
        VIEWS_WITH_IDS.put(2131363841, 2);
        VIEWS_WITH_IDS.put(2131363843, 3);
        VIEWS_WITH_IDS.put(2131363842, 4);
        VIEWS_WITH_IDS.put(2131363825, 5);
        VIEWS_WITH_IDS.put(2131363834, 6);
        VIEWS_WITH_IDS.put(2131362461, 7);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    public BottomSheetTrashDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the root plus the seven views listed in VIEWS_WITH_IDS;
        // INCLUDED_LAYOUTS is null because no layouts are included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    private BottomSheetTrashDialogBinding(DataBindingComponent bindingComponent, View root,
                                          Object[] bindings) {
        // The slots are passed in the order of the superclass constructor's parameters, not in
        // slot order, so slot 7 comes first and slot 1 second.
        super(bindingComponent, root, 0
                , (Guideline) bindings[7]
                , (ImageView) bindings[0x1]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[0x2]
                , (TextView) bindings[0x4]
                , (TextView) bindings[0x3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0x0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * A nonzero value means a rebind is pending; it starts at -1, and the constructor's
     * invalidateAll sets it to 1 until executeBindings clears it.
     */
    private long pendingBindings = -1L;

    @Override
    protected void executeBindings() {
        // Every read and write of pendingBindings locks on this, keeping the flag consistent
        // between invalidateAll, executeBindings and hasPendingBindings.
        synchronized (this) {
            pendingBindings = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingBindings != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingBindings = 0x1;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change triggers a rebind.
        return false;
    }
}
