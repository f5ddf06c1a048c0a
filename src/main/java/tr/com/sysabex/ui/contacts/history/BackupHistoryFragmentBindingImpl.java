/*
 * Concrete binding for the backup-history screen. It maps the six views of fragment_backup_history
 * into an array, assigns them to the base fields and applies a title and fonts once. Pending work
 * is tracked in mDirtyFlags under the object lock. invalidateAll sets the full-rebind bit 0x4 and
 * requestRebind schedules executeBindings, which clears the flags and acts on the bits it saw. The
 * included toolbar is a contained binding, so its invalidation, pending state, lifecycle owner and
 * execution are forwarded along with this binding's own.
 */
package tr.com.sysabex.ui.contacts.history;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.util.android.databinding.BindingAdapters;

public class BackupHistoryFragmentBindingImpl extends BackupHistoryFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in total. Slot 0 is the root that hosts the toolbar include, which is stored
        // at slot 4, and the view with id rv_history goes to slot 5. The constructor reads slots 1
        // to 3 as the title and the two action views.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_with_home_button"},
            new int[] {4},
            new int[] {tr.com.sysabex.akillidepo.R.layout.include_toolbar_with_home_button});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.rv_history, 5);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleView;

    public BackupHistoryFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BackupHistoryFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observation slot 0, which onFieldChange maps to the
        // toolbar binding. Slot 3 becomes tvDeleteBackup and slot 2 becomes tvRestoreBackup.
        super(bindingComponent, root, 1
            , (tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Links the toolbar binding to this one as a child, so it takes part when this binding
        // invalidates and executes.
        setContainedBinding(this.includeToolbar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.tvDeleteBackup.setTag(null);
        this.tvRestoreBackup.setTag(null);
        setRootTag(root);
        // invalidateAll must run last, after every field is assigned, because executeBindings
        // reads titleView and both action views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Any pending bits are replaced by 0x4, the only
                // bit executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, so a caller waiting on this binding
        // also waits on the included one.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 37 is routed to setBackupVo. Any other id leaves all state untouched and returns
        // false, so the caller knows the value was not applied.
        if (37 == variableId) {
            setBackupVo((tr.com.sysabex.data.ui.contacts.BackupHistoryVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackupVo(@Nullable tr.com.sysabex.data.ui.contacts.BackupHistoryVo BackupVo) {
        this.mBackupVo = BackupVo;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding IncludeToolbar, int fieldId) {
        // Only field id 0 from the toolbar sets bit 0x1 and reports a change; every other field id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared inside the lock. A change that arrives while views are
            // being updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title and fonts depend on no variable, so they are applied only on a full rebind,
        // such as the first pass after construction.
        if ((dirtyFlags & 0x4L) != 0) {
                includeToolbar.setTitle(getRoot().getResources().getString(R.string.contact_phase2_title_toolbar_backup_history));
                BindingAdapters.setFont(this.titleView, "SysabexSaturaMed", false);
                BindingAdapters.setFont(this.tvDeleteBackup, "SysabexSaturaDem", false);
                BindingAdapters.setFont(this.tvRestoreBackup, "SysabexSaturaDem", false);
        }
        // The toolbar's own pending bindings run on every pass, even when this binding had no bits
        // set.
        executeBindingsOn(includeToolbar);
    }
    /**
     * The all-ones start value is overwritten by invalidateAll in the constructor, which runs
     * after this initializer.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
