/*
 * Binds a DeleteDuplicateContactsVo to the delete-duplicates screen, which holds two text views,
 * the included toolbar and an included sync-progress layout whose progress value is read from the
 * vo. setDuplicateVo and the change callbacks set bits in mDirtyFlags and schedule a rebind.
 * executeBindings takes and clears those bits under the lock and updates only what the masks
 * select. The full pass, started by invalidateAll in the constructor, applies the fonts, the
 * toolbar title and the in-progress flag. Invalidation, pending checks, the lifecycle owner and
 * execution are all forwarded to both included bindings.
 */
package tr.com.sysabex.ui.contacts.duplicate.delete;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;

public class DeleteDuplicateContactsFragmentBindingImpl extends DeleteDuplicateContactsFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are five slots: 0 is the root, 1 and 2 the text views, 3 the toolbar include and 4
        // the progress include. Both includes hang under slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_with_home_button", "include_contacts_sync_progress"},
            new int[] {3, 4},
            new int[] {R.layout.include_toolbar_with_home_button,
                R.layout.include_contacts_sync_progress});
        // No view here is looked up by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final tr.com.sysabex.akillidepo.databinding.IncludeContactsSyncProgressBinding mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public DeleteDuplicateContactsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DeleteDuplicateContactsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 2 covers the observed fields used in onFieldChange: 0 for duplicateVo and 1
        // for the toolbar.
        super(bindingComponent, root, 2
            , (tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (tr.com.sysabex.akillidepo.databinding.IncludeContactsSyncProgressBinding) bindings[4];
        // Links the progress include in the same way as the toolbar, so that invalidation and
        // execution can be passed on to it.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        // The progress include is invalidated too, so its own bindings are redone in the same
        // pass.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        // Pending work in either include keeps this binding pending.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (114 == variableId) {
            setDuplicateVo((tr.com.sysabex.data.ui.DeleteDuplicateContactsVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDuplicateVo(@Nullable tr.com.sysabex.data.ui.DeleteDuplicateContactsVo DuplicateVo) {
        // The vo is observed in slot 0 here, which is why onFieldChange routes case 0 to
        // onChangeDuplicateVo.
        updateRegistration(0, DuplicateVo);
        this.mDuplicateVo = DuplicateVo;
        synchronized(this) {
            // Bit 0x1 falls inside mask 0xd, so progress is reread on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDuplicateVo((tr.com.sysabex.data.ui.DeleteDuplicateContactsVo) object, fieldId);
            case 1 :
                return onChangeToolbar((tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDuplicateVo(tr.com.sysabex.data.ui.DeleteDuplicateContactsVo DuplicateVo, int fieldId) {
        if (fieldId == tr.com.sysabex.akillidepo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 300) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding Toolbar, int fieldId) {
        if (fieldId == tr.com.sysabex.akillidepo.BR._all) {
            synchronized(this) {
                    // Bit 0x2 is outside both masks, so a toolbar change leads only to
                    // executeBindingsOn(toolbar).
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means that changes arriving during the pass
            // set new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tr.com.sysabex.data.ui.DeleteDuplicateContactsVo duplicateVo = mDuplicateVo;
        int progress = 0;
        boolean isInProgress = false;

        // 0xd is 0x1|0x4|0x8. For example, a field-300 change gives 0x4 & 0xd = 0x4, so progress
        // is read, while a toolbar change gives 0x2 & 0xd = 0 and skips the read.
        if ((dirtyFlags & 0xdL) != 0) {



                // If the vo is null, progress stays 0, and 0 is what the progress include then
                // receives.
                if (duplicateVo != null) {
                    // read duplicateVo.progress
                    progress = duplicateVo.getProgress();
                }
        }

        if ((dirtyFlags & 0x8L) != 0) {

                // isInProgress becomes true only here, and setInProgress is called only under the
                // same 0x8 check, so the include only ever receives true.
                isInProgress = true;


            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView1, "SysabexSaturaDem", false);;


            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView2, "SysabexSaturaReg", false);;


            // read getRoot().getResources().getString(R.string.contact_phase2_delete_duplicates_title)
            String toolbarTitle = getRoot().getResources().getString(R.string.contact_phase2_delete_duplicates_title);

            // set toolbar.title
            this.toolbar.setTitle(toolbarTitle);
        }
        // This uses the same mask as the read above, so setProgress receives only a value prepared
        // in this pass.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView01.setProgress(progress);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView01.setInProgress(isInProgress);
        }
        // Both includes run their pending bindings after the values above have been passed to
        // them.
        executeBindingsOn(toolbar);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): duplicateVo
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): duplicateVo.progress
        flag 3 (0x8L): all bindings
    flag mapping end*/
}
