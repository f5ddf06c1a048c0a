/*
 * Binds the recognition toolbar to a RecognitionVo: the title text, the show/hide icon's drawable
 * and that icon's visibility follow the object's type, showHideMode and emptyView.
 * setRecognitionVo and the observed property changes set bits in mDirtyFlags and request a rebind.
 * executeBindings takes those bits, computes values only for the affected groups and writes only
 * the views they cover. The back icon is kept as a field but receives no binding.
 */
package tr.com.sysabex.ui.main.recognition;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tr.com.sysabex.akillidepo.R;

public class RecognitionToolbarFragmentBindingImpl extends RecognitionToolbarFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the back icon is mapped by id, into slot 3; the other three views fill slots 0 to
        // 2.
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.iv_toolbar_back, 3);
    }
    // dirty flags: 0x1 recognitionVo, 0x2 type, 0x4 showHideMode, 0x8 emptyView, 0x10 rebind all
    private long mDirtyFlags = -1L;

    public RecognitionToolbarFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RecognitionToolbarFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: toolbar 0, title 1, show/hide icon 2, back icon 3; the 1 reserves one
        // observable slot for the RecognitionVo.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[0]
                , (android.widget.TextView) bindings[1]
        );
        this.ivShowHide.setTag(null);
        this.toolbar.setTag(null);
        this.tvToolbarTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is the rebind-all bit, and every mask in executeBindings includes it, so all
            // three view updates run.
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
        // 309: recognitionVo
        if (309 == variableId) {
            setRecognitionVo((tr.com.sysabex.data.ui.RecognitionVo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRecognitionVo(@Nullable tr.com.sysabex.data.ui.RecognitionVo RecognitionVo) {
        // Moves observation of slot 0 to the new object, so property changes on it reach
        // onChangeRecognitionVo.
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
                return onChangeRecognitionVo((tr.com.sysabex.data.ui.RecognitionVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecognitionVo(tr.com.sysabex.data.ui.RecognitionVo RecognitionVo, int fieldId) {
        // 0: the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 433: type
        else if (fieldId == 433) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 360: showHideMode
        else if (fieldId == 360) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 127: emptyView
        else if (fieldId == 127) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tr.com.sysabex.data.ui.RecognitionVo recognitionVo = mRecognitionVo;
        boolean recognitionVoShowHideMode = false;
        unnamed.AlbumType recognitionVoType = null;
        java.lang.String toolbarTitle = null;
        android.graphics.drawable.Drawable toolbarShowHideIcon = null;
        boolean recognitionVoEmptyView = false;
        boolean typeInt12 = false;
        boolean toolbarTitleIsVisible = false;

        // Mask 0x15 covers the object (0x1), showHideMode (0x4) and rebind all (0x10). A null
        // object leaves showHideMode false, which selects hide_icon; true selects done.
        if ((dirtyFlags & 0x15L) != 0) {
                if (recognitionVo != null) {
                    // read recognitionVo.showHideMode
                    recognitionVoShowHideMode = recognitionVo.isShowHideMode();
                }
            if ((dirtyFlags & 0x15L) != 0) {
                if(recognitionVoShowHideMode) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read (recognitionVo.showHideMode) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivShowHide.getContext(), R.drawable.done)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivShowHide.getContext(), R.drawable.hide_icon))
                toolbarShowHideIcon = ((recognitionVoShowHideMode) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivShowHide.getContext(), R.drawable.done)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivShowHide.getContext(), R.drawable.hide_icon)));
        }
        // Mask 0x1b covers the object (0x1), type (0x2), emptyView (0x8) and rebind all (0x10).
        // The type is read here because both the title and the visibility depend on it. A null
        // object gives a null type, so typeInt12 is false.
        if ((dirtyFlags & 0x1bL) != 0) {

                if (recognitionVo != null) {
                    // read recognitionVo.type
                    recognitionVoType = recognitionVo.getType();
                }

                // read recognitionVo.type == 12
                typeInt12 = (recognitionVoType) == (unnamed.AlbumType.FACE_TYPE);
            if ((dirtyFlags & 0x1bL) != 0) {
                if(typeInt12) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Mask 0x13 leaves out showHideMode and emptyView because the title depends only on
            // the object and its type; a null object leaves the title null.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (recognitionVo != null) {
                        // read recognitionVo.getTypeTitle(context, recognitionVo.type)
                        toolbarTitle = recognitionVo.getTypeTitle(getRoot().getContext(), recognitionVoType);
                    }
            }
        }
        // Bit 0x40 is set just above only when the type is FACE_TYPE, so emptyView is read only in
        // that case.
        if ((dirtyFlags & 0x40L) != 0) {
                if (recognitionVo != null) {
                    // read recognitionVo.emptyView
                    recognitionVoEmptyView = recognitionVo.isEmptyView();
                }
                // read !recognitionVo.emptyView
                toolbarTitleIsVisible = !recognitionVoEmptyView;
        }
        // Example: FACE_TYPE with emptyView false gives VISIBLE. FACE_TYPE with emptyView true, or
        // any other type, gives GONE. The result is applied to ivShowHide, not to the title.
        if ((dirtyFlags & 0x1bL) != 0) {

                // read ((recognitionVo.type) == (12)) ? (!recognitionVo.emptyView) : false
                toolbarTitleIsVisible = ((typeInt12) ? (toolbarTitleIsVisible) : false);
            if ((dirtyFlags & 0x1bL) != 0) {
                if(toolbarTitleIsVisible) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Applied through the app's ImageBindingAdapters.setSrcCompat, using the drawable
            // chosen from showHideMode.
            tr.com.sysabex.util.android.databinding.ImageBindingAdapters.setSrcCompat(this.ivShowHide, toolbarShowHideIcon);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            this.ivShowHide.setVisibility(((toolbarTitleIsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // Sets null text when the object is null, which clears the title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToolbarTitle, toolbarTitle);
        }
    }
}
