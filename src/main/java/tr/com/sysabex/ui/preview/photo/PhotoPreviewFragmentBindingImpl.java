/*
 * Concrete binding for the photo preview layout: the constructor pulls six entries from the
 * inflated tree, wires in the included file-info sheet binding, and schedules a first rebind. Each
 * setter stores its value, sets one bit in mDirtyFlags, notifies listeners and requests a rebind.
 * The preview item and file info are also registered as observables, so their own change events
 * set the same bits through onFieldChange. executeBindings snapshots and clears the flags, then
 * writes only the targets whose bits are set. The preview item drives the bottom sheet's swipe and
 * state through BindingAdapters, while the file info and presenter are passed down to the included
 * binding, which is then executed in the same pass.
 */
package tr.com.sysabex.ui.preview.photo;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.ui.preview.PreviewFileInfoPresenter;

public class PhotoPreviewFragmentBindingImpl extends PhotoPreviewFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root coordinator, 1 the bottom sheet, 2 the included layout, and 3
        // to 5 the views listed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include found inside the view at index 1 is bound as its own nested binding and
        // stored at index 2.
        sIncludes.setIncludes(1, 
            new String[] {"include_file_info_preview"},
            new int[] {2},
            new int[] {R.layout.include_file_info_preview});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.abl_photo, 3);
        sViewsWithIds.put(R.id.iv_photo, 4);
        sViewsWithIds.put(R.id.pb_load, 5);
    }

    public PhotoPreviewFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PhotoPreviewFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 counts the observable local fields, matching cases 0 to 2 of onFieldChange; each
        // cast follows the slot order set up in the static block.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (tr.com.sysabex.ui.view.PreviewNestedScrollView) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (tr.com.sysabex.ui.main.info.BottomSheetBinding) bindings[2]
            , (com.github.chrisbanes.photoview.PhotoView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            );
        this.bottomSheet.setTag(null);
        this.clContainer.setTag(null);
        // Links the included binding to this one, so rebind requests it makes are routed through
        // this binding.
        setContainedBinding(this.includeBottomView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with only bit 0x10, which every mask in
                // executeBindings includes, so a full invalidate rewrites all three targets.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, so it also rewrites its views on the next pass.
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
        // Pending work in the included binding counts as pending here even when this binding's own
        // flags are zero.
        if (includeBottomView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Three ids are accepted, each mapped to its own setter; any other id returns false.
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

    public void setPreviewFileInfoPresenter(@Nullable tr.com.sysabex.ui.preview.PreviewFileInfoPresenter PreviewFileInfoPresenter) {
        this.mPreviewFileInfoPresenter = PreviewFileInfoPresenter;
        synchronized(this) {
            // Bit 0x8 affects only the 0x18 check in executeBindings, so changing the presenter
            // rewrites the included sheet's presenter and nothing else.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(292);
        super.requestRebind();
    }
    public void setPreviewItemVo(@Nullable tr.com.sysabex.data.ui.PreviewItemVo PreviewItemVo) {
        // Moves observation in slot 1 to the new value, so its change events reach
        // onChangePreviewItemVo; passing null just drops the old registration.
        updateRegistration(1, PreviewItemVo);
        this.mPreviewItemVo = PreviewItemVo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(293);
        super.requestRebind();
    }
    public void setBottomSheetFileInfoVo(@Nullable tr.com.sysabex.data.ui.BottomSheetFileInfoVo BottomSheetFileInfoVo) {
        // Slot 2 tracks the file info object the same way, routing its changes to
        // onChangeBottomSheetFileInfoVo.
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
        // The included binding gets the same owner, so anything lifecycle-aware it binds follows
        // the same lifecycle as this one.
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
    // field id 0 stands for a change of all properties
    private boolean onChangeIncludeBottomView(tr.com.sysabex.ui.main.info.BottomSheetBinding IncludeBottomView, int fieldId) {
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
        synchronized(this) {
            // Copying and clearing under the lock means a change that lands during the writes
            // below sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tr.com.sysabex.ui.preview.PreviewFileInfoPresenter previewFileInfoPresenter = mPreviewFileInfoPresenter;
        tr.com.sysabex.data.ui.PreviewItemVo previewItemVo = mPreviewItemVo;
        // These defaults, 0 and false, are what the bottom sheet adapters receive when
        // previewItemVo is null.
        int previewItemVoBottomSheetState = 0;
        boolean previewItemVoOptionsAvailable = false;
        tr.com.sysabex.data.ui.BottomSheetFileInfoVo bottomSheetFileInfoVo = mBottomSheetFileInfoVo;

        // Mask 0x12 combines the preview item bit 0x2 with the invalidate bit 0x10; for example,
        // flags of 0x4 from a file-info change skip both this read and the sheet adapters below.
        if ((dirtyFlags & 0x12L) != 0) {



                if (previewItemVo != null) {
                    // read previewItemVo.bottomSheetState
                    previewItemVoBottomSheetState = previewItemVo.getBottomSheetState();
                    // read previewItemVo.optionsAvailable
                    previewItemVoOptionsAvailable = previewItemVo.isOptionsAvailable();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            tr.com.sysabex.util.android.databinding.BindingAdapters.setBottomSheetSwipeEnabled(this.bottomSheet, previewItemVoOptionsAvailable);
            tr.com.sysabex.util.android.databinding.BindingAdapters.applyBottomSheetState(this.bottomSheet, previewItemVoBottomSheetState);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Mask 0x14 means a file-info change or a full invalidate; the value is forwarded as
            // is, including null.
            this.includeBottomView.setBottomSheetFileInfoVo(bottomSheetFileInfoVo);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.includeBottomView.setPreviewFileInfoPresenter(previewFileInfoPresenter);
        }
        // Runs the included binding's pending work at the end of this pass, so values just
        // forwarded to it take effect together with this binding's own.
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
