/*
 * Binds the video preview screen's views to three values: a file info presenter, a preview item
 * and a bottom sheet file info object. Each setter stores its value, sets a bit in mDirtyFlags and
 * requests a rebind. The preview item and the file info are also registered, so a later change in
 * them sets the same bit. executeBindings takes and clears the bits, then applies only the groups
 * whose bits are set. The preview item drives the bottom sheet's swipe and state, and the other
 * two values are passed into the included bottom sheet binding, whose own bindings run last.
 */
package tr.com.sysabex.ui.preview.video;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.ui.preview.PreviewFileInfoPresenter;

public class VideoPreviewFragmentBindingImpl extends VideoPreviewFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five view slots: the view in slot 1 holds an included layout whose binding
        // goes into slot 2, and the app bar and the player take slots 3 and 4 by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"include_file_info_preview"},
            new int[] {2},
            new int[] {R.layout.include_file_info_preview});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.abl_video, 3);
        sViewsWithIds.put(R.id.exo_player, 4);
    }

    public VideoPreviewFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VideoPreviewFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three fields are observed: slot 0 is the included binding, slot 1 the preview item and
        // slot 2 the file info, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (tr.com.sysabex.ui.view.PreviewNestedScrollView) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.exoplayer2.ui.SimpleExoPlayerView) bindings[4]
            , (tr.com.sysabex.ui.main.info.BottomSheetBinding) bindings[2]
            );
        this.bottomSheet.setTag(null);
        this.clContainer.setTag(null);
        setContainedBinding(this.includeBottomView);
        setRootTag(root);
        // Marks everything dirty so the first pass applies every group, even for values still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, but every mask in executeBindings contains 0x10, so all
                // groups still run.
                mDirtyFlags = 0x10L;
        }
        includeBottomView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, since executeBindings ends by running
        // its bindings.
        if (includeBottomView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These are the same ids the setters pass to notifyPropertyChanged; any other id changes
        // nothing and returns false.
        if (292 == variableId) {
            setPreviewFileInfoPresenter((tr.com.sysabex.ui.preview.PreviewFileInfoPresenter) variable);
        }
        else if (293 == variableId) {
            setPreviewItemVo((tr.com.sysabex.data.ui.PreviewItemVo) variable);
        }
        else if (42 == variableId) {
            setBottomSheetFileInfoVo((tr.com.sysabex.data.ui.BottomSheetFileInfoVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPreviewFileInfoPresenter(@Nullable tr.com.sysabex.ui.preview.PreviewFileInfoPresenter PreviewFileInfoPresenter) {
        // There is no updateRegistration here because the presenter is not observed, so only this
        // setter marks bit 0x8.
        this.mPreviewFileInfoPresenter = PreviewFileInfoPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(292);
        super.requestRebind();
    }
    @Override
    public void setPreviewItemVo(@Nullable tr.com.sysabex.data.ui.PreviewItemVo PreviewItemVo) {
        // Moves the change listener in slot 1 from the previous item to this one; passing null
        // just drops the old listener.
        updateRegistration(1, PreviewItemVo);
        this.mPreviewItemVo = PreviewItemVo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(293);
        super.requestRebind();
    }
    @Override
    public void setBottomSheetFileInfoVo(@Nullable tr.com.sysabex.data.ui.BottomSheetFileInfoVo BottomSheetFileInfoVo) {
        updateRegistration(2, BottomSheetFileInfoVo);
        this.mBottomSheetFileInfoVo = BottomSheetFileInfoVo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeBottomView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBottomView((tr.com.sysabex.ui.main.info.BottomSheetBinding) object, fieldId);
            case 1 :
                return onChangePreviewItemVo((tr.com.sysabex.data.ui.PreviewItemVo) object, fieldId);
            case 2 :
                return onChangeBottomSheetFileInfoVo((tr.com.sysabex.data.ui.BottomSheetFileInfoVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBottomView(tr.com.sysabex.ui.main.info.BottomSheetBinding IncludeBottomView, int fieldId) {
        // Field id 0 is the library's id for a change to the whole object, so only that sets the
        // bit; single property changes return false and are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePreviewItemVo(tr.com.sysabex.data.ui.PreviewItemVo PreviewItemVo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomSheetFileInfoVo(tr.com.sysabex.data.ui.BottomSheetFileInfoVo BottomSheetFileInfoVo, int fieldId) {
        if (fieldId == 0) {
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
        // Reads and clears the flags in one locked step, so a setter called during binding sets a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Field
        tr.com.sysabex.ui.preview.PreviewFileInfoPresenter previewFileInfoPresenter = mPreviewFileInfoPresenter;
        tr.com.sysabex.data.ui.PreviewItemVo previewItemVo = mPreviewItemVo;
        tr.com.sysabex.data.ui.BottomSheetFileInfoVo bottomSheetFileInfoVo = mBottomSheetFileInfoVo;
        boolean optionsAvailablePreviewItemVo = false;
        int bottomSheetStatePreviewItemVo = 0;

        // Read Field 
        if (((dirtyFlags & 0x12L) != 0) && previewItemVo!=null) {
            bottomSheetStatePreviewItemVo = previewItemVo.getBottomSheetState();
            optionsAvailablePreviewItemVo = previewItemVo.isOptionsAvailable();
        }
        // Without an item the sheet is bound with swipe disabled and state 0
        if ((dirtyFlags & 0x12L) != 0) {
            tr.com.sysabex.util.android.databinding.BindingAdapters.setBottomSheetSwipeEnabled(this.bottomSheet, optionsAvailablePreviewItemVo);
            tr.com.sysabex.util.android.databinding.BindingAdapters.applyBottomSheetState(this.bottomSheet, bottomSheetStatePreviewItemVo);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.includeBottomView.setBottomSheetFileInfoVo(bottomSheetFileInfoVo);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.includeBottomView.setPreviewFileInfoPresenter(previewFileInfoPresenter);
        }
        // Runs the included binding's pending work after the new values were pushed into it.
        executeBindingsOn(includeBottomView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeBottomView
        flag 1 (0x2L): previewItemVo
        flag 2 (0x4L): bottomSheetFileInfoVo
        flag 3 (0x8L): previewFileInfoPresenter
        flag 4 (0x10L): null
    flag mapping end*/
}
