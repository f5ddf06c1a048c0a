/*
 * Fills the dialog's description from a FreeUpSpaceSuccessDialogVo. The setter stores the object,
 * sets dirty bit 0x1 and schedules a rebind, and executeBindings formats the object's two totals
 * into a string resource. The OK button is only located, never bound.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.FreeUpSpaceSuccessDialogVo;

/**
 * Generated binding of fragment_free_up_space_success_dialog: the description shows how many
 * duplicates were deleted and how many could not be found.
 */
public class FreeUpSpaceSuccessDialogBindingImpl extends FreeUpSpaceSuccessDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the OK button is found by id, into slot 2; the description in slot 1 is found
        // through its binding tag, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ok_button, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // bits: 0x1 freeUpSpaceSuccessDialogVo, 0x2 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FreeUpSpaceSuccessDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FreeUpSpaceSuccessDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so the view object can be set only through its typed setter,
        // not through setVariable.
        return false;
    }

    @Override
    public void setFreeUpSpaceSuccessDialogVo(@Nullable FreeUpSpaceSuccessDialogVo FreeUpSpaceSuccessDialogVo) {
        this.mFreeUpSpaceSuccessDialogVo = FreeUpSpaceSuccessDialogVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Only the rebind is scheduled here; no property change is notified.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FreeUpSpaceSuccessDialogVo vo = mFreeUpSpaceSuccessDialogVo;
        // 0x3 covers the view object bit and the full-rebind bit. With a null view object nothing
        // is written to the description, and the layout's own text stays.
        if ((dirtyFlags & 0x3L) != 0 && vo != null) {
            // Both totals fill the resource's format arguments in order: with deletedTotal 5 and
            // missingTotal 2, 5 becomes the first value and 2 the second.
            this.tvDescription.setText(tvDescription.getResources().getString(R.string.free_up_space_success_message, vo.getDeletedTotal(), vo.getMissingTotal()));
        }
    }
}
