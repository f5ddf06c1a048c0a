/*
 * Binds one document thumbnail tile. Setting the item marks bit 0x1 and schedules a pass, and
 * executeBindings reads the item's best thumbnail and hands it to ImageBindingAdapters.loadImage
 * for the thumbnail view. Bit 0x2 is set by invalidateAll and means a full rebind, so both a new
 * item and an invalidation pass the 0x3 mask and reload the image.
 */
package tr.com.sysabex.akillidepo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.DocumentCardImageItemVo;
import tr.com.sysabex.util.android.databinding.ImageBindingAdapters;

/**
 * Generated binding of item_document_card_image: the frame (slot 0) and the thumbnail (1, found by
 * id), which shows the item's best thumbnail.
 */
public class DocumentCardImageItemBindingImpl extends DocumentCardImageItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The thumbnail view is located by id into slot 1; slot 0 is the root frame.
        sViewsWithIds.put(R.id.iv_thumbnail, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DocumentCardImageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DocumentCardImageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set, so a pass runs even when no item has been set,
                // and loadImage is then called with a null source.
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
        // Only the item's variable id is accepted; any other id returns false and leaves the
        // binding as it was.
        if (tr.com.sysabex.akillidepo.BR.documentCardImageItemVo == variableId) {
            setDocumentCardImageItemVo((DocumentCardImageItemVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDocumentCardImageItemVo(@Nullable DocumentCardImageItemVo DocumentCardImageItemVo) {
        this.mDocumentCardImageItemVo = DocumentCardImageItemVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's own property before scheduling the rebind.
        notifyPropertyChanged(tr.com.sysabex.akillidepo.BR.documentCardImageItemVo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setter call that arrives
            // during the pass sets bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        DocumentCardImageItemVo itemVo = mDocumentCardImageItemVo;
        String thumbnail = null;
        // Example: after only setDocumentCardImageItemVo, the flags are 0x1 and 0x1 & 0x3 is
        // non-zero, so the image is loaded; with flags 0 the view is not touched.
        if ((dirtyFlags & 0x3L) != 0) {
            if (itemVo != null) {
                // read documentCardImageItemVo.bestThumbnail
                thumbnail = itemVo.getBestThumbnail();
            }
            ImageBindingAdapters.loadImage(this.ivThumbnail, thumbnail, null, null, null, null, null, false, false, false, null);
        }
    }
}
