/*
 * Concrete binding for the place map layout that shows or hides the flContainer frame according to
 * the bound PlaceMapActivityVo's showOptionsBar. Setting the variable, or a change reported by the
 * observed object, sets bits in dirtyFlags and requests a rebind. executeBindings later copies and
 * clears those bits under the lock and applies the visibility. Views come from mapBindings as a
 * three-slot array: index 0 the bottom bar, 1 the frame, 2 the RecyclerView.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ActivityPlaceMapBinding extends PlaceMapBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // rvPhoto is matched by its id and lands in slot 2 of the bindings array.
        viewsWithIds.put(R.id.rvPhoto, 2);
    }

    /**
     * Bits: 0x1 means the variable was replaced or the whole object changed, 0x2 means field 504
     * changed, and 0x4 means full invalidation; the flags start with every bit set.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout bottomBarContainer;

    public ActivityPlaceMapBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private ActivityPlaceMapBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[1]
                , (RecyclerView) bindings[2]
        );
        this.bottomBarContainer = (LinearLayout) bindings[0];
        this.bottomBarContainer.setTag(null);
        this.flContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    
    /**
     * Returns true, so the framework schedules a rebind, for an all-fields change or for field
     * 504; other field ids are ignored.
     */
    private boolean onPlaceMapVoFieldChanged(PlaceMapActivityVo object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 504) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means changes that arrive during this pass set fresh
        // bits for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int flContainerVisibility = 0;
        boolean placeMapVoShowOptionsBar = false;
        PlaceMapActivityVo placeMapVo = this.placeMapVo;

        // Any of bits 0x1, 0x2 or 0x4 recomputes visibility, and a null placeMapVo leaves
        // showOptionsBar false, so the frame becomes GONE. Example: setPlaceMapVo with
        // showOptionsBar true sets 0x1, and this pass makes flContainer VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {
                    if (placeMapVo != null) {
                        // read placeMapVo.showOptionsBar
                        placeMapVoShowOptionsBar = placeMapVo.getShowOptionsBar();
                    }
            if ((dirtyFlags & 0x7L) != 0) {
                if (placeMapVoShowOptionsBar) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                    // read placeMapVo.showOptionsBar ? View.VISIBLE : View.GONE
                    flContainerVisibility = ((placeMapVoShowOptionsBar) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.flContainer.setVisibility(flContainerVisibility);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Overwrites rather than ORs, leaving only the full-invalidation bit, which still
                // passes the 0x7 test in executeBindings.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the registration made by setPlaceMapVo.
            case 0 :
                return onPlaceMapVoFieldChanged((PlaceMapActivityVo) object, fieldId);
        }
        return false;
    }



    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 412 identifies placeMapVo; returning false tells the caller the id belongs to no
        // variable of this layout.
        if (412 == variableId) {
            setPlaceMapVo((PlaceMapActivityVo) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setPlaceMapVo(@Nullable PlaceMapActivityVo placeMapVo) {
        // Moves observation to the new object so its changes reach onFieldChange as local field 0.
        updateRegistration(0, placeMapVo);
        this.placeMapVo = placeMapVo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(412);
        super.requestRebind();
    }
}
