/*
 * Implements the share dialog binding with dirty flags. Each setter stores its value, sets its own
 * bit and asks for a rebind. executeBindings later reads and clears the bits under the lock and
 * updates only the views whose inputs changed. Bit 0x1 tracks isAllItemsOnlyPhotoOrVideo, 0x2
 * hasUnsyncedItems, 0x4 containsFolder and 0x8 a full refresh from invalidateAll; 0x10 and 0x20
 * are set only inside executeBindings.
 */
package tr.com.sysabex.ui.main.common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.util.android.databinding.BindingAdapters;
import tr.com.sysabex.util.android.databinding.BindingConverters;

public class ShareDialogBindingImpl extends ShareDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the public link row is found by id, at slot 8. The other slots come from tagged
        // views, whose tags are cleared in the constructor below.
        sViewsWithIds.put(R.id.ll_share_via_public_link, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView7;

    public ShareDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects nine views into the array. Slots 1, 3, 6 and 8 go to the base class
        // rows, and slots 0, 2, 4, 5 and 7 to the fields here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ShareDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[8]
            );
        this.llPrivateShare.setTag(null);
        this.llShareFile.setTag(null);
        this.llShareOriginalSize.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets the visibility of every row and
        // the fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-refresh bit, which every mask in
                // executeBindings includes.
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
        // Each id is the one the matching setter passes to notifyPropertyChanged. Any other id
        // returns false, so the caller can tell it was not handled.
        if (198 == variableId) {
            setIsAllItemsOnlyPhotoOrVideo((Boolean) variable);
        }
        else if (173 == variableId) {
            setHasUnsyncedItems((Boolean) variable);
        }
        else if (80 == variableId) {
            setContainsFolder((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsAllItemsOnlyPhotoOrVideo(boolean IsAllItemsOnlyPhotoOrVideo) {
        this.mIsAllItemsOnlyPhotoOrVideo = IsAllItemsOnlyPhotoOrVideo;
        synchronized(this) {
            // Bit 0x1 makes executeBindings recompute the share file and original size rows.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }
    @Override
    public void setHasUnsyncedItems(boolean HasUnsyncedItems) {
        this.mHasUnsyncedItems = HasUnsyncedItems;
        synchronized(this) {
            // Bit 0x2 affects only the private share row.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }
    @Override
    public void setContainsFolder(boolean ContainsFolder) {
        this.mContainsFolder = ContainsFolder;
        synchronized(this) {
            // Bit 0x4 affects only the share file row.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(80);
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
            // The bits are read and cleared in one locked step, so a setter that runs during
            // binding leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isAllItemsOnlyPhotoOrVideo = mIsAllItemsOnlyPhotoOrVideo;
        boolean hasUnsyncedItems = mHasUnsyncedItems;
        boolean containsFolder = mContainsFolder;
        boolean notAllItemsOnlyPhotoOrVideo;
        boolean noUnsyncedItems;
        boolean shareFileVisible;

        // Mask 0xd is 0x1, 0x4 and 0x8, because the share file row depends on both the photo or
        // video flag and the folder flag.
        if ((dirtyFlags & 0xdL) != 0) {
            // read !isAllItemsOnlyPhotoOrVideo
            notAllItemsOnlyPhotoOrVideo = !isAllItemsOnlyPhotoOrVideo;
            if((dirtyFlags & 0xdL) != 0) {
                if(notAllItemsOnlyPhotoOrVideo) {
                        // 0x20 records that not all items are photo or video, which enables the
                        // folder check below. 0x10 records the opposite and is not read again.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        else {
            notAllItemsOnlyPhotoOrVideo = false;
        }
        // Mask 0xa is 0x2 and 0x8. The private share row is shown only when there are no unsynced
        // items.
        if ((dirtyFlags & 0xaL) != 0) {
            // read !hasUnsyncedItems
            noUnsyncedItems = !hasUnsyncedItems;
        }
        else {
            noUnsyncedItems = false;
        }
        // Example: after only setContainsFolder(false) with isAllItemsOnlyPhotoOrVideo false,
        // dirtyFlags is 0x4. So 0x20 is set above and shareFileVisible becomes true, while the
        // private share and original size rows are left alone.
        if ((dirtyFlags & 0x20L) != 0) {
            // read !containsFolder
            shareFileVisible = !containsFolder;
        }
        else {
            shareFileVisible = false;
        }
        // share file is shown only for !isAllItemsOnlyPhotoOrVideo && !containsFolder
        if ((dirtyFlags & 0xdL) == 0 || !notAllItemsOnlyPhotoOrVideo) {
            shareFileVisible = false;
        }

        if ((dirtyFlags & 0xaL) != 0) {
            this.llPrivateShare.setVisibility(BindingConverters.convertBooleanToVisibility(noUnsyncedItems));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.llShareFile.setVisibility(BindingConverters.convertBooleanToVisibility(shareFileVisible));
        }
        // Mask 0x9 is 0x1 and 0x8. The original size row is shown exactly when all items are photo
        // or video.
        if ((dirtyFlags & 0x9L) != 0) {
            this.llShareOriginalSize.setVisibility(BindingConverters.convertBooleanToVisibility(isAllItemsOnlyPhotoOrVideo));
        }
        // Fonts are applied only on a full refresh, because no flag changes them.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setFont(this.mboundView2, "SysabexSaturaReg", false);
            BindingAdapters.setFont(this.mboundView4, "SysabexSaturaReg", false);
            BindingAdapters.setFont(this.mboundView5, "SysabexSaturaReg", false);
            BindingAdapters.setFont(this.mboundView7, "SysabexSaturaReg", false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
