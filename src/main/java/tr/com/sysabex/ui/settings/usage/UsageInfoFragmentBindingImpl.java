/*
 * Binds a UsageVo to the usage screen: a circular percentage, used-of-total text, a
 * current-progress text, four category rows (photos, videos, music, documents) that each show a
 * count and a byte size, and the visibility of an internet-data pager and its label. Each observed
 * UsageVo property sets its own bit in mDirtyFlags through onChangeUsageVo, while setUsageVo and
 * invalidateAll set broader bits. executeBindings later takes and clears those bits, recomputes
 * only the values whose mask is hit, and pushes them into views and the included row bindings.
 * Then it runs those included bindings. Every read and write of mDirtyFlags is guarded by
 * synchronized(this).
 */
package tr.com.sysabex.ui.settings.usage;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.UsageVo;
import tr.com.sysabex.util.Utils;
import tr.com.sysabex.util.android.databinding.BindingAdapters;

public class UsageInfoFragmentBindingImpl extends UsageInfoFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table covers 16 binding slots: view 0 pulls the toolbar layout into slot 9,
        // and view 6 (llCount) hosts four copies of the same item layout in slots 10 to 13, one
        // per category.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_with_home_button"},
            new int[] {9},
            new int[] {R.layout.include_toolbar_with_home_button});
        sIncludes.setIncludes(6, 
            new String[] {"item_usage_storage_and_count", "item_usage_storage_and_count", "item_usage_storage_and_count", "item_usage_storage_and_count"},
            new int[] {10, 11, 12, 13},
            new int[] {R.layout.item_usage_storage_and_count,
                R.layout.item_usage_storage_and_count,
                R.layout.item_usage_storage_and_count,
                R.layout.item_usage_storage_and_count});
        // These views are found by id rather than by binding tag: ll_progress lands in slot 14 and
        // ci_progress in slot 15, the indexes the constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_progress, 14);
        sViewsWithIds.put(R.id.ci_progress, 15);
    }
    /**
     * One bit per dependency: 0x1 is the whole UsageVo, 0x2 the toolbar, 0x4 to 0x2000 single
     * UsageVo properties, and 0x4000 a full rebind. The constructor replaces the initial -1 with
     * 0x4000 through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Bindings of the four category rows, as executeBindings wires them: 10 photos, 11 videos, 12
     * music, 13 documents.
     */
    @Nullable
    private final UsageInfoAndCountItemBinding mboundView10;
    @Nullable
    private final UsageInfoAndCountItemBinding mboundView11;
    @Nullable
    private final UsageInfoAndCountItemBinding mboundView12;
    @Nullable
    private final UsageInfoAndCountItemBinding mboundView13;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * mapBindings walks the root and fills a 16-slot array using sIncludes and sViewsWithIds. The
     * private constructor then unpacks that array.
     */
    public UsageInfoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private UsageInfoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching the two cases of onFieldChange (0
        // for UsageVo, 1 for the toolbar). The slot indexes cast here must agree with the static
        // tables above.
        super(bindingComponent, root, 2
            , (me.relex.circleindicator.CircleIndicator) bindings[15]
            , (tr.com.sysabex.ui.view.UsageStorageProgressView) bindings[2]
            , (tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (tr.com.sysabex.ui.view.WrapContentViewPager) bindings[8]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.circleProgressBar.setTag(null);
        // Registers the include as a child, so its pending state and lifecycle follow this
        // binding.
        setContainedBinding(this.includeToolbar);
        this.llCount.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView10 = (UsageInfoAndCountItemBinding) bindings[10];
        setContainedBinding(this.mboundView10);
        this.mboundView11 = (UsageInfoAndCountItemBinding) bindings[11];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (UsageInfoAndCountItemBinding) bindings[12];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (UsageInfoAndCountItemBinding) bindings[13];
        setContainedBinding(this.mboundView13);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvMyStorage.setTag(null);
        this.tvUpgrade.setTag(null);
        this.vpDataUsage.setTag(null);
        setRootTag(root);
        // Sets 0x4000 so the first executeBindings pass pushes every value, font and the toolbar
        // title.
        invalidateAll();
    }

    /**
     * Setting only the full-rebind bit is enough, because every output mask in executeBindings
     * contains 0x4000. Each included binding is invalidated too before a rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        includeToolbar.invalidateAll();
        mboundView10.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding or any of its five included bindings still has unapplied
     * changes. Its own flags are checked first, under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 442 is accepted, and it is routed to setUsageVo. Any other id returns
     * false, telling the caller the variable is not handled here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (442 == variableId) {
                setUsageVo((tr.com.sysabex.data.ui.UsageVo) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * The order matters. updateRegistration(0, ...) moves the property listener from the old
     * UsageVo to the new one, so later property changes arrive in onFieldChange case 0. Bit 0x1
     * then forces every UsageVo-derived value to refresh. A null UsageVo renders zero counts and
     * sizes.
     */
    @Override
    public void setUsageVo(@Nullable tr.com.sysabex.data.ui.UsageVo UsageVo) {
        updateRegistration(0, UsageVo);
        this.mUsageVo = UsageVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(442);
        super.requestRebind();
    }

    /**
     * The lifecycle owner is forwarded to every included binding so their observers follow the
     * same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
        mboundView10.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by local field id: 0 is the UsageVo slot registered in setUsageVo and 1 is the
     * included toolbar. Returning true makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onChangeUsageVo((tr.com.sysabex.data.ui.UsageVo) object, fieldId);
            case 1 :
                return onChangeIncludeToolbar((tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding) object, fieldId);
        }
        return false;
    }
    // Each observed UsageVo property id marks its own dirty bit
    private boolean onChangeUsageVo(tr.com.sysabex.data.ui.UsageVo UsageVo, int fieldId) {
        // Field id 0 means the whole object changed, so bit 0x1 dirties every derived value. As an
        // example, field 277 sets 0x40, which only the photo-bytes mask 0x4041 tests, so only the
        // size half of the photo row is redrawn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 444) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 424) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 96) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 278) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 277) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 453) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 452) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 242) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 240) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 109) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 107) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 124) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // Unknown property ids return false and cause no rebind.
        return false;
    }
    /**
     * Only a whole-object change (field 0) of the toolbar binding is recorded, in bit 0x2.
     */
    private boolean onChangeIncludeToolbar(tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding IncludeToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared in one locked step. A change that arrives during this
        // pass sets fresh bits and leads to another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float currentProgress = 0f;
        UsageVo usageVo = mUsageVo;
        String usedFromAllText;
        int percentUsed;
        String photoBytesText;
        String videoCountsText;
        String documentCountsText;
        String videoBytesText;
        String musicCountsText;
        String documentBytesText;
        String musicBytesText;
        String photoCountsText;
        String percentCurrentProgressText;
        int internetDataVisibility;

        // 0x7ffd is every bit from 0x1 to 0x4000 except the toolbar bit 0x2, so a toolbar-only
        // change computes nothing here. A value whose mask misses is left null or 0, but the
        // setters below test the same masks, so those placeholders are never pushed.
        if ((dirtyFlags & 0x7ffdL) != 0) {
            // A count is the number followed by a format string from resources. With no UsageVo
            // this yields 0 followed by that string.
            documentCountsText = (dirtyFlags & 0x4801L) != 0
                    ? String.valueOf(usageVo != null ? usageVo.getDocumentCounts() : 0L)
                    + getRoot().getResources().getString(R.string.count_documents_format) : null;
            // currentProgress is read first because getPercentCurrentProgressText takes it as an
            // argument. Mask 0x4011 pairs field 96 with a whole-object change or a full rebind.
            if ((dirtyFlags & 0x4011L) != 0) {
                if (usageVo != null) {
                    currentProgress = usageVo.getCurrentProgress();
                }
                if (usageVo != null) {
                    percentCurrentProgressText = usageVo.getPercentCurrentProgressText(getRoot().getContext(), currentProgress);
                } else {
                    percentCurrentProgressText = null;
                }
            } else {
                percentCurrentProgressText = null;
            }
            // Sizes go through Utils.formatBytesToString with true as its second argument. A null
            // UsageVo formats 0 bytes.
            videoBytesText = (dirtyFlags & 0x4101L) != 0
                    ? Utils.formatBytesToString(usageVo != null ? usageVo.getVideoBytes() : 0L, true) : null;
            musicCountsText = (dirtyFlags & 0x4201L) != 0
                    ? String.valueOf(usageVo != null ? usageVo.getMusicCounts() : 0L)
                    + getRoot().getResources().getString(R.string.count_songs_format) : null;
            documentBytesText = (dirtyFlags & 0x5001L) != 0
                    ? Utils.formatBytesToString(usageVo != null ? usageVo.getDocumentBytes() : 0L, true) : null;
            musicBytesText = (dirtyFlags & 0x4401L) != 0
                    ? Utils.formatBytesToString(usageVo != null ? usageVo.getMusicBytes() : 0L, true) : null;
            // An empty-data flag hides the label mboundView7 and the pager. A null UsageVo counts
            // as not empty, so both stay visible.
            if ((dirtyFlags & 0x6001L) != 0) {
                boolean emptyInternetData;
                if (usageVo != null) {
                    emptyInternetData = usageVo.getEmptyInternetData();
                } else {
                    emptyInternetData = false;
                }
                // marks which visibility branch was taken
                dirtyFlags |= emptyInternetData ? 0x10000L : 0x8000L;
                internetDataVisibility = emptyInternetData ? View.GONE : View.VISIBLE;
            } else {
                internetDataVisibility = 0;
            }
            // Used and total bytes (fields 444 and 424, bits 0x4 and 0x8) feed both the
            // used-of-total string and the percentage. They are read once and passed back into
            // UsageVo. With no UsageVo the text is null and the percentage is 0.
            if ((dirtyFlags & 0x400dL) != 0) {
                long usedBytes;
                long totalBytes;
                if (usageVo != null) {
                    totalBytes = usageVo.getTotalBytes();
                    usedBytes = usageVo.getUsedBytes();
                } else {
                    usedBytes = 0L;
                    totalBytes = 0L;
                }
                if (usageVo != null) {
                    usedFromAllText = usageVo.countUsedFromAll(getRoot().getContext(), R.string.usage_storage_count_used_from_all, usedBytes, totalBytes);
                    percentUsed = usageVo.getPercentUsed(usedBytes, totalBytes);
                } else {
                    usedFromAllText = null;
                    percentUsed = 0;
                }
            } else {
                usedFromAllText = null;
                percentUsed = 0;
            }
            photoCountsText = (dirtyFlags & 0x4021L) != 0
                    ? String.valueOf(usageVo != null ? usageVo.getPhotoCounts() : 0L)
                    + getRoot().getResources().getString(R.string.count_photos_format) : null;
            photoBytesText = (dirtyFlags & 0x4041L) != 0
                    ? Utils.formatBytesToString(usageVo != null ? usageVo.getPhotoBytes() : 0L, true) : null;
            videoCountsText = (dirtyFlags & 0x4081L) != 0
                    ? String.valueOf(usageVo != null ? usageVo.getVideoCounts() : 0L)
                    + getRoot().getResources().getString(R.string.count_videos_format) : null;
        } else {
            usedFromAllText = null;
            percentCurrentProgressText = null;
            photoCountsText = null;
            photoBytesText = null;
            videoCountsText = null;
            videoBytesText = null;
            musicCountsText = null;
            musicBytesText = null;
            documentCountsText = null;
            documentBytesText = null;
            internetDataVisibility = 0;
            percentUsed = 0;
        }
        // Mask 0x400d applies both values from the used/total block together, so the circle and
        // its text stay in step.
        if ((dirtyFlags & 0x400dL) != 0) {
            BindingAdapters.setProgressValue(this.circleProgressBar, percentUsed);
            TextViewBindingAdapter.setText(this.mboundView4, usedFromAllText);
        }
        // Fonts and the toolbar title never depend on UsageVo, so they are applied only on a full
        // rebind, such as the first pass from the constructor.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.includeToolbar.setTitle(getRoot().getResources().getString(R.string.usage_info_packages));
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView3, "SysabexSaturaBol", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView4, "SysabexSaturaBol", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView7, "SysabexSaturaBol", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvMyStorage, "SysabexSaturaBol", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvUpgrade, "SysabexSaturaDem", false);
        }
        if ((dirtyFlags & 0x4011L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, percentCurrentProgressText);
        }
        // Each category row gets its count and its size through separate masks, so a change to one
        // property redraws only that half of one row.
        if ((dirtyFlags & 0x4021L) != 0) {
            this.mboundView10.setCount(photoCountsText);
        }
        if ((dirtyFlags & 0x4041L) != 0) {
            this.mboundView10.setUsed(photoBytesText);
        }
        if ((dirtyFlags & 0x4081L) != 0) {
            this.mboundView11.setCount(videoCountsText);
        }
        if ((dirtyFlags & 0x4101L) != 0) {
            this.mboundView11.setUsed(videoBytesText);
        }
        if ((dirtyFlags & 0x4201L) != 0) {
            this.mboundView12.setCount(musicCountsText);
        }
        if ((dirtyFlags & 0x4401L) != 0) {
            this.mboundView12.setUsed(musicBytesText);
        }
        if ((dirtyFlags & 0x4801L) != 0) {
            this.mboundView13.setCount(documentCountsText);
        }
        if ((dirtyFlags & 0x5001L) != 0) {
            this.mboundView13.setUsed(documentBytesText);
        }
        // Both views share one visibility value, so the label and the pager appear and disappear
        // together.
        if ((dirtyFlags & 0x6001L) != 0) {
            this.mboundView7.setVisibility(internetDataVisibility);
            this.vpDataUsage.setVisibility(internetDataVisibility);
        }
        // Included bindings run last, so the setCount and setUsed values handed to them above are
        // applied in this same pass.
        executeBindingsOn(includeToolbar);
        executeBindingsOn(mboundView10);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
    }
}
