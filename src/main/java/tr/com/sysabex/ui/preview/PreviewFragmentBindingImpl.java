/*
 * Binds the preview screen. It maps the fragment_preview view tree into thirteen slots, registers
 * the included toolbar as a nested binding and keeps the toolbar's title and favorite icon in step
 * with the preview data and the current media item. Setters and observed changes set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits, updates the toolbar
 * and then runs the toolbar's own bindings at once. Bit 0x1 is new preview data, 0x8 is its field
 * 250, 0x2 is a toolbar change, 0x10 is a full refresh and 0x20 is a new media item.
 */
package tr.com.sysabex.ui.preview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PreviewFragmentBindingImpl extends PreviewFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the app bar, includes the toolbar layout, and that layout's binding fills slot
        // 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"include_toolbar_preview"},
            new int[] {2},
            new int[] {tr.com.sysabex.akillidepo.R.layout.include_toolbar_preview});
        // Views that have an id but no binding expression go into slots 3 to 12 by id; slots 0 to
        // 2 are found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.pull_dismiss, 3);
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.vp_preview, 4);
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.pb_load_list_photo, 5);
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.sb_view, 6);
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.rv_option, 7);
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.preview_container, 8);
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.iv_preview, 9);
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.bottom_container, 10);
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.rv_cards, 11);
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.text_rec, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Every bit is set until invalidateAll in the constructor replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    public PreviewFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PreviewFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for the preview data and 1 for the toolbar binding.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (tr.com.sysabex.ui.preview.PreviewToolbarBinding) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (tr.com.sysabex.ui.view.PullBackLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.view.View) bindings[12]
            );
        this.ablPreview.setTag(null);
        // Registers the toolbar so its changes arrive through onFieldChange in slot 1 and its
        // rebind requests go through this binding.
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Also invalidates the nested toolbar, so a full refresh reapplies its title font as well.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending for the whole screen.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (294 == variableId) {
            setPreviewVo((tr.com.sysabex.data.ui.PreviewVo) variable);
        }
        else if (291 == variableId) {
            setPresenter((tr.com.sysabex.ui.preview.PreviewPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPreviewVo(@Nullable tr.com.sysabex.data.ui.PreviewVo PreviewVo) {
        // Moves the observer in slot 0 to the new data; null leaves nothing observed and clears
        // the title on the next pass.
        updateRegistration(0, PreviewVo);
        this.mPreviewVo = PreviewVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(294);
        super.requestRebind();
    }
    @Override
    public void setMediaItem(@Nullable tr.com.sysabex.data.ui.MediaItemVo MediaItem) {
        this.mMediaItem = MediaItem;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable tr.com.sysabex.ui.preview.PreviewPresenter Presenter) {
        this.mPresenter = Presenter;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the nested toolbar binding uses the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePreviewVo((tr.com.sysabex.data.ui.PreviewVo) object, fieldId);
            case 1 :
                return onChangeIncludeToolbar((tr.com.sysabex.ui.preview.PreviewToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePreviewVo(tr.com.sysabex.data.ui.PreviewVo PreviewVo, int fieldId) {
        // Field id 0 means the whole object changed and counts as new data; ids other than 0 and
        // 250 return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 250) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(tr.com.sysabex.ui.preview.PreviewToolbarBinding IncludeToolbar, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tr.com.sysabex.data.ui.PreviewVo previewVo = mPreviewVo;
        java.lang.String previewVoName = null;

        // 0x19 is 0x1 | 0x8 | 0x10. For example, a field 250 change sets 0x8, so the name is read
        // again and passed to the toolbar, while a new media item alone (0x20) leaves the title
        // untouched. A null preview gives a null title, which the toolbar hides.
        if ((dirtyFlags & 0x19L) != 0) {
                if (previewVo != null) {
                    // read previewVo.name
                    previewVoName = previewVo.getName();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.includeToolbar.setTitle(previewVoName);
        }
        // 0x30 = 0x20 media item set | 0x10 full invalidation.
        if ((dirtyFlags & 0x30L) != 0) {
            tr.com.sysabex.data.ui.MediaItemVo mediaItem = mMediaItem;
            // A null item shows the icon unselected.
            this.includeToolbar.ivFavorite.setSelected(mediaItem != null && mediaItem.isFavorite());
        }
        // Runs the toolbar's pending bindings now, so the title set above is applied in this same
        // pass.
        executeBindingsOn(includeToolbar);
    }
}
