/*
 * Data binding for a layout whose root ConstraintLayout holds a background ImageView and a title
 * TextView, with one InstaPickHistoryVo variable. Construction maps the views, tags the root and
 * marks every binding dirty. dirtyFlags then records pending work: bit 0x1 for a whole-object
 * change reported by the bound object and bit 0x2 for a full invalidation. executeBindings clears
 * it.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.InstaPickHistoryVo;
import tr.com.sysabex.akillidepo.R;

public class InstaPickHistoryBinding extends ViewBindingBase {

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true before the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long dirtyFlags = -1L;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    @Nullable
    private static final android.util.SparseIntArray VIEW_ID_MAP = new android.util.SparseIntArray();
    static {
            // Views with these ids land at slots 1 and 2 of the bindings array, and the root takes
            // slot 0. That gives the array length of 3 passed to mapBindings.
            VIEW_ID_MAP.put(R.id.backgroundView, 1);
            VIEW_ID_MAP.put(R.id.textTitle, 2);
    }


    public InstaPickHistoryBinding(@Nullable final DataBindingComponent facade, @NonNull final View root) {
       this(facade, root, ViewDataBinding.mapBindings(facade, root, 3, INCLUDED_LAYOUTS, VIEW_ID_MAP));
    }
    private InstaPickHistoryBinding(final DataBindingComponent facade, final View root, final Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single localFieldId 0 handled
        // in onFieldChange.
        super(facade, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any other pending bit before the rebind is
                // requested.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the InstaPickHistoryVo. Any other id is not observed here and reports
        // no change.
        if (localFieldId == 0) {
            return onChangeInstaPickHistoryVo((InstaPickHistoryVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInstaPickHistoryVo(InstaPickHistoryVo instaPickHistoryVo, int fieldId) {
        // Only fieldId 0 sets the dirty bit and returns true. Any other property id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 278 is the only variable id this binding accepts. Any other id returns false so the
        // caller knows nothing was set.
        if (278 == variableId) {
            setHistory((InstaPickHistoryVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHistory(@Nullable InstaPickHistoryVo instaPickHistoryVo) {
        this.history = instaPickHistoryVo;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings false until another change or
            // invalidation arrives.
            this.dirtyFlags = 0;
        }
    }
}
