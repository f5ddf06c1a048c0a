/*
 * Maps the crop fragment's seven id-tagged views into the base binding and tracks one observable
 * slot for the PreviewItemVo. The constructor builds an eight-entry bindings array (the root plus
 * seven ids) and passes the views to the base class in its parameter order. It then marks the
 * binding dirty with invalidateAll. executeBindings writes nothing to the views and only clears
 * the flags.
 */
package tr.com.sysabex.ui.main.photos.crop;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;

public class CropImageFragmentBindingImpl extends CropImageFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Values are slot indexes in the mapped array, which the constructor reads back by index.
        // For example, slot 6 (iv_cancel_changes) becomes the first argument, ivCancelChanges.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ucrop_frame, 1);
        sViewsWithIds.put(R.id.ucrop, 2);
        sViewsWithIds.put(R.id.pb_load, 3);
        sViewsWithIds.put(R.id.sb_rotate, 4);
        sViewsWithIds.put(R.id.iv_rotate, 5);
        sViewsWithIds.put(R.id.iv_cancel_changes, 6);
        sViewsWithIds.put(R.id.iv_save_changes, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CropImageFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 entries: the root LinearLayout at slot 0 plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CropImageFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observation slot 0, the only slot onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[3]
            , (tr.com.sysabex.ui.view.PhotoEditSeekBar) bindings[4]
            , (com.yalantis.ucrop.view.UCropView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit and 0x1 comes from item changes; any nonzero value
                // makes hasPendingBindings return true.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 293 is accepted; any other id returns false with no effect.
        if (293 == variableId) {
            setPreviewItemVo((tr.com.sysabex.data.ui.PreviewItemVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPreviewItemVo(@Nullable tr.com.sysabex.data.ui.PreviewItemVo PreviewItemVo) {
        this.mPreviewItemVo = PreviewItemVo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; other slots return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangePreviewItemVo((tr.com.sysabex.data.ui.PreviewItemVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangePreviewItemVo(tr.com.sysabex.data.ui.PreviewItemVo PreviewItemVo, int fieldId) {
        // fieldId 0 means all properties changed; it sets 0x1 and returns true so a rebind is
        // requested. Any other property change is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing without writing anything makes the pass only reset the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
