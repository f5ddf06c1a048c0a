/*
 * Binds a StoryPreviewVo to the story preview views through a bit mask of dirty flags. Setters and
 * property-change callbacks set bits under the object lock. executeBindings then takes and clears
 * the mask and updates only the views whose bits are set. Bit 0x1 covers the whole Vo; 0x4, 0x8
 * and 0x10 cover its name, maximum volume and current volume; and 0x20 is a full rebind that also
 * applies fonts. The Vo is watched in observable slot 0, so its change callbacks arrive in
 * onFieldChange, while the presenter is only stored.
 */
package tr.com.sysabex.ui.createstory.storypreview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class StoryPreviewFragmentBindingImpl extends StoryPreviewFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids are looked up by id and stored at the given index of the bindings array.
        // Indexes 0 to 3 are not listed, so those views are found through their binding tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.toolbar, 4);
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.iv_toolbar_back, 5);
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.video_layout, 6);
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.video_view, 7);
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.rl_volume, 8);
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.muteVolume, 9);
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.maxVolume, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public StoryPreviewFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 11 slots, covering indexes 0 to 10 used in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private StoryPreviewFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the observed-field count, matching slot 0 used by setStoryPreviewVo.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.SeekBar) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (tr.com.sysabex.ui.view.FullHDLayout) bindings[6]
            , (com.google.android.exoplayer2.ui.SimpleExoPlayerView) bindings[7]
            );
        // The tag-located views at indexes 0 to 3 have their binding tags cleared once they are
        // found.
        this.ivSelect.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sbVolume.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x20, so the first pass applies fonts and every
        // Vo-derived value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 on its own already passes every mask check
                // in executeBindings.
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
        // Returns false for any id other than 291 or 396, so a caller can tell that the variable
        // was not taken. Passing a wrong object type for a known id throws ClassCastException.
        boolean variableSet = true;
        if (291 == variableId) {
            setPresenter((tr.com.sysabex.ui.createstory.storypreview.StoryPreviewPresenter) variable);
        }
        else if (396 == variableId) {
            setStoryPreviewVo((tr.com.sysabex.data.ui.StoryPreviewVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable tr.com.sysabex.ui.createstory.storypreview.StoryPreviewPresenter Presenter) {
        // Sets no dirty bit and requests no rebind, since executeBindings reads no presenter
        // value.
        this.mPresenter = Presenter;
    }
    @Override
    public void setStoryPreviewVo(@Nullable tr.com.sysabex.data.ui.StoryPreviewVo StoryPreviewVo) {
        // Moves the slot-0 observer to the new Vo. If it is null, the next pass falls back to a
        // null title and zero volumes.
        updateRegistration(0, StoryPreviewVo);
        this.mStoryPreviewVo = StoryPreviewVo;
        synchronized(this) {
            // Setting 0x1 makes the next pass reread name, maximum and current volume, because
            // each of their masks includes 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(396);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStoryPreviewVo((tr.com.sysabex.data.ui.StoryPreviewVo) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id from the Vo to its dirty bit: 0 (the whole object) to 0x1, 250 to 0x4,
     * 229 to 0x8 and 98 to 0x10. Any other id returns false and marks nothing.
     */
    private boolean onChangeStoryPreviewVo(tr.com.sysabex.data.ui.StoryPreviewVo StoryPreviewVo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 250) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 229) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 98) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears under the lock, so that changes arriving during the pass set fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String storyPreviewVoName = null;
        int storyPreviewVoMaxVolume = 0;
        tr.com.sysabex.data.ui.StoryPreviewVo storyPreviewVo = mStoryPreviewVo;
        int storyPreviewVoCurrentVolume = 0;

        // 0x3d is the union of the three masks below. For example, a name change alone (0x4) reads
        // only the name, since 0x4 & 0x31 and 0x4 & 0x29 are both zero.
        if ((dirtyFlags & 0x3dL) != 0) {
                // With a null Vo these reads are skipped and the defaults stay: null title, max 0,
                // progress 0.
                if ((dirtyFlags & 0x31L) != 0 && storyPreviewVo != null) {
                    // read storyPreviewVo.currentVolume
                    storyPreviewVoCurrentVolume = storyPreviewVo.getCurrentVolume();
                }
                if ((dirtyFlags & 0x25L) != 0 && storyPreviewVo != null) {
                    // read storyPreviewVo.name
                    storyPreviewVoName = storyPreviewVo.getName();
                }
                if ((dirtyFlags & 0x29L) != 0 && storyPreviewVo != null) {
                    // read storyPreviewVo.maxVolume
                    storyPreviewVoMaxVolume = storyPreviewVo.getMaxVolume();
                }
        }
        // Fonts change only on a full rebind, never on Vo updates.
        if ((dirtyFlags & 0x20L) != 0) {
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.ivSelect, "SysabexSaturaDem", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvTitle, "SysabexSaturaMed", false);
        }
        // Max is set before progress so that the new progress is checked against the new upper
        // bound. For example, setting max 15 then progress 12 keeps 12, whereas progress 12
        // against an old max of 10 would be clamped to 10.
        if ((dirtyFlags & 0x29L) != 0) {
            this.sbVolume.setMax(storyPreviewVoMaxVolume);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.sbVolume, storyPreviewVoCurrentVolume);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, storyPreviewVoName);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x20 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: storyPreviewVo
        0x4L: storyPreviewVo.name
        0x8L: storyPreviewVo.maxVolume
        0x10L: storyPreviewVo.currentVolume
        0x20L: full rebind
    */
}
