/*
 * Binds a category dialog made of six included item layouts plus one text view. It decides which
 * items are visible from two integer inputs: a content type and a sync type. Setters and
 * child-change handlers set bits in mDirtyFlags under a lock. executeBindings takes and clears
 * those bits and derives visibility only when an input changed or everything was invalidated. It
 * sets fixed icons, titles and enabled states only on full invalidation, and always ends by
 * running the six child bindings. The constructor must finish with invalidateAll so the first pass
 * applies everything.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class DialogCategoryBinding extends CategoryBindingBase {
    
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_ID_MAP;
    
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        // Slot 0 is the root layout, which includes six copies of the same item layout placed in
        // binding slots 1 to 6.
        INCLUDES.setIncludes(0, new String[]{"include_dialog_item", "include_dialog_item", "include_dialog_item", "include_dialog_item", "include_dialog_item", "include_dialog_item"}, new int[]{1, 2, 3, 4, 5, 6}, new int[]{R.layout.include_dialog_item, R.layout.include_dialog_item, R.layout.include_dialog_item, R.layout.include_dialog_item, R.layout.include_dialog_item, R.layout.include_dialog_item});
        VIEW_ID_MAP = new SparseIntArray();
        // Maps one view id to slot 7, the text view handed to the base class; slots 0 to 7 give
        // the 8 slots passed to mapBindings.
        VIEW_ID_MAP.put(2131363591, 7);
    }
    
    /**
     * Pending-work bits guarded by synchronized(this): 0x1 to 0x20 mark a changed child, 0x40 the
     * content type, 0x80 the sync type and 0x100 a full rebind. Starts as all ones, but the
     * constructor's invalidateAll replaces it with 0x100.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    
    /**
     * Scans the root view once through mapBindings, which fills an array of the 8 slots described
     * by INCLUDES and VIEW_ID_MAP, then hands it to the private constructor.
     */
    public DialogCategoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_ID_MAP));
    }
    
    private DialogCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 6 matches the six local ids routed in onFieldChange. The six item bindings and
        // the slot-7 text view go to the base class, which holds the category fields used
        // throughout this class.
        super(bindingComponent, root, 6, (TitleLayoutBinding) bindings[1], (TitleLayoutBinding) bindings[6], (TitleLayoutBinding) bindings[2], (TitleLayoutBinding) bindings[5], (TitleLayoutBinding) bindings[4], (TitleLayoutBinding) bindings[3], (TextView) bindings[7]);
        // Registers each child as contained, so its rebind requests go through this binding and
        // its changes reach onFieldChange.
        this.setContainedBinding(this.categoryAll);
        this.setContainedBinding(this.categoryDeleted);
        this.setContainedBinding(this.categoryPhoto);
        this.setContainedBinding(this.categorySync);
        this.setContainedBinding(this.categoryUnsync);
        this.setContainedBinding(this.categoryVideo);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Marks everything dirty and schedules the first pass; without it the fixed icons, titles
        // and visibility would never be applied.
        invalidateAll();
    }
    
    /**
     * Each of the six child-change handlers reacts only to a whole-object change (BR._all) by
     * setting that child's own bit and returning true. Any other field id returns false and leaves
     * the flags untouched.
     */
    private boolean onCategoryAllChange(TitleLayoutBinding categoryAll, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onCategoryDeletedChange(TitleLayoutBinding categoryDeleted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onCategoryPhotoChange(TitleLayoutBinding categoryPhoto, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onCategorySyncChange(TitleLayoutBinding categorySync, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onCategoryUnsyncChange(TitleLayoutBinding categoryUnsync, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onCategoryVideoChange(TitleLayoutBinding categoryVideo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that lands during this pass
        // sets fresh bits and triggers a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        @Nullable
        final Integer contentTypeGetValue = this.currentContentType;
        boolean contentTypeImageShow = false;
        boolean contentTypeVideoShow = false;
        @Nullable
        final Integer currentSyncType = this.currentSyncType;
        boolean syncTypeGetValue0 = false;
        boolean syncTypeGetValue2 = false;
        boolean syncTypeGetValue3 = false;
        boolean contentTypeAllShow = false;
        boolean syncTypeGetValue1 = false;
        boolean syncTypeAllAllow = false;
        boolean syncTypeDeletedAllow = false;
        boolean syncTypeunsyncAllow = false;
        boolean syncTypesyncAllow = false;
        boolean syncTypeImageAllow = false;
        boolean syncTypeVideoAllow = false;
        // 448 is 0x40 | 0x80 | 0x100, so this block runs when either input changed or on full
        // invalidation. safeUnbox turns a null Integer into 0, so a null sync type counts as type
        // 0.
        if ((dirtyFlags & 448) != 0) {
            int syncTypeGetValue = ViewDataBinding.safeUnbox(currentSyncType);
            syncTypeGetValue2 = (syncTypeGetValue == 2);
            syncTypeGetValue0 = (syncTypeGetValue == 0);
            syncTypeGetValue3 = (syncTypeGetValue == 3);
            syncTypeGetValue1 = (syncTypeGetValue == 1);
            // These four blocks add marker bits to the local copy only, one bit per outcome of
            // each sync test. The content-type block below reads them to choose its comparisons.
            // For sync type 0 the added bits include 1024 and 262144, so the image and video tests
            // run.
            if ((dirtyFlags & 448) != 0) {
                if (syncTypeGetValue2) {
                    dirtyFlags |= 65536L;
                } else {
                    dirtyFlags |= 32768L;
                }
            }
            if ((dirtyFlags & 448) != 0) {
                if (syncTypeGetValue0) {
                    dirtyFlags |= 267264L;
                } else {
                    dirtyFlags |= 133632L;
                }
            }
            if ((dirtyFlags & 448) != 0) {
                if (syncTypeGetValue3) {
                    dirtyFlags |= 16384L;
                } else {
                    dirtyFlags |= 8192L;
                }
            }
            if ((dirtyFlags & 448) != 0) {
                if (syncTypeGetValue1) {
                    dirtyFlags |= 1048576L;
                } else {
                    dirtyFlags |= 524288L;
                }
            }
        }
        // 1397760 is the union of the true-branch bits set above (1024, 4096, 16384, 65536,
        // 262144, 1048576). Content type is examined only when some sync test passed. Example:
        // sync type 5 sets only false-branch bits, so every item ends up hidden.
        if ((dirtyFlags & 1397760) != 0) {
            int contentTypeGetValue0 = ViewDataBinding.safeUnbox(contentTypeGetValue);
            // Image and video comparisons are needed only for sync type 0 (bits 1024 and 262144).
            // 1134592 holds one true-branch bit for each sync type 0 to 3, so the all-types
            // comparison runs for any of them.
            if ((dirtyFlags & 1024) != 0) {
                contentTypeImageShow = (contentTypeGetValue0 == 1);
            }
            if ((dirtyFlags & 1134592) != 0) {
                contentTypeAllShow = (contentTypeGetValue0 == 0);
            }
            if ((dirtyFlags & 262144) != 0) {
                contentTypeVideoShow = (contentTypeGetValue0 == 2);
            }
        }
        // Each item is visible for exactly one pairing. All, Photo and Video need sync type 0 with
        // content type 0, 1 or 2. Sync, Unsync and Deleted need sync type 1, 2 or 3 with content
        // type 0. Example: sync 2 with content 0 shows only Unsync; sync 2 with content 1 shows
        // nothing.
        if ((dirtyFlags & 448) != 0) {
            if (syncTypeGetValue0) {
                syncTypeImageAllow = contentTypeImageShow;
            }
            if (syncTypeGetValue0) {
                syncTypeAllAllow = contentTypeAllShow;
            }
            if (syncTypeGetValue3) {
                syncTypeDeletedAllow = contentTypeAllShow;
            }
            if (syncTypeGetValue2) {
                syncTypeunsyncAllow = contentTypeAllShow;
            }
            if (syncTypeGetValue0) {
                syncTypeVideoAllow = contentTypeVideoShow;
            }
            if (syncTypeGetValue1) {
                syncTypesyncAllow = contentTypeAllShow;
            }
        }
        // Only a full invalidation (0x100) sets each item's fixed icon, enabled state and title
        // from resources; Deleted is the only item set disabled.
        if ((dirtyFlags & 256) != 0) {
            this.categoryAll.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231650));
            this.categoryAll.setEnabledFlag(true);
            this.categoryAll.setTitle(getRoot().getResources().getString(2131953809));
            this.categoryDeleted.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231682));
            this.categoryDeleted.setEnabledFlag(false);
            this.categoryDeleted.setTitle(getRoot().getResources().getString(2131953678));
            this.categoryPhoto.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231652));
            this.categoryPhoto.setEnabledFlag(true);
            this.categoryPhoto.setTitle(getRoot().getResources().getString(2131954413));
            this.categorySync.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231653));
            this.categorySync.setEnabledFlag(true);
            this.categorySync.setTitle(getRoot().getResources().getString(2131953810));
            this.categoryUnsync.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231654));
            this.categoryUnsync.setEnabledFlag(true);
            this.categoryUnsync.setTitle(getRoot().getResources().getString(2131953811));
            this.categoryVideo.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231655));
            this.categoryVideo.setEnabledFlag(true);
            this.categoryVideo.setTitle(getRoot().getResources().getString(2131954415));
        }
        // Applies the visibility computed above; because 0x100 is inside 448, a full invalidation
        // also re-reads both inputs here.
        if ((dirtyFlags & 448) != 0) {
            this.categoryAll.setVisibleFlag(syncTypeAllAllow);
            this.categoryDeleted.setVisibleFlag(syncTypeDeletedAllow);
            this.categoryPhoto.setVisibleFlag(syncTypeImageAllow);
            this.categorySync.setVisibleFlag(syncTypesyncAllow);
            this.categoryUnsync.setVisibleFlag(syncTypeunsyncAllow);
            this.categoryVideo.setVisibleFlag(syncTypeVideoAllow);
        }
        // Children run on every pass whatever the flags, so their own pending changes are flushed
        // here.
        ViewDataBinding.executeBindingsOn(this.categoryAll);
        ViewDataBinding.executeBindingsOn(this.categoryPhoto);
        ViewDataBinding.executeBindingsOn(this.categoryVideo);
        ViewDataBinding.executeBindingsOn(this.categoryUnsync);
        ViewDataBinding.executeBindingsOn(this.categorySync);
        ViewDataBinding.executeBindingsOn(this.categoryDeleted);
    }
    
    
    /**
     * Reports pending work if any local bit is set, including bits from the child-change handlers,
     * or if any child has its own pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (categoryAll.hasPendingBindings()) {
            return true;
        }
        if (categoryPhoto.hasPendingBindings()) {
            return true;
        }
        if (categoryVideo.hasPendingBindings()) {
            return true;
        }
        if (categoryUnsync.hasPendingBindings()) {
            return true;
        }
        if (categorySync.hasPendingBindings()) {
            return true;
        }
        if (categoryDeleted.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs 0x100, dropping other pending bits; nothing is lost because
            // 0x100 falls inside 448 and the children run on every pass.
            mDirtyFlags = 0x100L;
        }
        // Invalidates each child as well, then requests a single rebind for the whole tree.
        categoryAll.invalidateAll();
        categoryPhoto.invalidateAll();
        categoryVideo.invalidateAll();
        categoryUnsync.invalidateAll();
        categorySync.invalidateAll();
        categoryDeleted.invalidateAll();
        requestRebind();
    }
    
    /**
     * Routes a change by local id to its child handler: 0 Photo, 1 Deleted, 2 All, 3 Video, 4
     * Unsync, 5 Sync; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onCategoryPhotoChange((TitleLayoutBinding) object, fieldId);
            case 1:
                return onCategoryDeletedChange((TitleLayoutBinding) object, fieldId);
            case 2:
                return onCategoryAllChange((TitleLayoutBinding) object, fieldId);
            case 3:
                return onCategoryVideoChange((TitleLayoutBinding) object, fieldId);
            case 4:
                return onCategoryUnsyncChange((TitleLayoutBinding) object, fieldId);
            case 5:
                return onCategorySyncChange((TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    
    /**
     * Hands the same owner to all six children, so they observe under the same lifecycle as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.categoryAll.setLifecycleOwner(lifecycleOwner);
        this.categoryPhoto.setLifecycleOwner(lifecycleOwner);
        this.categoryVideo.setLifecycleOwner(lifecycleOwner);
        this.categoryUnsync.setLifecycleOwner(lifecycleOwner);
        this.categorySync.setLifecycleOwner(lifecycleOwner);
        this.categoryDeleted.setLifecycleOwner(lifecycleOwner);
    }
    
    /**
     * Accepts only ids 128 (content type) and 136 (sync type), the same ids the setters notify.
     * The value must be an Integer or null, or the cast throws. Any other id returns false without
     * changing state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (128 == variableId) {
            setCurrentContentType((Integer) variable);
        } else if (136 == variableId) {
            setCurrentSyncType((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    
    /**
     * Stores the value, marks 0x40 under the lock, notifies listeners and schedules a rebind; the
     * value is read in the next executeBindings, not here.
     */
    @Override
    public void setCurrentContentType(@Nullable Integer currentContentType) {
        this.currentContentType = currentContentType;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }
    
    /**
     * Same steps as the content-type setter, with bit 0x80 and id 136.
     */
    @Override
    public void setCurrentSyncType(@Nullable Integer currentSyncType) {
        this.currentSyncType = currentSyncType;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
}
