/*
 * Implements the list item binding with a dirty-bit mask. Setters and notifications from the
 * observed item OR bits into the mask and request a rebind, and executeBindings snapshots the mask
 * and rewrites only the affected views. A single image view receives the item's thumbnail, with
 * the item's default drawable passed alongside it, and a tap on the root layout hands the current
 * item to the listener. Bits are 0x1 item replaced or fully changed, 0x2 listener, 0x4 item
 * property 250, 0x8 full refresh.
 */
package tr.com.sysabex.ui.main.search;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.generated.callback.OnClickListener;
import tr.com.sysabex.data.ui.RecognitionItemVo;

public class RecognitionLinearItemBindingImpl extends RecognitionLinearItemBinding implements OnClickListener.Listener {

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
    @Nullable
    private final android.view.View.OnClickListener callback;
    // every flag set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RecognitionLinearItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 3 tagged views: index 0 root layout, 1 type icon, 2 name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RecognitionLinearItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, is reserved for the item.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        this.ivTypeFile.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvName.setTag(null);
        setRootTag(root);
        callback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone drives the click listener and the font, and it also meets the 0x9 and
                // 0xd masks, so a full pass rewrites every view.
                mDirtyFlags = 0x8L;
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
        // Ids other than these two return false and leave every field unchanged.
        if (221 == variableId) {
            setListener((tr.com.sysabex.ui.main.common.SelectableItemActionsClickListener) variable);
        }
        else if (308 == variableId) {
            setRecognitionItemVo((tr.com.sysabex.data.ui.RecognitionItemVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable tr.com.sysabex.ui.main.common.SelectableItemActionsClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is not read by executeBindings; taps read mListener directly, so no view
            // needs updating.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }
    public void setRecognitionItemVo(@Nullable tr.com.sysabex.data.ui.RecognitionItemVo RecognitionItemVo) {
        // Points observation slot 0 at the new item so that its property changes reach
        // onFieldChange.
        updateRegistration(0, RecognitionItemVo);
        this.mRecognitionItemVo = RecognitionItemVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(308);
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
        // fieldId 0 means any property may have changed, so it is handled like a new item.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 250) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock keeps bits set during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tr.com.sysabex.data.ui.RecognitionItemVo recognitionItemVo = mRecognitionItemVo;
        java.lang.String recognitionItemVoName = null;
        android.graphics.drawable.Drawable recognitionItemVoDefaultDocumentType = null;
        java.lang.String recognitionItemVoPhoto = null;

        // Example: after setRecognitionItemVo the mask is 0x1, and both 0x1 & 0xd and 0x1 & 0x9
        // are nonzero, so the name and the image refresh, but the click listener is not
        // reattached.
        if ((dirtyFlags & 0xdL) != 0) {



                if (recognitionItemVo != null) {
                    // read recognitionItemVo.name
                    recognitionItemVoName = recognitionItemVo.getName();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {



                if (recognitionItemVo != null) {
                    // read recognitionItemVo.defaultDrawable
                    recognitionItemVoDefaultDocumentType = recognitionItemVo.getDefaultDrawable(getRoot().getContext());
                    // read recognitionItemVo.thumbnail
                    recognitionItemVoPhoto = recognitionItemVo.getThumbnail();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Unlike the grid item, the thumbnail goes into the type icon itself, with the default
            // drawable as the second argument and no scale types.
            tr.com.sysabex.util.android.databinding.ImageBindingAdapters.loadImage(this.ivTypeFile, recognitionItemVoPhoto, recognitionItemVoDefaultDocumentType, null, null, null, null, false, false, false, null);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.rootLayout.setOnClickListener(callback);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvName, "SysabexSaturaReg", false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, recognitionItemVoName);
        }
    }
    /**
     * Uses the item and listener that are current at tap time; with a null listener the tap is
     * dropped.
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
