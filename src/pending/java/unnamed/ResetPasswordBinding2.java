/*
 * Binds a reset-password layout with a LinearLayout root to its child views, with no observable
 * fields or variables. A static id table sets the array slot for each child view. A single dirty
 * flag tracks pending work: invalidateAll sets it, and executeBindings clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ResetPasswordBinding2 extends ResetPasswordBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        viewsWithIds.put(R.id.parent_layout, 1);
        viewsWithIds.put(R.id.display_user_info_layout, 2);
        viewsWithIds.put(R.id.cur_password, 3);
        viewsWithIds.put(R.id.info_text_view, 4);
        viewsWithIds.put(R.id.new_password, 5);
        viewsWithIds.put(R.id.reenter_new_password, 6);
    }

    public ResetPasswordBinding2(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 7 is the array size: the root plus the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId) {

        return false;
    }

    private ResetPasswordBinding2(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Each cast must match the view type at that slot; for example, cur_password is at slot 3
        // and is cast to EditText.
        super(bindingComponent, root, 0,
                (android.widget.EditText) bindings[3],
                (android.widget.ImageView) bindings[2],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[1]);

        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock serializes access to dirtyFlags, and requestRebind is called only after the
        // lock is released.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value means a rebind is pending, including the starting value of -1.
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a binding pass only marks the binding
            // clean.
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

}
