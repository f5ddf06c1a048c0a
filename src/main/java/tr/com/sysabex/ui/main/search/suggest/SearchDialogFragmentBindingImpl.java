/*
 * Binds the search dialog layout to a BaseSearchVo: it shows or hides the person and object rows
 * and passes the value object into the included search toolbar. Every change source
 * (setBaseSearchVo, a field change on the value object, invalidateAll) ORs a bit into mDirtyFlags
 * under the object lock and asks for a rebind. executeBindings takes a snapshot of those bits and
 * touches only the views whose masks match. Bit 0x10 (invalidate all) is part of every mask that
 * is checked, so the first pass after construction refreshes every view.
 */
package tr.com.sysabex.ui.main.search.suggest;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;

public class SearchDialogFragmentBindingImpl extends SearchDialogFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root layout (slot 0) includes include_toolbar_search, whose binding lands in slot 3
        // of a 9-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_search"},
            new int[] {3},
            new int[] {R.layout.include_toolbar_search});
        // The views with ids fill slots 4 to 8; the super call below casts each slot to its view
        // type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_suggest, 4);
        sViewsWithIds.put(R.id.rv_person, 5);
        sViewsWithIds.put(R.id.iv_person, 6);
        sViewsWithIds.put(R.id.rv_object, 7);
        sViewsWithIds.put(R.id.iv_object, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SearchDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and fills the 9 slots that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SearchDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields; it matches the two cases in
        // onFieldChange (0 = toolbar binding, 1 = value object).
        super(bindingComponent, root, 2
            , (tr.com.sysabex.ui.main.SearchToolbarBinding) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
        // Makes this binding the container of the toolbar binding, so the two rebind together.
        setContainedBinding(this.includeSearchToolbar);
        // Clears the layout tags through which mapBindings found these views.
        this.llObject.setTag(null);
        this.llPerson.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to set the toolbar value and both row visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because bit 0x10 alone already matches every mask in
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated as well, so the whole screen refreshes in one pass.
        includeSearchToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeSearchToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 38 is accepted; any other id returns false, so the caller can tell that
        // this layout does not declare that variable.
        boolean variableSet = true;
        // variable id of baseSearchVo
        if (38 == variableId) {
            setBaseSearchVo((tr.com.sysabex.data.ui.BaseSearchVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseSearchVo(@Nullable tr.com.sysabex.data.ui.BaseSearchVo BaseSearchVo) {
        // Registers the new object as local field 1, so its property notifications reach
        // onChangeBaseSearchVo; passing null removes the listener from the old object.
        updateRegistration(1, BaseSearchVo);
        this.mBaseSearchVo = BaseSearchVo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the toolbar binding observes with the same lifecycle.
        includeSearchToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true marks the binding dirty and schedules a rebind; an unknown field id
        // returns false and nothing is redrawn.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeSearchToolbar((tr.com.sysabex.ui.main.SearchToolbarBinding) object, fieldId);
            case 1 :
                return onChangeBaseSearchVo((tr.com.sysabex.data.ui.BaseSearchVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeSearchToolbar(tr.com.sysabex.ui.main.SearchToolbarBinding IncludeSearchToolbar, int fieldId) {
        // whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each property maps to its own bit, so a single property change updates only the row that
     * depends on it.
     */
    private boolean onChangeBaseSearchVo(tr.com.sysabex.data.ui.BaseSearchVo BaseSearchVo, int fieldId) {
        // whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // showPerson changed
        else if (fieldId == 367) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // showObject changed
        else if (fieldId == 364) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear happen under the lock, so a change that arrives during this pass sets
        // fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when baseSearchVo is null: both flags stay false, so both rows
        // become GONE.
        int showObjectVisibility = 0;
        boolean baseSearchVoShowPerson = false;
        int showPersonVisibility = 0;
        boolean baseSearchVoShowObject = false;
        tr.com.sysabex.data.ui.BaseSearchVo baseSearchVo = mBaseSearchVo;

        // Example: a showPerson change sets only 0x4; 0x4 & 0x1a is 0, so the object row is
        // skipped, 0x4 & 0x16 is nonzero, so the person row is recomputed, and 0x4 & 0x12 is 0, so
        // the toolbar is not reset.
        if ((dirtyFlags & 0x1eL) != 0) {
            if((dirtyFlags & 0x1aL) != 0) {
                if (baseSearchVo != null) {
                    // read baseSearchVo.showObject
                    baseSearchVoShowObject = baseSearchVo.isShowObject();
                }
                if(baseSearchVoShowObject) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                // read baseSearchVo.showObject ? View.VISIBLE : View.GONE
                showObjectVisibility = baseSearchVoShowObject ? View.VISIBLE : View.GONE;
            }
            if((dirtyFlags & 0x16L) != 0) {
                if (baseSearchVo != null) {
                    // read baseSearchVo.showPerson
                    baseSearchVoShowPerson = baseSearchVo.isShowPerson();
                }
                if(baseSearchVoShowPerson) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                // read baseSearchVo.showPerson ? View.VISIBLE : View.GONE
                showPersonVisibility = baseSearchVoShowPerson ? View.VISIBLE : View.GONE;
            }
        }
        // The toolbar receives the object only when the object itself was replaced or everything
        // was invalidated; a change to a single property never reaches it from here.
        if ((dirtyFlags & 0x12L) != 0) {
            this.includeSearchToolbar.setSearchVo(baseSearchVo);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.llObject.setVisibility(showObjectVisibility);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.llPerson.setVisibility(showPersonVisibility);
        }
        // Runs the toolbar binding's own pending work after this binding's views have been set.
        executeBindingsOn(includeSearchToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeSearchToolbar
        flag 1 (0x2L): baseSearchVo
        flag 2 (0x4L): baseSearchVo.showPerson
        flag 3 (0x8L): baseSearchVo.showObject
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): showObject ? View.VISIBLE : View.GONE == false
        flag 6 (0x40L): showObject ? View.VISIBLE : View.GONE == true
        flag 7 (0x80L): showPerson ? View.VISIBLE : View.GONE == false
        flag 8 (0x100L): showPerson ? View.VISIBLE : View.GONE == true
    flag mapping end*/
}
