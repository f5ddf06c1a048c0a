/*
 * Binds a dialog layout's views to a FaceImageRecognitionStatusItemVo, keeping the share text view
 * in step with the item. setRecognitionVo and observed property changes set bits in mDirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits under the object lock and
 * pushes the new values to the views. Fonts are applied only on a full invalidation, while the
 * share text is recomputed on any dirty bit.
 */
package tr.com.sysabex.ui.preview.statusdialog;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tr.com.sysabex.data.ui.FaceImageRecognitionStatusItemVo;

public class SavedSmashEffectRedirectDialogFragmentBindingImpl extends SavedSmashEffectRedirectDialogFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression get fixed slots 5 to 7 in the bindings
        // array, while slots 0 to 4 hold the root and the four bound text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.iv_close, 5);
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.iv_icon, 6);
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.cb_do_not_show, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SavedSmashEffectRedirectDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SavedSmashEffectRedirectDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the recognition item. Each slot is
        // cast to the view type the parent constructor expects, so a layout view of another type
        // throws ClassCastException here.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvInfo.setTag(null);
        this.tvShare.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed: bit 0x8 alone is enough, because it
                // passes both the 0xf mask for the text and the 0x8 mask for the fonts.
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
        // Only variable id 309 is accepted and passed to setRecognitionVo, so a value of another
        // type throws ClassCastException; any other id returns false.
        if (309 == variableId) {
            setRecognitionVo((FaceImageRecognitionStatusItemVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecognitionVo(@Nullable FaceImageRecognitionStatusItemVo RecognitionVo) {
        // Registering under local field 0 moves the listener from any previous item to this one,
        // so later property changes of the item arrive at onFieldChange with local id 0.
        updateRegistration(0, RecognitionVo);
        this.mRecognitionVo = RecognitionVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(309);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecognitionVo((FaceImageRecognitionStatusItemVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecognitionVo(FaceImageRecognitionStatusItemVo RecognitionVo, int fieldId) {
        // Field id 0 marks a change to the whole object, while ids 144 and 142 set their own bits
        // 0x2 and 0x4; returning true asks the base class to schedule a rebind, and any other id
        // returns false and triggers none.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 144) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 142) {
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
        // The flags are copied and cleared in one locked step, so a change that arrives while the
        // views are updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean recognitionVoFaceImageRecognitionEnabled = false;
        java.lang.String recognitionVoButtonText = null;
        boolean recognitionVoFaceImageRecognitionAllowed = false;
        tr.com.sysabex.data.ui.FaceImageRecognitionStatusItemVo recognitionVo = mRecognitionVo;

        // Any of the four bits recomputes the item values; with a null item both flags stay false
        // and the text stays null. Example: a change to field 142 gives dirtyFlags 0x4, and 0x4 &
        // 0xf is nonzero, so the text is read again.
        if ((dirtyFlags & 0xfL) != 0) {



                if (recognitionVo != null) {
                    // read recognitionVo.faceImageRecognitionEnabled
                    recognitionVoFaceImageRecognitionEnabled = recognitionVo.isFaceImageRecognitionEnabled();
                    // read recognitionVo.faceImageRecognitionAllowed
                    recognitionVoFaceImageRecognitionAllowed = recognitionVo.isFaceImageRecognitionAllowed();
                }
                if (recognitionVo != null) {
                    // read recognitionVo.buttonText(recognitionVo.faceImageRecognitionEnabled, recognitionVo.faceImageRecognitionAllowed)
                    recognitionVoButtonText = recognitionVo.getButtonText(getRoot().getContext(), recognitionVoFaceImageRecognitionAllowed);
                }
        }
        // Only invalidateAll sets bit 0x8, so with dirtyFlags 0x4 this block is skipped and the
        // fonts are left as they are.
        if ((dirtyFlags & 0x8L) != 0) {
                tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvDesc, "SysabexSaturaDem", false);
                tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvInfo, "SysabexSaturaBol", false);
                tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvShare, "SysabexSaturaBol", false);
                tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvTitle, "SysabexSaturaBol", false);
        }
        if ((dirtyFlags  & 0xfL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShare, recognitionVoButtonText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
