package tr.com.sysabex.ui.main.music;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.FileActionVo;
import tr.com.sysabex.util.android.databinding.BindingAdapters;
import tr.com.sysabex.util.android.databinding.BindingConverters;

/**
 * Binds a FileActionVo to the all-files toolbar. Each bit in mDirtyFlags marks one input as stale,
 * and executeBindings refreshes only the views that depend on the stale bits.
 */
public class AllFilesFragmentToolbarBindingImpl extends AllFilesFragmentToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the back icon gets a slot for its id, index 6. The other views are found by their
        // binding tags.
        sViewsWithIds.put(R.id.iv_toolbar_back, 6);
    }

    public AllFilesFragmentToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6, must match the array indices that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AllFilesFragmentToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, is observed: the FileActionVo set through setFileActionVo.
        super(bindingComponent, root, 1
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            , (ImageView) bindings[6]
            , (Toolbar) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.ivMore.setTag(null);
        this.ivSearch.setTag(null);
        this.toolbar.setTag(null);
        this.tvSelect.setTag(null);
        this.tvSorted.setTag(null);
        this.tvToolbarTitle.setTag(null);
        // Clearing the view tags above and tagging the root must happen before invalidateAll. The
        // first rebind then runs against a fully wired binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the "bind everything" bit. Every executeBindings mask includes it, so a
                // full invalidate refreshes all views, including the font that is set only once.
                mDirtyFlags = 0x20L;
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
        // 153 is the generated id for the fileActionVo variable. Any other id is left unset and
        // reported as false.
        if (153 == variableId) {
            setFileActionVo((FileActionVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFileActionVo(@Nullable FileActionVo FileActionVo) {
        // Registration must come before the field is assigned. It swaps observation from the old
        // object to the new one, so changes to the old object stop marking this binding dirty.
        updateRegistration(0, FileActionVo);
        this.mFileActionVo = FileActionVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFileActionVo((FileActionVo) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each changed property id to its own dirty bit: 0 for the whole object (0x1), 163 (0x2),
     * 380 (0x4), 2 (0x8) and 162 (0x10). Unknown ids return false so that no rebind is scheduled.
     */
    private boolean onChangeFileActionVo(FileActionVo FileActionVo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 163) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 380) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 162) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock. A change that arrives while
        // binding sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean actionButtonVisibility = false;
        boolean threeDotMenuVisibility = false;
        String sortText = null;
        String folderId = null;
        String title = null;
        int sortType = 0;
        int action = 0;
        String actionText = null;
        FileActionVo fileActionVo = mFileActionVo;
        boolean folderName = false;
        String fileActionVoFolderName = null;
        boolean folderNameNull = false;
        boolean searchButtonVisibility = false;

        // 0x3f covers the object bit, the five property bits and the invalidate-all bit. If none
        // are set, every view update below is skipped.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x21L) != 0) {
                    if (fileActionVo != null) {
                        // read fileActionVo.threeDotsMenuVisible
                        threeDotMenuVisibility = fileActionVo.isThreeDotsMenuVisible();
                        // read fileActionVo.getActionButtonText(getRoot().getContext())
                        actionText = fileActionVo.getActionLabel(getRoot().getContext());
                    }
            }
            if ((dirtyFlags & 0x23L) != 0) {
                    if (fileActionVo != null) {
                        // read fileActionVo.getFolderName()
                        fileActionVoFolderName = fileActionVo.getFolderName();
                    }


                    // read fileActionVo.getFolderName() != null
                    folderName = (fileActionVoFolderName) != (null);
                    // read fileActionVo.getFolderName() == null
                    folderNameNull = (fileActionVoFolderName) == (null);


                    // 0x80 and 0x40 only record which title branch was taken. No view check reads
                    // these bits afterwards.
                    if((dirtyFlags & 0x23L) != 0) {
                        if(folderName) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                    if (fileActionVo != null) {
                        // read fileActionVo.getSortType()
                        sortType = fileActionVo.getSortType();
                    }
                    if (fileActionVo != null) {
                        // read fileActionVo.getSortTypeText(getRoot().getContext(), sortType)
                        sortText = fileActionVo.getSortTypeText(getRoot().getContext(), sortType);
                    }
            }
            if ((dirtyFlags & 0x39L) != 0) {
                    if (fileActionVo != null) {
                        // read fileActionVo.getFolderId()
                        folderId = fileActionVo.getFolderId();
                        // read fileActionVo.getAction()
                        action = fileActionVo.getAction();
                    }

                    // The action button depends on 0x31: the object, property 162 and
                    // invalidate-all. It is nested inside the 0x39 block because it needs folderId
                    // read there.
                    if ((dirtyFlags & 0x31L) != 0 && fileActionVo != null) {
                        // read fileActionVo.isActionButtonVisible(folderId)
                        actionButtonVisibility = fileActionVo.isActionButtonVisible(folderId);
                    }

                    if(fileActionVo != null) {
                        // read fileActionVo.getSearchButtonVisibility(action, folderId)
                        searchButtonVisibility = fileActionVo.getSearchButtonVisibility(action, folderId);
                    }
            }
        }
        // If there is no folder name, and also if fileActionVo is null, the title falls back to
        // the "all files" string.
        if ((dirtyFlags & 0x23L) != 0) {
            if (folderName) {
                    title = fileActionVoFolderName;
            }
            else {
                    title = tvToolbarTitle.getResources().getString(R.string.all_files);
            }
        }

        if ((dirtyFlags & 0x21L) != 0) {

            this.ivMore.setVisibility(BindingConverters.convertBooleanToVisibility(threeDotMenuVisibility));
            TextViewBindingAdapter.setText(this.tvSelect, actionText);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            this.ivSearch.setVisibility(BindingConverters.convertBooleanToVisibility(searchButtonVisibility));
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.tvSelect.setVisibility(BindingConverters.convertBooleanToVisibility(actionButtonVisibility));
        }
        if ((dirtyFlags & 0x20L) != 0) {

            BindingAdapters.setFont(this.tvSelect, "SysabexSaturaDem", false);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            TextViewBindingAdapter.setText(this.tvSorted, sortText);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // The sort label is shown only when no folder name exists, so it stays hidden inside a
            // folder.
            this.tvSorted.setVisibility(BindingConverters.convertBooleanToVisibility(folderNameNull));
            TextViewBindingAdapter.setText(this.tvToolbarTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
