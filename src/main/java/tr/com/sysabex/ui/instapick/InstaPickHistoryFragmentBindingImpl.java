/*
 * Binds the InstaPick history screen's views to a single InstaPickHistoryVo and keeps four
 * included layouts (a toolbar and three cards) in step with it. A new value object arrives through
 * setVariable or setInstaPickHistoryVo. Change notifications from that object or from the includes
 * arrive in onFieldChange. Both paths only OR bits into mDirtyFlags under the instance lock and
 * ask for a rebind. executeBindings later takes and clears those bits, calls only the getters
 * whose bits are set, and writes visibilities, a background drawable, fonts and the toolbar title
 * before running the includes' own bindings.
 */
package tr.com.sysabex.ui.instapick;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.InstaPickHistoryVo;
import tr.com.sysabex.util.android.databinding.BindingAdapters;
import tr.com.sysabex.util.android.databinding.ImageBindingAdapters;

public class InstaPickHistoryFragmentBindingImpl extends InstaPickHistoryFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Included layouts are listed per parent slot. Slot 0 (the root) holds the toolbar at
        // index 12, and slot 1 (contentLayout) holds the status, free and statistics cards at 13,
        // 14 and 15. The 18 is the size of the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_with_back_and_dots"},
            new int[] {12},
            new int[] {tr.com.sysabex.akillidepo.R.layout.include_toolbar_with_back_and_dots});
        sIncludes.setIncludes(1, 
            new String[] {"include_card_analyses_status", "include_card_analyses_free", "include_card_photopick_campaign_statistics"},
            new int[] {13, 14, 15},
            new int[] {tr.com.sysabex.akillidepo.R.layout.include_card_analyses_status,
                tr.com.sysabex.akillidepo.R.layout.include_card_analyses_free,
                tr.com.sysabex.akillidepo.R.layout.include_card_photopick_campaign_statistics});
        // These views have an id but no binding expression, so they still get fixed slots (16 for
        // the swipe refresh layout, 17 for the app bar) that the constructor can pass to the base
        // class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.srl_history, 16);
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.abl_photos, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    private final LinearLayout contentLayout;

    @NonNull
    private final android.widget.TextView tvTitle;

    @NonNull
    private final androidx.core.widget.NestedScrollView scrollContent;

    @NonNull
    private final android.widget.TextView tvHeaderLeft;

    @NonNull
    private final android.widget.TextView tvHeaderRight;

    @NonNull
    private final android.widget.TextView tvFooter;

    // ---------------------------------------------------------------------------------------------
    // CONSTRUCTORS AND INITIALIZATION
    // ---------------------------------------------------------------------------------------------

    public InstaPickHistoryFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an 18-slot array using sIncludes and
        // sViewsWithIds. The private constructor then casts each slot by index, so the indices
        // there and in the static block must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private InstaPickHistoryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields, matching the slots 0 to 4 handled in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (tr.com.sysabex.ui.instapick.AnalysesCardFreeBinding) bindings[14]
            , (tr.com.sysabex.ui.instapick.AnalysesCardBinding) bindings[13]
            , (tr.com.sysabex.ui.instapick.PhotopickCampaignStatisticsCardBinding) bindings[15]
            , (tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithBackAndDotsBinding) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (tr.com.sysabex.ui.view.recycler.EndlessRecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[16]
            );
        // mapBindings locates bound views through their tags; once a view is held in a field its
        // tag is set back to null.
        this.btnAnalyze.setTag(null);
        // Each include is linked to this binding, so a rebind requested by an include is routed up
        // to this one.
        setContainedBinding(this.includeCardAnalysesFree);
        setContainedBinding(this.includeCardAnalysesStatus);
        setContainedBinding(this.includeCardPhotopickCampaignStatistics);
        setContainedBinding(this.includeToolbar);
        this.ivArrow.setTag(null);
        this.ivBg.setTag(null);
        this.llDelete.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[11];
        this.tvTitle.setTag(null);
        this.scrollContent = (androidx.core.widget.NestedScrollView) bindings[3];
        this.scrollContent.setTag(null);
        this.tvHeaderLeft = (android.widget.TextView) bindings[4];
        this.tvHeaderLeft.setTag(null);
        this.tvHeaderRight = (android.widget.TextView) bindings[5];
        this.tvHeaderRight.setTag(null);
        this.tvFooter = (android.widget.TextView) bindings[7];
        this.tvFooter.setTag(null);
        this.rvPhotos.setTag(null);
        // The root view is tagged with this binding, and invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is the full-rebind bit and is part of every mask tested in
                // executeBindings, so the next pass recomputes every view; it alone triggers the
                // font and title writes. Assigning rather than OR-ing also replaces the all-ones
                // starting value.
                mDirtyFlags = 0x800L;
        }
        // Includes are invalidated separately because their dirty bits live in their own bindings,
        // not in mDirtyFlags.
        includeToolbar.invalidateAll();
        includeCardAnalysesStatus.invalidateAll();
        includeCardAnalysesFree.invalidateAll();
        includeCardPhotopickCampaignStatistics.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are read under the lock because setters may OR into them concurrently; the
        // includes are asked next, so pending work anywhere in the tree counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        if (includeCardAnalysesStatus.hasPendingBindings()) {
            return true;
        }
        if (includeCardAnalysesFree.hasPendingBindings()) {
            return true;
        }
        if (includeCardPhotopickCampaignStatistics.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 193 is accepted; any other id returns false so the caller can tell the
        // variable does not belong to this layout.
        if (193 == variableId) {
            setInstaPickHistoryVo((InstaPickHistoryVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInstaPickHistoryVo(@Nullable InstaPickHistoryVo InstaPickHistoryVo) {
        // Registering the object as local field 1 moves the change listener from any previous
        // value object to this one, so its property notifications land in
        // onChangeInstaPickHistoryVo. Bit 0x2 is in every vo-dependent mask, so every such view is
        // recomputed.
        updateRegistration(1, InstaPickHistoryVo);
        this.mInstaPickHistoryVo = InstaPickHistoryVo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner, so observation inside them follows the same lifecycle
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
        includeCardAnalysesStatus.setLifecycleOwner(lifecycleOwner);
        includeCardAnalysesFree.setLifecycleOwner(lifecycleOwner);
        includeCardPhotopickCampaignStatistics.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration: 1 for the value object; 0, 2, 3 and 4
        // for the toolbar and the three cards. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithBackAndDotsBinding) object, fieldId);
            case 1 :
                return onChangeInstaPickHistoryVo((InstaPickHistoryVo) object, fieldId);
            case 2 :
                return onChangeIncludeCardAnalysesStatus((tr.com.sysabex.ui.instapick.AnalysesCardBinding) object, fieldId);
            case 3 :
                return onChangeIncludeCardAnalysesFree((tr.com.sysabex.ui.instapick.AnalysesCardFreeBinding) object, fieldId);
            case 4 :
                return onChangeIncludeCardPhotopickCampaignStatistics((tr.com.sysabex.ui.instapick.PhotopickCampaignStatisticsCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithBackAndDotsBinding IncludeToolbar, int fieldId) {
        // fieldId 0 means the whole include changed. The toolbar maps it to 0x1 and the cards to
        // 0x4, 0x8 and 0x10. No mask in executeBindings selects a view update on these bits; they
        // only keep hasPendingBindings true until the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInstaPickHistoryVo(InstaPickHistoryVo InstaPickHistoryVo, int fieldId) {
        // Each property id ORs only the bits of the expressions that read it, so a single property
        // change recomputes just those views. fieldId 0 sets 0x2, the bit every vo-dependent mask
        // shares.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 125) {
            // 0x120 is two bits because isEmptyScreen is read under two masks: 0x20 in 0x822 for
            // the toolbar menu and 0x100 in 0x902 for the empty-screen views and background.
            synchronized(this) {
                    mDirtyFlags |= 0x120L;
            }
            return true;
        }
        else if (fieldId == 166) {
            // 0x40 feeds only mask 0x842, the isFree test that swaps the free and status cards.
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 369) {
            // 0x80 feeds only mask 0x882, the statistics card's visibility.
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 337) {
            // 0x200 is in both 0xa02 and 0xe02, so it refreshes the analyze button and the delete
            // row.
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 88) {
            // 0x400 is only in 0xe02, so it refreshes the delete row without touching the analyze
            // button.
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeCardAnalysesStatus(tr.com.sysabex.ui.instapick.AnalysesCardBinding IncludeCardAnalysesStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeCardAnalysesFree(tr.com.sysabex.ui.instapick.AnalysesCardFreeBinding IncludeCardAnalysesFree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeCardPhotopickCampaignStatistics(tr.com.sysabex.ui.instapick.PhotopickCampaignStatisticsCardBinding IncludeCardPhotopickCampaignStatistics, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, and the rest of the pass runs on the copy. A
        // change that arrives meanwhile sets fresh bits and schedules another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so the whole pass works on one object. Every getter below is
        // null-guarded: with a null object the status card, photo list, analyze button and toolbar
        // menu show, and the other bound views hide.
        InstaPickHistoryVo instaPickHistoryVo = mInstaPickHistoryVo;
        int isShowPhotoPickCampaignStatisticsViewVISIBLEViewGONE;
        int isFreeViewVISIBLEViewGONE;
        int isEmptyScreenViewVISIBLEViewGONE;
        int isEmptyScreenViewGONEViewVISIBLE;
        int isSelectionModeViewGONEViewVISIBLE;
        boolean isSelectionMode;
        int isFreeViewGONEViewVISIBLE;
        boolean isMenuVisible;
        Drawable ivBgDrawable;

        // 0xfe2 is the union of all vo-dependent masks. When none is dirty, each local gets a
        // placeholder that is never written to a view, because every write below repeats its own
        // mask.
        if ((dirtyFlags & 0xfe2L) != 0) {
            // the toolbar menu is shown only when the screen is not empty
            if ((dirtyFlags & 0x822L) != 0) {
                isMenuVisible = !(instaPickHistoryVo != null ? instaPickHistoryVo.isEmptyScreen() : false);
            }
            else {
                isMenuVisible = false;
            }
            if ((dirtyFlags & 0x842L) != 0) {
                boolean isFree = instaPickHistoryVo != null ? instaPickHistoryVo.isFree() : false;
                // Bits OR'd into the local copy only record which side of a condition was taken
                // and are never stored back into mDirtyFlags; of these, only 0x8000 is read later.
                if((dirtyFlags & 0x842L) != 0) {
                    if(isFree) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x10000000L;
                    }
                }
                // Exactly one of the free and status cards is visible after any pass that covers
                // 0x842: isFree true shows the free card, false shows the status card.
                isFreeViewGONEViewVISIBLE = ((isFree) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                isFreeViewVISIBLEViewGONE = ((isFree) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            else {
                isFreeViewGONEViewVISIBLE = 0;
                isFreeViewVISIBLEViewGONE = 0;
            }
            if ((dirtyFlags & 0x902L) != 0) {
                boolean isEmptyScreen = instaPickHistoryVo != null ? instaPickHistoryVo.isEmptyScreen() : false;
                if((dirtyFlags & 0x902L) != 0) {
                    if(isEmptyScreen) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x4000000L;
                    }
                }
                isEmptyScreenViewVISIBLEViewGONE = ((isEmptyScreen) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                isEmptyScreenViewGONEViewVISIBLE = ((isEmptyScreen) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // The background image is resolved through AppCompatResources against ivBg's own
                // context, with one drawable for the empty screen and another otherwise.
                ivBgDrawable = AppCompatResources.getDrawable(ivBg.getContext(),
                        isEmptyScreen ? R.drawable.back_button_start : R.drawable.back_instagram_button_space);
            }
            else {
                ivBgDrawable = null;
                isEmptyScreenViewVISIBLEViewGONE = 0;
                isEmptyScreenViewGONEViewVISIBLE = 0;
            }
            if ((dirtyFlags & 0xe02L) != 0) {
                // The wider 0xe02 mask is used here because the delete row also needs
                // isSelectionMode; the analyze button depends on it only under 0xa02.
                isSelectionMode = instaPickHistoryVo != null ? instaPickHistoryVo.isSelectionMode() : false;
                if((dirtyFlags & 0xa02L) != 0) {
                    if(isSelectionMode) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0xe02L) != 0) {
                    if(isSelectionMode) {
                            // 0x8000 is the branch bit later checked by hasSelectedItems.
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // Example: in selection mode with 0xa02 dirty, the analyze button becomes GONE;
                // outside selection mode it is VISIBLE.
                isSelectionModeViewGONEViewVISIBLE = (((dirtyFlags & 0xa02L) != 0 && isSelectionMode) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            else {
                isSelectionMode = false;
                isSelectionModeViewGONEViewVISIBLE = 0;
            }
            if ((dirtyFlags & 0x882L) != 0) {
                boolean isShowPhotoPickCampaignStatistics = instaPickHistoryVo != null ? instaPickHistoryVo.isShowPhotoPickCampaignStatistics() : false;
                if((dirtyFlags & 0x882L) != 0) {
                    if(isShowPhotoPickCampaignStatistics) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                isShowPhotoPickCampaignStatisticsViewVISIBLEViewGONE = ((isShowPhotoPickCampaignStatistics) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            else {
                isShowPhotoPickCampaignStatisticsViewVISIBLEViewGONE = 0;
            }
        }
        else {
            ivBgDrawable = null;
            isMenuVisible = false;
            isFreeViewVISIBLEViewGONE = 0;
            isEmptyScreenViewVISIBLEViewGONE = 0;
            isFreeViewGONEViewVISIBLE = 0;
            isSelectionMode = false;
            isSelectionModeViewGONEViewVISIBLE = 0;
            isShowPhotoPickCampaignStatisticsViewVISIBLEViewGONE = 0;
            isEmptyScreenViewGONEViewVISIBLE = 0;
        }

        // the selected items count is only read in selection mode
        boolean hasSelectedItems = (dirtyFlags & 0x8000L) != 0
                && (instaPickHistoryVo != null ? instaPickHistoryVo.getCountSelectedItems() : 0) > 0;
        int llDeleteVisibility;
        if ((dirtyFlags & 0xe02L) != 0) {
            if (!isSelectionMode) {
                hasSelectedItems = false;
            }
            if ((dirtyFlags & 0xe02L) != 0) {
                if(hasSelectedItems) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            // Example: selection mode with 3 selected items gives VISIBLE; selection mode with 0
            // selected, or any count outside selection mode, gives GONE.
            llDeleteVisibility = ((hasSelectedItems) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        else {
            llDeleteVisibility = 0;
        }

        if ((dirtyFlags & 0xa02L) != 0) {
                this.btnAnalyze.setVisibility(isSelectionModeViewGONEViewVISIBLE);
        }
        // Fonts and the toolbar title depend on nothing from the value object, so they are written
        // only on a full rebind, not on property changes.
        if ((dirtyFlags & 0x800L) != 0) {
                BindingAdapters.setFont(btnAnalyze, "SysabexSaturaBol", false);
                this.includeToolbar.setTitle(getRoot().getResources().getString(R.string.toolbar_instapick_history_title));
                BindingAdapters.setFont(this.tvTitle, "SysabexSaturaBol", false);
                BindingAdapters.setFont(this.tvHeaderLeft, "SysabexSaturaBol", false);
                BindingAdapters.setFont(this.tvHeaderRight, "SysabexSaturaDem", false);
                BindingAdapters.setFont(this.tvFooter, "SysabexSaturaDem", false);
        }
        if ((dirtyFlags & 0x842L) != 0) {
                this.includeCardAnalysesFree.getRoot().setVisibility(isFreeViewVISIBLEViewGONE);
                this.includeCardAnalysesStatus.getRoot().setVisibility(isFreeViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x802L) != 0) {
                // The value object is passed to the three cards only when it is replaced (0x2) or
                // on a full rebind; a property change inside the same object does not pass it
                // again.
                includeCardAnalysesFree.setInstaPickHistoryVo(instaPickHistoryVo);
                includeCardAnalysesStatus.setInstaPickHistoryVo(instaPickHistoryVo);
                includeCardPhotopickCampaignStatistics.setInstaPickHistoryVo(instaPickHistoryVo);
        }
        if ((dirtyFlags & 0x882L) != 0) {
                this.includeCardPhotopickCampaignStatistics.getRoot().setVisibility(isShowPhotoPickCampaignStatisticsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x822L) != 0) {
                this.includeToolbar.setIsMenuVisible(isMenuVisible);
        }
        if ((dirtyFlags & 0x902L) != 0) {
                // With an empty screen the arrow, scroll content and footer show and the photo
                // list hides; otherwise the reverse.
                this.ivArrow.setVisibility(isEmptyScreenViewVISIBLEViewGONE);
                ImageBindingAdapters.setSrcCompat(this.ivBg, ivBgDrawable);
                this.scrollContent.setVisibility(isEmptyScreenViewVISIBLEViewGONE);
                this.tvFooter.setVisibility(isEmptyScreenViewVISIBLEViewGONE);
                this.rvPhotos.setVisibility(isEmptyScreenViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xe02L) != 0) {
                this.llDelete.setVisibility(llDeleteVisibility);
        }
        // Includes run their pending bindings last, after this pass has given them the value
        // object and set their root visibility.
        executeBindingsOn(includeToolbar);
        executeBindingsOn(includeCardAnalysesStatus);
        executeBindingsOn(includeCardAnalysesFree);
        executeBindingsOn(includeCardPhotopickCampaignStatistics);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
