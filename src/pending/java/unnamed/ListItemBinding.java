/*
 * Binds a list item layout that has no variables and no observed fields. Its only state is a dirty
 * flag that records whether a rebind is still pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import tr.com.sysabex.akillidepo.R;

public class ListItemBinding extends BaseListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Maps layout view ids to slots in the bindings array; slots 1 to 3 must match the casts
        // in the private constructor, and slot 0 is read as the root ConstraintLayout.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.nestedScrollId, 1);
        viewIdMap.put(R.id.embeddedRecyclerViewId, 2);
        viewIdMap.put(R.id.header, 3);
    }

    /**
     * Non-zero means a rebind is pending: invalidateAll sets it to 1, executeBindings clears it to
     * 0 and hasPendingBindings reads it, always under the instance lock.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final ConstraintLayout constraintRoot;

    public ListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: the root plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    private ListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[3]
                , (RecyclerView) bindings[2]
                , (CardView) bindings[1]
        );
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right away so a first rebind is requested on construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}
