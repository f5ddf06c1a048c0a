/*
 * Binds a layout whose root is a LinearLayout holding a toolbar include, a discard bar include, a
 * list, a button, a checkbox and a progress bar. The constructor maps the views into an eight-slot
 * array, passes them to the base class by slot, links both includes and then calls invalidateAll.
 * Dirty bit 0x1 is set when the toolbar binding reports a change, and bit 0x2 is set by
 * invalidateAll. executeBindings takes and clears the bits under a lock. When bit 0x2 is set it
 * pushes the toolbar title string resource into the toolbar include, and it always runs the
 * toolbar's pending bindings.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.BR;
import tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding;

public class ActivityPrintedPhotoBinding extends ActivityPrintedPhotoBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray idIndexMap;
    static {
                // The map is filled in this static block, before any constructor reads it. It maps
                // a view id to that view's slot in the bindings array, and slot 0 is the root.
                idIndexMap = new android.util.SparseIntArray();
        // Eight slots. The toolbar include fills slot 1 and the discard bar include slot 7.
        // Slots 2 to 6 come from idIndexMap.
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        // The includes sit inside the view in slot 0. The three arrays are parallel: each name
        // lines up with its slot and its layout resource.
        includedLayouts.setIncludes(0,
                new String[] {"include_toolbar_with_home_button", "include_photo_print_discard_bar"},
                new int[] {1, 7},
                new int[] {R.layout.include_toolbar_with_home_button, R.layout.include_photo_print_discard_bar});
        idIndexMap.put(R.id.bottomBodyUpper, 2);
        idIndexMap.put(R.id.recyclerView, 3);
        idIndexMap.put(R.id.btnNext, 4);
        idIndexMap.put(R.id.cbContinueWithCurrentSelection, 5);
        idIndexMap.put(R.id.progressBar, 6);
    }
    /**
     * Taken from slot 0. This is the LinearLayout at the root of the layout.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * The count 8 must match the slot count in includedLayouts, because slots run from 0 to 7.
     */
    public ActivityPrintedPhotoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, idIndexMap));
    }
    /**
     * Local field count 1 reserves field id 0 for the toolbar include, which onFieldChange
     * handles. Each cast depends on the slot given in the static block, so a moved view must be
     * changed in both places.
     */
    private ActivityPrintedPhotoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (IncludeToolbarWithHomeButtonBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ProgressBar) bindings[6]
            , (IncludePhotoPrintDiscardBarBinding) bindings[7]
            );
        // Links each include's binding to this one as its containing binding.
        setContainedBinding(this.includeToolbar);
        setContainedBinding(this.discardBar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that the mapping step read from the root layout. setRootTag then ties
        // this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so that the first pass loads the toolbar title.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than OR-ing it in, so a pending 0x1 bit is replaced. The toolbar is
     * invalidated too, and requestRebind schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding or the toolbar include has dirty bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the toolbar include, is observed, and any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((IncludeToolbarWithHomeButtonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1 and returns true. Changes to a specific
     * field return false and mark nothing.
     */
    private boolean onChangeToolbar(IncludeToolbarWithHomeButtonBinding IncludeToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The bits are read and reset as one locked step. A setter that runs during the pass sets
     * fresh bits for the next pass, and those bits are not wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String toolbarTitle = null;

        // The title comes from resources only on a full invalidation. For example, with dirtyFlags
        // 0x1, 0x1 & 0x2 is 0, so the title is not reset.
        if ((dirtyFlags & 0x2L) != 0) {
                toolbarTitle = getRoot().getResources().getString(R.string.toolbar_title);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.includeToolbar.setTitle(toolbarTitle);
        }
        // Runs the toolbar's own pending bindings in this same pass, including a title set just
        // above.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
