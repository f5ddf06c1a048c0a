/*
 * Each setter stores its value, sets one dirty bit and asks for a rebind. executeBindings later
 * reads those bits to choose which of three things to write: the sheet's swipe flag, the sheet's
 * file info and the sheet's presenter. The included file info sheet is a child binding; its
 * pending work, invalidation and lifecycle owner follow this binding's, and its bindings run at
 * the end of every pass. previewItem and fileInfo are also registered for change notices, so a
 * whole-object change in either marks it dirty like a new value.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.BR;
import tr.com.sysabex.akillidepo.R;

/**
 * Index 0 is the coordinator, 1 the bottom sheet, 2 the included file info sheet, and 3 to 5 the
 * views with ids.
 */
public class PhotoPreviewBindingImpl extends PhotoPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: bindings[1] holds the include and bindings[2] receives its binding
        // object.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1,
            new String[] {"file_info_bottom_sheet"},
            new int[] {2},
            new int[] {R.layout.file_info_bottom_sheet});
        // These ids map to slots 3, 4 and 5, the app bar, the photo and the progress bar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.abl_photo, 3);
        sViewsWithIds.put(R.id.photo, 4);
        sViewsWithIds.put(R.id.progress, 5);
    }

    public PhotoPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PhotoPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots: 0 the include, 1 previewItem, 2 fileInfo.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (tr.com.sysabex.ui.view.PreviewNestedScrollView) bindings[1]
            , (FileInfoBottomSheetBinding) bindings[2]
            , (tr.com.sysabex.ui.preview.photo.OcrPhotoView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            );
        // Clearing the binding tags that mapBindings used leaves these views' tags free.
        this.bottomSheet.setTag(null);
        ((View) bindings[0]).setTag(null);
        // Linking the sheet as a contained binding routes its rebind requests through this
        // binding. This binding then runs the sheet's bindings in executeBindingsOn.
        setContainedBinding(this.includeBottomView);
        setRootTag(root);
        // The mDirtyFlags initializer runs before this body, so invalidateAll here overwrites its
        // all-ones start with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The sheet is invalidated too, so a full refresh redraws it even when its own variables
        // are unchanged.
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
        // Work pending only in the included sheet still counts as pending here.
        if (includeBottomView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The unnamed bindings keep their own variable numbers; presenter is the app's BR number.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // For example, setVariable(BR.presenter, p) calls setPresenter, sets bit 0x8 and returns
        // true.
        if (BR.presenter == variableId) {
            setPresenter((PreviewFileInfoPresenter) variable);
        }
        else if (PREVIEW_ITEM == variableId) {
            setPreviewItem((tr.com.sysabex.data.ui.PreviewItemVo) variable);
        }
        else if (FILE_INFO == variableId) {
            setFileInfo((tr.com.sysabex.data.ui.BottomSheetFileInfoVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable PreviewFileInfoPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // The binding is observable itself, so listeners on it learn of the new presenter.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public void setPreviewItem(@Nullable tr.com.sysabex.data.ui.PreviewItemVo PreviewItem) {
        // Slot 1 now follows the new item. Any previous item's registration is replaced, and a
        // null item stops the observation.
        updateRegistration(1, PreviewItem);
        this.mPreviewItem = PreviewItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // PREVIEW_ITEM is this binding's own variable number, the same one setVariable checks.
        notifyPropertyChanged(PREVIEW_ITEM);
        super.requestRebind();
    }
    public void setFileInfo(@Nullable tr.com.sysabex.data.ui.BottomSheetFileInfoVo FileInfo) {
        updateRegistration(2, FileInfo);
        this.mFileInfo = FileInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(FILE_INFO);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The sheet uses the same lifecycle owner, so anything it observes stops and starts with
        // this page.
        includeBottomView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // field id 0 stands for a change of all properties
        if (localFieldId >= 0 && localFieldId <= 2 && fieldId == 0) {
            synchronized(this) {
                    // Slot 0 gives 0x1, 1 gives 0x2 and 2 gives 0x4, the same bits the setters
                    // use. A change notice with any other field id is ignored.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step. A setter called during the pass
            // sets a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PreviewFileInfoPresenter presenter = mPresenter;
        tr.com.sysabex.data.ui.PreviewItemVo previewItem = mPreviewItem;
        boolean previewItemOptionsAvailable = false;
        tr.com.sysabex.data.ui.BottomSheetFileInfoVo fileInfo = mFileInfo;

        // 0x12 means a new previewItem or a full refresh. For example, after only setFileInfo the
        // flags are 0x4, so this block and the presenter block are skipped and only the file info
        // is written.
        if ((dirtyFlags & 0x12L) != 0) {
                if (previewItem != null) {
                    // read previewItem.optionsAvailable
                    previewItemOptionsAvailable = previewItem.isOptionsAvailable();
                }
            // A null previewItem leaves the flag false, so swiping the sheet is off until an item
            // with options arrives.
            tr.com.sysabex.util.android.databinding.BindingAdapters.setBottomSheetSwipeEnabled(this.bottomSheet, previewItemOptionsAvailable);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.includeBottomView.setFileInfo(fileInfo);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The presenter becomes the sheet's sharing state whenever it changes or on a full
            // refresh.
            this.includeBottomView.setSharingState(presenter);
        }
        // This runs after the sheet's variables were set above, so the sheet shows the new values
        // in this same pass.
        executeBindingsOn(includeBottomView);
    }
    /**
     * These are the variable numbers that setVariable matches and notifyPropertyChanged reports.
     */
    private static final int PREVIEW_ITEM = 294;
    private static final int FILE_INFO = 153;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeBottomView
        flag 1 (0x2L): previewItem
        flag 2 (0x4L): fileInfo
        flag 3 (0x8L): presenter
        flag 4 (0x10L): null
    flag mapping end*/
}
