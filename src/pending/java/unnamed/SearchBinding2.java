/*
 * Binds a search screen layout, which includes a toolbar binding, to a BaseSearchVo. setSearchVo,
 * onFieldChange and invalidateAll record what changed as bits in dirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock. From the VO's isShowObject and
 * isShowPerson it sets the visibility of two layouts, hands the VO to the toolbar when needed, and
 * finally runs the toolbar's own bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import tr.com.sysabex.data.ui.BaseSearchVo;
import tr.com.sysabex.akillidepo.R;

public class SearchBinding2 extends SearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdIndexes;

    /**
     * Bits of pending work: 0x1 toolbar changed, 0x2 search VO replaced or fully changed, 0x4 and
     * 0x8 two of its properties, and 0x10 everything. Read and written only under this object's
     * lock.
     */
    private long dirtyFlags = -1;

    @NonNull
    private final LinearLayout rootLayout;

    static {
        // Nine view slots. Slot 3 holds the included toolbar layout, and the ids below map to
        // slots 4 to 8.
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        includedLayouts.setIncludes(0, new String[]{"include_toolbar_search"},
                new int[]{3}, new int[]{R.layout.include_toolbar_search});
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.layout_search_bar, 4);
        viewIdIndexes.put(R.id.tv_searchResult, 5);
        viewIdIndexes.put(R.id.btn_clear, 6);
        viewIdIndexes.put(R.id.textView2, 7);
        viewIdIndexes.put(R.id.backButton, 8);
    }

    public SearchBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the nine-slot array from the inflated view tree, and the private
        // constructor then unpacks it by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIdIndexes));
    }

    private SearchBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 for the toolbar and 1 for the search VO,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (SearchBarBinding) bindings[3]
                , (ImageView) bindings[8]
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[1]
                , (RecyclerView) bindings[7]
                , (RecyclerView) bindings[5]
                , (RecyclerView) bindings[4]
        );
        // Links the included toolbar binding to this one as its container.
        this.setContainedBinding(this.toolbar);
        this.objectLayout.setTag(null);
        this.personLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Marks everything dirty, so the first executeBindings applies the VO state even while it
        // is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x10 alone passes every mask checked in
            // executeBindings.
            dirtyFlags = 16L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending here.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 60 is accepted; any other id returns false.
        if (60 == variableId) {
            setSearchVo((tr.com.sysabex.data.ui.BaseSearchVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSearchVo(@Nullable tr.com.sysabex.data.ui.BaseSearchVo SearchVo) {
        // Observes the new VO as local field 1, so its property changes come back through
        // onFieldChange.
        updateRegistration(1, SearchVo);
        this.searchVo = SearchVo;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((SearchBarBinding) object, fieldId);
            case 1:
                return onChangeSearchVo((tr.com.sysabex.data.ui.BaseSearchVo) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(SearchBarBinding Toolbar, int fieldId) {
        // Only field id 0, a whole-object change, is tracked for the toolbar.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSearchVo(tr.com.sysabex.data.ui.BaseSearchVo SearchVo, int fieldId) {
        // Field id 0 marks the whole VO dirty (0x2). Per the masks in executeBindings, 506 affects
        // only the person layout (0x4) and 503 only the object layout (0x8).
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 506) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 503) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes arriving during the view updates set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }
        int showObjectVOShowObjectViewVISIBLEShowObjectVOShowObjectViewGONE = 0;
        int showPersonVOShowPersonViewVISIBLEShowPersonVOShowPersonViewGONE = 0;
        boolean showPersonVO = false;
        boolean showObjectVO = false;
        tr.com.sysabex.data.ui.BaseSearchVo SearchVo = this.searchVo;

        // 0x1e is 0x2, 0x4, 0x8 and 0x10 combined. Example: a 503 change sets 0x8, which passes
        // 0x1a but not 0x16, so only the object layout's visibility is recomputed.
        if ((dirtyFlags & 0x1eL) != 0) {
            if ((dirtyFlags & 0x1aL) != 0) {
                // With a null VO the flag stays false and the layout is set to GONE.
                if (SearchVo != null) {
                    showObjectVO = SearchVo.isShowObject();
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (showObjectVO) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                showObjectVOShowObjectViewVISIBLEShowObjectVOShowObjectViewGONE = showObjectVO ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if (SearchVo != null) {
                    showPersonVO = SearchVo.isShowPerson();
                }
                if ((dirtyFlags & 0x16L) != 0) {
                    if (showPersonVO) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                showPersonVOShowPersonViewVISIBLEShowPersonVOShowPersonViewGONE = showPersonVO ? View.VISIBLE : View.GONE;
            }
        }
        // The toolbar gets the VO only when it was replaced or everything was invalidated (0x12),
        // not on single property changes.
        if ((dirtyFlags & 0x12L) != 0) {
            this.toolbar.setSearchVo(SearchVo);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.objectLayout.setVisibility(showObjectVOShowObjectViewVISIBLEShowObjectVOShowObjectViewGONE);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.personLayout.setVisibility(showPersonVOShowPersonViewVISIBLEShowPersonVOShowPersonViewGONE);
        }
        // Runs the toolbar's own pending bindings after this binding has pushed the VO to it.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included toolbar, which keeps its own bindings.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }
}
