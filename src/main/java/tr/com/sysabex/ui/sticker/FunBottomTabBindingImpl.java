/*
 * Concrete binding for the bottom tab layout. The constructor maps five views out of the inflated
 * tree. mDirtyFlags holds the pending work as bits: 0x2 for the apply state, 0x4 for visibility
 * and 0x8 for a full invalidation. The setters set their bit and request a rebind, and
 * executeBindings clears the flags and updates only the views whose bits are set. setTitle only
 * stores its value, and executeBindings reads no title.
 */
package tr.com.sysabex.ui.sticker;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.util.android.databinding.BindingAdapters;
import tr.com.sysabex.util.android.databinding.BindingConverters;

public class FunBottomTabBindingImpl extends FunBottomTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The two ids map to binding slots 3 and 4. Slots 0 to 2 hold the root and the two text
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_gif_tab, 3);
        sViewsWithIds.put(R.id.ll_sticker_tab, 4);
    }

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    private final TextView firstTextView;
    @NonNull
    private final TextView secondTextView;

    /**
     * Starts with every bit set, until the constructor's invalidateAll replaces it with 8.
     */
    private long mDirtyFlags = -1L;

    public FunBottomTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the total number of binding slots, indexes 0 to 4, which the private constructor
        // reads by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FunBottomTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[3], (LinearLayout) bindings[4]);
        this.rootView = (LinearLayout) bindings[0];
        // The tags are cleared once the views are mapped.
        this.rootView.setTag(null);
        this.firstTextView = (TextView) bindings[1];
        this.firstTextView.setTag(null);
        this.secondTextView = (TextView) bindings[2];
        this.secondTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is bit 0x8, which both masks in executeBindings contain. For example, 8 & 0xa = 8,
            // so a full pass applies the state, the visibility and the fonts.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter or invalidation until executeBindings resets the flags to
            // 0.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Each id routes to one setter. An unknown id returns false, which leaves the variable
        // unhandled.
        if (417 == variableId) {
            setTitle((String) variable);
        } else if (40 == variableId) {
            setBottomSheetApplyChangesState((Integer) variable);
        } else if (455 == variableId) {
            // A null value throws NullPointerException when it is unboxed to boolean.
            setVisibility((Boolean) variable);
        } else {
            return false;
        }


        return true;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // Sets no dirty bit and requests no rebind, so no view changes.
        this.mTitle = Title;
    }

    @Override
    public void setBottomSheetApplyChangesState(@Nullable Integer bottomSheetApplyChangesState) {
        this.mBottomSheetApplyChangesState = bottomSheetApplyChangesState;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id that setVariable routes to this setter.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setVisibility(boolean visibility) {
        this.mVisibility = visibility;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(455);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock. A setter that runs during the pass
            // sets fresh bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Integer bottomSheetApplyChangesState = this.mBottomSheetApplyChangesState;
        boolean visibility = this.mVisibility;
        int bottomSheetStateAboveConvertToInputObjectBottomSheetApplyChangesStateGetViewUnboxObject = 0;
        // 0xa is 0x2 | 0x8. A null state becomes 0 through safeUnbox.
        if ((dirtyFlags & 0xaL) != 0) {
            bottomSheetStateAboveConvertToInputObjectBottomSheetApplyChangesStateGetViewUnboxObject = ViewDataBinding.safeUnbox(bottomSheetApplyChangesState);
        }
        // 0xc is 0x4 | 0x8. For example, after only setVisibility the flags are 0x4, so the
        // visibility is applied and the state and fonts are skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            this.rootView.setVisibility(BindingConverters.convertBooleanToVisibility(visibility));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapters.setBottomSheetState(this.rootView, bottomSheetStateAboveConvertToInputObjectBottomSheetApplyChangesStateGetViewUnboxObject);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Fonts are applied only on a full invalidation: the first binding or an
            // invalidateAll.
            BindingAdapters.setFont(this.firstTextView, "SysabexSaturaMed", false);
            BindingAdapters.setFont(this.secondTextView, "SysabexSaturaMed", false);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no change is ever handled.
        return false;
    }
}
