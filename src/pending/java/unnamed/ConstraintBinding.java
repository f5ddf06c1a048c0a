/*
 * Binds a layout with a ConstraintLayout root, one ImageView and two TextViews for Android data
 * binding, with no bound variables. The public constructor collects the views with mapBindings,
 * and the private one hands them to the base class and marks everything dirty. Because nothing is
 * bound, the dirty flag only records whether a rebind is pending, and executeBindings just clears
 * it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ConstraintBinding extends ConstraintBindingBase {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps three view ids to slots 1 to 3 of the bindings array; slot 0 holds the root.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(2131362718, 1);
        viewIdMap.put(2131363625, 2);
        viewIdMap.put(2131363580, 3);
    }

    @NonNull
    private final ConstraintLayout mboundView01;

    /**
     * Nonzero means a rebind is pending; it starts at -1 and the constructor's invalidateAll sets
     * it to 1.
     */
    private long dirtyFlags = -1L;

    public ConstraintBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: the root plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    private ConstraintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in base-constructor order, so each cast must match the view type: slot 1 is the
        // ImageView, slots 3 and 2 are the TextViews; 0 means no observable fields are tracked.
        super(
                bindingComponent,
                root,
                0,
                (ImageView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[2]);
        this.mboundView01 = (ConstraintLayout) bindings[0];
        // Clears the root layout's tag, then setRootTag stores this binding on the root so it can
        // be found from the view.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    protected void executeBindings() {
        synchronized (this) {
            // There are no variables to apply, so a pass only clears the pending flag.
            dirtyFlags = 0;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every id as handled without storing the value.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so a field change never triggers a rebind.
        return false;
    }
}
