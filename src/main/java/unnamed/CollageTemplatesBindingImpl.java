/*
 * Wires the collage template layout to its five includes and keeps them in step. The constructor
 * maps the view tree once into six slots, stores slots 1 to 5 as the includes and registers each
 * as a contained binding. After that, invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each act on this binding's single dirty flag and then pass the call to every
 * include, toolbar first. With no variables, a rebind only flushes the includes.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;

/**
 * Generated binding of fragment_collage_templates: the root (slot 0), the included layouts and the views with ids; nothing is bound.
 */
public class CollageTemplatesBindingImpl extends CollageTemplatesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root LinearLayout at 0 and the includes at 1 to 5. The three arrays given
        // to setIncludes are parallel, so slot 2 takes the second name and layout, and all four
        // collage sections share one layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[] {"include_collage_toolbar", "include_collage", "include_collage", "include_collage", "include_collage"},
                new int[] {1, 2, 3, 4, 5},
                new int[] {R.layout.include_collage_toolbar, R.layout.include_collage, R.layout.include_collage, R.layout.include_collage, R.layout.include_collage});
        // The map stays empty: no view is reached by id alone, and every slot comes from the root
        // or an include.
        sViewsWithIds = new SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CollageTemplatesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the slot array; its count of 6 must
        // match the size of sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CollageTemplatesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot order set in setIncludes, so changing an include's slot means
        // changing both the index here and the arrays above.
        super(bindingComponent, root, 0, (IncludeCollageToolbarBinding) bindings[1], (IncludeCollageBinding) bindings[2], (IncludeCollageBinding) bindings[3], (IncludeCollageBinding) bindings[4], (IncludeCollageBinding) bindings[5]);
        // Registering the includes as contained bindings makes their rebind requests go through
        // this binding.
        setContainedBinding(this.toolbar);
        setContainedBinding(this.includeCollage2);
        setContainedBinding(this.includeCollage3);
        setContainedBinding(this.includeCollage4);
        setContainedBinding(this.includeCollageMore);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view, where DataBindingUtil.getBinding can
        // find it.
        setRootTag(root);
        // This first invalidateAll schedules the initial bind for this binding and all its
        // includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices: the layout has no variables, so the flag only records that a
                // rebind is due.
                mDirtyFlags = 0x1L;
        }
        toolbar.invalidateAll();
        includeCollage2.invalidateAll();
        includeCollage3.invalidateAll();
        includeCollage4.invalidateAll();
        includeCollageMore.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true as soon as this flag or any include has pending work; the includes are
            // asked in turn, and the first true ends the check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (includeCollage2.hasPendingBindings()) {
            return true;
        }
        if (includeCollage3.hasPendingBindings()) {
            return true;
        }
        if (includeCollage4.hasPendingBindings()) {
            return true;
        }
        if (includeCollageMore.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables, every id is rejected with false.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner, so all six bindings share one lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        includeCollage2.setLifecycleOwner(lifecycleOwner);
        includeCollage3.setLifecycleOwner(lifecycleOwner);
        includeCollage4.setLifecycleOwner(lifecycleOwner);
        includeCollageMore.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the lock before the includes run, so an invalidateAll that
            // arrives meanwhile sets it again for the next pass; executeBindingsOn then flushes
            // each include right away.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(includeCollage2);
        executeBindingsOn(includeCollage3);
        executeBindingsOn(includeCollage4);
        executeBindingsOn(includeCollageMore);
    }
}
