/*
 * Binds a layout that has no variables or observed fields; its five id-mapped LinearLayouts are
 * handed to the superclass. mapBindings fills a six-slot array, with slot 0 as the root and slots
 * 1 to 5 as the mapped views. invalidateAll marks the binding dirty and requests a rebind, and
 * executeBindings only clears that flag, so no view is updated here.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import tr.com.sysabex.akillidepo.R;

public class BindingBase3 extends PeriodicSyncBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Each value is the index in the mapBindings array that the private constructor reads back
        // for that view.
        viewIdMap.put(R.id.layout_card_sync_periodic, 1);
        viewIdMap.put(R.id.layout_select_card_periodic, 2);
        viewIdMap.put(R.id.layout_card_sync_status, 3);
        viewIdMap.put(R.id.layout_card_deselect_periodic, 4);
        viewIdMap.put(R.id.backup_contacts_preferences_main_container, 5);
    }

    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1;

    public BindingBase3(@Nullable DataBindingComponent c, @NonNull View root) {
        // Six slots are the root plus the five mapped views.
        this(c, root, mapBindings(c, root, 6, includedLayouts, viewIdMap));
    }

    private BindingBase3(DataBindingComponent c, View root, Object[] bindings) {
        super(c, root, 0 , (LinearLayout) bindings[5] , (LinearLayout) bindings[2] , (LinearLayout) bindings[4] , (LinearLayout) bindings[1] , (LinearLayout) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough here; hasPendingBindings reports true until executeBindings
            // resets it.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change can request a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id reports as accepted, and the value is ignored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
