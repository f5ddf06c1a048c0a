/*
 * Binds a constraint-layout view tree that has no binding variables and no observed fields, so the
 * binding only tracks whether a rebind is pending. The public constructor collects the root's
 * views into a seven-slot array and passes the typed views to the base class. It then marks
 * everything dirty, and executeBindings later clears that state.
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

public class ContentLayoutBinding extends ContentLayoutBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Any nonzero value means bindings are pending. It starts at -1, invalidateAll sets it to 1,
     * and executeBindings resets it to 0.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is not listed
        // because it holds the root layout.
        sViewsWithIds.put(2131362534, 1);
        sViewsWithIds.put(2131363843, 2);
        sViewsWithIds.put(2131363842, 3);
        sViewsWithIds.put(2131363825, 4);
        sViewsWithIds.put(2131363834, 5);
        sViewsWithIds.put(2131362461, 6);
    }

    public ContentLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 7 covers the root in slot 0 plus the six registered ids in slots 1 through
        // 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, sViewsWithIds));
    }

    private ContentLayoutBinding(DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        // The slot order here must match the slot numbers in sViewsWithIds, or the casts pick up
        // the wrong views.
        super(bindingComponent, root, 0,
                (Guideline) bindings[6], (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[2]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
