/*
 * Data binding for a LinearLayout root holding two text views, with no bound variables; it only
 * tracks a dirty flag so the framework can tell whether a rebind is pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import tr.com.sysabex.akillidepo.R;

public class TwoTextViewsBinding extends TextViewsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    @Nullable
    private static final SparseIntArray SPARSE_VIEW_IDS = new SparseIntArray();

    static {
        // Slot numbers in the array filled by mapBindings; slot 0 is the root, which is why
        // mapBindings is asked for three slots.
        SPARSE_VIEW_IDS.put(R.id.text_direct_2, 1);
        SPARSE_VIEW_IDS.put(R.id.text_direct_1, 2);
    }

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts nonzero so hasPendingBindings is true before the first executeBindings; invalidateAll
     * sets it to 1 and executeBindings clears it to 0.
     */
    private long dirtyFlags = -1L;

    public TwoTextViewsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDED_LAYOUTS, SPARSE_VIEW_IDS));
    }

    private TwoTextViewsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds text_direct_1 and slot 1 holds text_direct_2, so this order decides which
        // view the parent constructor receives in each position.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );

        this.rootLayout = (LinearLayout) bindings[0];

        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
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

        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
