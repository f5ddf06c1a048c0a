/*
 * Binds a DuplicateContactsVo to the duplicate-contacts screen: the title shows a description
 * formatted from the contact count, the button and title get fixed fonts, and the included toolbar
 * gets its title from resources. Changes reach the views through mDirtyFlags. setDuplicateVo and
 * the change callbacks set bits, requestRebind schedules executeBindings, and executeBindings
 * takes and clears the bits under the object lock, then updates only what the masks select. The
 * constructor ends with invalidateAll, so the first pass is a full one. Each stage of the work is
 * also forwarded to the included toolbar binding.
 */
package tr.com.sysabex.ui.contacts.duplicate;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;

public class DuplicateContactsFragmentBindingImpl extends DuplicateContactsFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six slots: 0 is the root layout, 1 the title text, 2 the delete button, 3 the
        // included toolbar, 4 the icon and 5 the list. The include sits under slot 0 and fills
        // slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_with_home_button"},
            new int[] {3},
            new int[] {R.layout.include_toolbar_with_home_button});
        // The icon and the list are located by their ids and land in slots 4 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.delete_duplicate_icon, 4);
        sViewsWithIds.put(R.id.rv_contacts, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DuplicateContactsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an array of 6 entries, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DuplicateContactsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two observed fields used in onFieldChange: 0 for
        // the toolbar and 1 for duplicateVo.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding) bindings[3]
            );
        // Tags are reset on the views that were not found by id. The icon and the list keep
        // theirs.
        this.deleteDuplicateBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleDuplicate.setTag(null);
        // Links the toolbar binding to this one, so that invalidation and execution can be passed
        // on to it.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Makes sure the first executeBindings does the full pass that sets the fonts and the
        // toolbar title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. The 0x8 bit alone matches both masks in
                // executeBindings, so dropping the other pending bits loses nothing.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding counts as pending if it has any dirty bit, or if the toolbar still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 114 is accepted. Any other id returns false and leaves the binding unchanged.
        if (114 == variableId) {
            setDuplicateVo((tr.com.sysabex.data.ui.DuplicateContactsVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDuplicateVo(@Nullable tr.com.sysabex.data.ui.DuplicateContactsVo DuplicateVo) {
        // Moves observation to the new value in slot 1, so callbacks from the old value no longer
        // reach onFieldChange.
        updateRegistration(1, DuplicateVo);
        this.mDuplicateVo = DuplicateVo;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0xe, so the next pass rereads the count and rebuilds the
            // description.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot the changed object was registered under. Returning true marks the
        // change as needing a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding) object, fieldId);
            case 1 :
                return onChangeDuplicateVo((tr.com.sysabex.data.ui.DuplicateContactsVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding Toolbar, int fieldId) {
        if (fieldId == tr.com.sysabex.akillidepo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDuplicateVo(tr.com.sysabex.data.ui.DuplicateContactsVo DuplicateVo, int fieldId) {
        // A change to the whole object sets the same bit as replacing the value does.
        if (fieldId == tr.com.sysabex.akillidepo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 83) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means that a change arriving
            // mid-pass sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tr.com.sysabex.data.ui.DuplicateContactsVo duplicateVo = mDuplicateVo;
        java.lang.String descriptionText = null;
        int countContacts = 0;

        // 0xe is 0x2|0x4|0x8, so this block runs for a new value, a field change, or a full pass.
        // A toolbar-only change gives 0x1 & 0xe = 0 and skips it.
        if ((dirtyFlags & 0xeL) != 0) {



                // If the value is null the count stays 0, and the description is still formatted,
                // using 0.
                if (duplicateVo != null) {
                    // read duplicateVo.countContacts
                    countContacts = duplicateVo.getCountContacts();
                }


                // read titleDuplicate.getResources().getString(R.string.contact_phase2_delete_duplicates_description)
                descriptionText = java.lang.String.format(titleDuplicate.getResources().getString(R.string.contact_phase2_delete_duplicates_description), countContacts);
        }

        // The fonts and the toolbar title depend on no variable, so they are applied only on a
        // full pass.
        if ((dirtyFlags & 0x8L) != 0) {


            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.deleteDuplicateBtn, "SysabexSaturaBol", false);;


            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.titleDuplicate, "SysabexSaturaMed", false);;


            // read getRoot().getResources().getString(R.string.contact_phase2_delete_duplicates_title)
            String toolbarTitle = getRoot().getResources().getString(R.string.contact_phase2_delete_duplicates_title);

            // set toolbar.title
            this.toolbar.setTitle(toolbarTitle);
        }
        // This uses the same mask as the block that built descriptionText, so the text is set only
        // when it was just computed.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleDuplicate, descriptionText);
        }
        // Runs the toolbar's pending bindings after its title has been set above.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): duplicateVo
        flag 2 (0x4L): duplicateVo.countContacts
        flag 3 (0x8L): all bindings
    flag mapping end*/
}
