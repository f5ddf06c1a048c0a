/*
 * Binds a TBMatikFilesVo to a preview screen: it sets the title text, enables or disables the
 * share and see-timeline controls, and shows or hides two progress bars. Replacing the VO, or a
 * change to one of its observed properties, sets a bit in mDirtyFlags and schedules a rebind.
 * executeBindings later takes and clears those bits, then touches only the views whose inputs
 * changed. Bit 0x1 (VO replaced or all properties changed) and bit 0x40 (full invalidation) are
 * part of every mask, so either one refreshes every bound view. Fonts are applied only on a full
 * invalidation, which the constructor triggers.
 */
package tr.com.sysabex.ui.tbmatik;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TBMatikFilesFragmentBindingImpl extends TBMatikFilesFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no binding expression are looked up by id and stored at slots 7 to 10 of the
        // eleven-slot array that mapBindings fills; the constructor below casts slots 0 to 6 as
        // well.
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.iv_blurred, 7);
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.vp_preview, 8);
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.iv_close, 9);
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.ll_button, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView3;

    public TBMatikFilesFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the view tree into the eleven-slot array once, then hands it to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TBMatikFilesFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 holds the VO in setTbmatikFilesVo and
        // onFieldChange. The array index picks each view, e.g. slot 1 is pbLoadDetails and slot 8
        // is the view pager.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (tr.com.sysabex.ui.view.CanDisableSwapViewPager) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Tags on the mapped views are cleared once the views are found, and setRootTag tags the
        // root with this binding.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.pbLoadDetails.setTag(null);
        this.tvSeeTimeline.setTag(null);
        this.tvShare.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the initial all-ones value with 0x40, which every mask in
        // executeBindings includes, so the first pass still refreshes every view and also applies
        // the fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops finer bits, which loses nothing because 0x40
                // already covers every view.
                mDirtyFlags = 0x40L;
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
        // 406: tbmatikFilesVo
        if (406 == variableId) {
            // Only variable id 406 is recognised; any other id returns false and leaves the
            // binding unchanged. A non-null object of the wrong type throws ClassCastException at
            // this cast.
            setTbmatikFilesVo((tr.com.sysabex.data.ui.TBMatikFilesVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTbmatikFilesVo(@Nullable tr.com.sysabex.data.ui.TBMatikFilesVo TbmatikFilesVo) {
        // updateRegistration moves the slot-0 change listener to the new VO, so property changes
        // on the previous VO stop reaching onFieldChange.
        updateRegistration(0, TbmatikFilesVo);
        this.mTbmatikFilesVo = TbmatikFilesVo;
        synchronized(this) {
            // Bit 0x1 is in every mask in executeBindings, so setting a new VO, or null,
            // recomputes all derived values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(406);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable; any other slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeTbmatikFilesVo((tr.com.sysabex.data.ui.TBMatikFilesVo) object, fieldId);
        }
        return false;
    }
    /**
     * Each observed property id sets its own bit, and returning true asks for a rebind; an unknown
     * id returns false. Example: a change to property 222 sets 0x2, which only the 0x43 mask
     * tests, so only pbLoadDetails is updated.
     */
    private boolean onChangeTbmatikFilesVo(tr.com.sysabex.data.ui.TBMatikFilesVo TbmatikFilesVo, int fieldId) {
        // 0: all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 222: loadingProgressVisible
        else if (fieldId == 222) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 329: seeTimelineButtonEnabled
        else if (fieldId == 329) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 328: seeTimeLineProgressVisible
        else if (fieldId == 328) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // 341: shareButtonEnabled
        else if (fieldId == 341) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // 93: currentPhotoDate
        else if (fieldId == 93) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a change that arrives while views are
            // being updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long tbmatikFilesVoCurrentPhotoDate = 0;
        java.lang.String tbmatikFilesVoTitleWithDateRootGetContextTbmatikFilesVoCurrentPhotoDate = null;
        int pbLoadDetailsGoneTbmatikFilesVoLoadingProgressVisible = 0;
        boolean tbmatikFilesVoIsShareButtonEnabled = false;
        int mboundView3GoneTbmatikFilesVoSeeTimeLineProgressVisible = 0;
        boolean tbmatikFilesVoSeeTimelineButtonEnabled = false;
        boolean tbmatikFilesVoLoadingProgressVisible = false;
        boolean tbmatikFilesVoSeeTimeLineProgressVisible = false;
        tr.com.sysabex.data.ui.TBMatikFilesVo tbmatikFilesVo = mTbmatikFilesVo;

        // 0x7f is the union of bits 0x1 through 0x40; a pass with none of them set reads nothing
        // from the VO.
        if ((dirtyFlags & 0x7fL) != 0) {



                // Each read falls back to false, 0 or null when the VO is null, so both controls
                // end up disabled, both progress bars GONE and the title null.
                if ((dirtyFlags & 0x51L) != 0) {
                        // read tbmatikFilesVo.isShareButtonEnabled
                        tbmatikFilesVoIsShareButtonEnabled = ((tbmatikFilesVo) != null) ? tbmatikFilesVo.isShareButtonEnabled() : false;
                }
                // 0x43 = VO replaced (0x1) | loadingProgressVisible (0x2) | full invalidation
                // (0x40). Example: visible=false yields View.GONE for pbLoadDetails.
                if ((dirtyFlags & 0x43L) != 0) {
                        // read tbmatikFilesVo.loadingProgressVisible
                        tbmatikFilesVoLoadingProgressVisible = ((tbmatikFilesVo) != null) ? tbmatikFilesVo.isLoadingProgressVisible() : false;
                    if((dirtyFlags & 0x43L) != 0) {
                        if(tbmatikFilesVoLoadingProgressVisible) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                        // read tbmatikFilesVo.loadingProgressVisible ? View.VISIBLE : View.GONE
                        pbLoadDetailsGoneTbmatikFilesVoLoadingProgressVisible = (tbmatikFilesVoLoadingProgressVisible) ? View.VISIBLE : View.GONE;
                }
                // 0x49 uses the seeTimeLineProgressVisible bit 0x8; the result drives mboundView3,
                // the progress bar without a public field.
                if ((dirtyFlags & 0x49L) != 0) {
                        // read tbmatikFilesVo.seeTimeLineProgressVisible
                        tbmatikFilesVoSeeTimeLineProgressVisible = ((tbmatikFilesVo) != null) ? tbmatikFilesVo.isSeeTimeLineProgressVisible() : false;
                    if((dirtyFlags & 0x49L) != 0) {
                        if(tbmatikFilesVoSeeTimeLineProgressVisible) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read tbmatikFilesVo.seeTimeLineProgressVisible ? View.VISIBLE : View.GONE
                        mboundView3GoneTbmatikFilesVoSeeTimeLineProgressVisible = (tbmatikFilesVoSeeTimeLineProgressVisible) ? View.VISIBLE : View.GONE;
                }
                // 0x61 uses the currentPhotoDate bit 0x20; the title is the VO's formatting of
                // that date with the root view's context.
                if ((dirtyFlags & 0x61L) != 0) {
                        // read tbmatikFilesVo.currentPhotoDate
                        tbmatikFilesVoCurrentPhotoDate = ((tbmatikFilesVo) != null) ? tbmatikFilesVo.getCurrentPhotoDate() : 0;
                        // read tbmatikFilesVo.formatPhotoDate(getRoot().getContext(), tbmatikFilesVo.currentPhotoDate)
                        tbmatikFilesVoTitleWithDateRootGetContextTbmatikFilesVoCurrentPhotoDate = ((tbmatikFilesVo) != null) ? tbmatikFilesVo.formatPhotoDate(getRoot().getContext(), tbmatikFilesVoCurrentPhotoDate) : null;
                }
                // 0x45 uses the seeTimelineButtonEnabled bit 0x4; one value enables both
                // mboundView2 and tvSeeTimeline.
                if ((dirtyFlags & 0x45L) != 0) {
                        // read tbmatikFilesVo.seeTimelineButtonEnabled
                        tbmatikFilesVoSeeTimelineButtonEnabled = ((tbmatikFilesVo) != null) ? tbmatikFilesVo.isSeeTimelineButtonEnabled() : false;
                }
        }
        if ((dirtyFlags & 0x45L) != 0) {

            this.mboundView2.setEnabled(tbmatikFilesVoSeeTimelineButtonEnabled);
            this.tvSeeTimeline.setEnabled(tbmatikFilesVoSeeTimelineButtonEnabled);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            this.mboundView3.setVisibility(mboundView3GoneTbmatikFilesVoSeeTimeLineProgressVisible);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            this.pbLoadDetails.setVisibility(pbLoadDetailsGoneTbmatikFilesVoLoadingProgressVisible);
        }
        // Fonts depend on no VO property, so they are applied only when bit 0x40 is set.
        if ((dirtyFlags & 0x40L) != 0) {

            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvSeeTimeline, "SysabexSaturaDem", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvShare, "SysabexSaturaDem", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvTitle, "SysabexSaturaBol", false);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.tvShare.setEnabled(tbmatikFilesVoIsShareButtonEnabled);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tbmatikFilesVoTitleWithDateRootGetContextTbmatikFilesVoCurrentPhotoDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tbmatikFilesVo
        flag 1 (0x2L): tbmatikFilesVo.loadingProgressVisible
        flag 2 (0x4L): tbmatikFilesVo.seeTimelineButtonEnabled
        flag 3 (0x8L): tbmatikFilesVo.seeTimeLineProgressVisible
        flag 4 (0x10L): tbmatikFilesVo.shareButtonEnabled
        flag 5 (0x20L): tbmatikFilesVo.currentPhotoDate
        flag 6 (0x40L): null
        flag 7 (0x80L), flag 8 (0x100L): tbmatikFilesVo.seeTimeLineProgressVisible ? View.VISIBLE : View.GONE
        flag 9 (0x200L), flag 10 (0x400L): tbmatikFilesVo.loadingProgressVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
