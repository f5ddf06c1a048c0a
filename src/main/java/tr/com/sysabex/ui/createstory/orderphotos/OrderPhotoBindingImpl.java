/*
 * Concrete binding for the photo item layout. It records which inputs changed in a bit mask, and
 * when executeBindings runs it turns the dragging flag into the background drawable of the root
 * FrameLayout. setIsDragging marks its bit and schedules a rebind, while invalidateAll marks the
 * bit that forces a full pass. The media item is stored for the getter, and executeBindings does
 * not read it.
 */
package tr.com.sysabex.ui.createstory.orderphotos;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ViewBindingAdapter;

import tr.com.sysabex.akillidepo.R;

public class OrderPhotoBindingImpl extends OrderPhotoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only iv_photo needs a lookup by id and goes into bindings slot 1; slot 0 is the root
        // FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_photo, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public OrderPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of 2 views, placing each one by its
        // tag or by the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private OrderPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (tr.com.sysabex.ui.view.SquareImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass with only the full-invalidation bit set, replacing the all-ones
        // field initializer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone triggers a full pass because executeBindings tests the mask 0x6, which
                // includes it.
                mDirtyFlags = 0x4L;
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
        // Any other id leaves the binding unchanged and returns false, which tells callers that
        // this layout has no such variable.
        if (230 == variableId) {
            setMediaItemVo((tr.com.sysabex.data.ui.MediaItemVo) variable);
        }
        else if (201 == variableId) {
            setIsDragging((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMediaItemVo(@Nullable tr.com.sysabex.data.ui.MediaItemVo MediaItemVo) {
        // No dirty bit is set and no rebind is requested here, so assigning only the media item
        // leaves the views as they are.
        this.mMediaItemVo = MediaItemVo;
    }

    @Override
    public void setIsDragging(boolean IsDragging) {
        this.mIsDragging = IsDragging;
        synchronized(this) {
            // Bit 0x2 makes the next pass recompute the background. For example,
            // setIsDragging(true) gives flags 0x2; 0x2 & 0x6 is nonzero, so border_imageview_bg is
            // applied.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(201);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observable slot. Field id 0 sets bit 0x1, which
                // executeBindings does not test.
                return onChangeMediaItemVo((tr.com.sysabex.data.ui.MediaItemVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMediaItemVo(tr.com.sysabex.data.ui.MediaItemVo MediaItemVo, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask under the lock means bits that setters mark during
            // this pass are kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable isDraggingMboundView0AndroidDrawableBorderImageviewBgMboundView0AndroidDrawableBorderImageviewBgEmpty = null;
        boolean isDragging = mIsDragging;

        if ((dirtyFlags & 0x6L) != 0) {
                if (isDragging) {
                    // Bits 0x10 and 0x8 only record which branch was taken; no later test reads
                    // them.
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }

                // The drawable is loaded from the root view's context on every pass that reaches
                // this line, even when the flag has not changed.
                isDraggingMboundView0AndroidDrawableBorderImageviewBgMboundView0AndroidDrawableBorderImageviewBgEmpty = ((isDragging) ? AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.border_imageview_bg) : AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.border_imageview_bg_empty));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, isDraggingMboundView0AndroidDrawableBorderImageviewBgMboundView0AndroidDrawableBorderImageviewBgEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mediaItemVo
        flag 1 (0x2L): isDragging
        flag 2 (0x4L): null
        flag 3 (0x8L): isDragging ? @drawable/border_imageview_bg : @drawable/border_imageview_bg_empty
        flag 4 (0x10L): isDragging ? @drawable/border_imageview_bg : @drawable/border_imageview_bg_empty
    flag mapping end*/
}
