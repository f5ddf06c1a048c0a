/*
 * Implements the grid item binding by tracking pending changes in a bit mask and pushing the
 * item's name, thumbnail and drawables into the views on each binding pass. Setters and
 * property-change notifications from the observed item OR bits into mDirtyFlags and request a
 * rebind. executeBindings then snapshots and clears the mask and updates only the views whose bits
 * are set. A tap on the root layout runs _internalCallbackOnClick, which forwards the current item
 * to the selection listener.
 */
package tr.com.sysabex.ui.main.search;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.generated.callback.OnClickListener;
import tr.com.sysabex.data.ui.RecognitionItemVo;

public class RecognitionGridItemBindingImpl extends RecognitionGridItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvName;
    /**
     * Created once in the constructor, with this binding as its Listener and source id 1, and set
     * on the root layout.
     */
    @Nullable
    private final android.view.View.OnClickListener callback;
    // every flag set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RecognitionGridItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 tagged views, indexed 0 root layout, 1 preview, 2 type icon, 3
        // name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RecognitionGridItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, slot 0, which holds the item.
        super(bindingComponent, root, 1
            , (tr.com.sysabex.ui.view.SquareImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.ivPreview.setTag(null);
        this.ivTypeFile.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName = (android.widget.TextView) bindings[3];
        this.tvName.setTag(null);
        setRootTag(root);
        callback = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Bits are 0x1 item replaced or fully changed, 0x4 listener, 0x8 item property 250, 0x10 full
     * refresh. Assigning 0x10 alone drops any other pending bits, but 0x10 meets every mask
     * executeBindings tests, so nothing is skipped.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Ids not listed return false and change nothing; for example, 285 stores the popup
        // listener and returns true.
        if (308 == variableId) {
            setRecognitionItemVo((tr.com.sysabex.data.ui.RecognitionItemVo) variable);
        }
        else if (285 == variableId) {
            setPopupMenuListener((tr.com.sysabex.ui.main.common.PopupActionsClickListener) variable);
        }
        else if (221 == variableId) {
            setListener((tr.com.sysabex.ui.main.common.SelectableItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecognitionItemVo(@Nullable tr.com.sysabex.data.ui.RecognitionItemVo RecognitionItemVo) {
        // Moves observation slot 0 to the new item so that its property changes reach
        // onFieldChange.
        updateRegistration(0, RecognitionItemVo);
        this.mRecognitionItemVo = RecognitionItemVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(308);
        super.requestRebind();
    }
    public void setPopupMenuListener(@Nullable tr.com.sysabex.ui.main.common.PopupActionsClickListener PopupMenuListener) {
        // Only stores the field: it sets no bit and requests no rebind, and no view in
        // executeBindings reads it.
        this.mPopupMenuListener = PopupMenuListener;
    }
    public void setListener(@Nullable tr.com.sysabex.ui.main.common.SelectableItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x4 is not tested in executeBindings; taps read mListener directly, so a new
            // listener applies without a view update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecognitionItemVo((tr.com.sysabex.data.ui.RecognitionItemVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecognitionItemVo(tr.com.sysabex.data.ui.RecognitionItemVo RecognitionItemVo, int fieldId) {
        // fieldId 0 means any property may have changed, so it is handled the same way as a new
        // item.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 250) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock keeps any bits another thread sets
            // during this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tr.com.sysabex.data.ui.RecognitionItemVo recognitionItemVo = mRecognitionItemVo;
        java.lang.String recognitionItemVoName = null;
        java.lang.String recognitionItemVoPhoto = null;
        android.graphics.drawable.Drawable recognitionItemVoPlaceholder = null;
        android.graphics.drawable.Drawable recognitionItemVoDefaultDocumentType = null;

        // Example: after a property 250 change the mask is 0x8; 0x8 & 0x19 is nonzero but 0x8 &
        // 0x11 is zero, so only the name is re-read.
        if ((dirtyFlags & 0x19L) != 0) {



                if (recognitionItemVo != null) {
                    // read recognitionItemVo.name
                    recognitionItemVoName = recognitionItemVo.getName();
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {



                if (recognitionItemVo != null) {
                    // read recognitionItemVo.thumbnail
                    recognitionItemVoPhoto = recognitionItemVo.getThumbnail();
                    // read recognitionItemVo.placeholderDrawable
                    recognitionItemVoPlaceholder = recognitionItemVo.getPlaceholderDrawable(getRoot().getContext());
                    // read recognitionItemVo.defaultDrawable
                    recognitionItemVoDefaultDocumentType = recognitionItemVo.getDefaultDrawable(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Loads the thumbnail into the preview with the placeholder drawable and the
            // CENTER_CROP and CENTER_INSIDE scale types, then sets the type icon from the default
            // drawable.
            tr.com.sysabex.util.android.databinding.ImageBindingAdapters.loadImage(this.ivPreview, recognitionItemVoPhoto, recognitionItemVoPlaceholder, null, android.widget.ImageView.ScaleType.CENTER_CROP, android.widget.ImageView.ScaleType.CENTER_INSIDE, null, false, false, false, null);
            tr.com.sysabex.util.android.databinding.ImageBindingAdapters.setSrcCompat(this.ivTypeFile, recognitionItemVoDefaultDocumentType);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.rootLayout.setOnClickListener(callback);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvName, "SysabexSaturaReg", false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, recognitionItemVoName);
        }
    }
    /**
     * Reads the item and listener at tap time, so the latest ones are used, and ignores the tap
     * when no listener is set. sourceId is not checked because only one view uses this callback.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // recognitionItemVo
        tr.com.sysabex.data.ui.RecognitionItemVo recognitionItemVo = mRecognitionItemVo;
        // listener
        tr.com.sysabex.ui.main.common.SelectableItemClickListener listener = mListener;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onItemClick(recognitionItemVo);
        }
    }

}
