/*
 * Drives the home screen's visibility from a HomeInfoVo. The gift-box icon follows the photo-pick
 * campaign flag, the card list hides on the empty screen, and the two included empty-state layouts
 * show only when the screen is empty and the home cards are initialized. setHomeInfoVo and
 * property callbacks on the observed HomeInfoVo OR bits into mDirtyFlags. executeBindings swaps
 * those bits out, recomputes only the affected visibilities, then runs both child bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner forward to both children so they stay in
 * step.
 */
package tr.com.sysabex.ui.main.home.info;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tr.com.sysabex.akillidepo.R;

public class HomeInfoFragmentBindingImpl extends HomeInfoFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The FrameLayout at slot 2 hosts two included layouts, whose bindings land in slots 4 and
        // 5 of the 10-slot array. Slots 6 to 9 are views found only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(2, 
            new String[] {"include_background_empty_home", "include_title_and_desc_home_empty"},
            new int[] {4, 5},
            new int[] {R.layout.include_background_empty_home,
                R.layout.include_title_and_desc_home_empty});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.iv_search, 7);
        sViewsWithIds.put(R.id.iv_setting, 8);
        sViewsWithIds.put(R.id.srl_content, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @Nullable
    private final BackgroundEmptyHomeBinding mboundView21;
    @Nullable
    private final TitleAndDescriptionEmptyHomeBinding mboundView22;
    /**
     * Bits: 0x1 data replaced or wholly changed, 0x2 gift-box field, 0x4 field feeding both the
     * empty state and the list, 0x8 field feeding only the empty-state views, 0x10 full pass.
     */
    private long mDirtyFlags = -1L;

    public HomeInfoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HomeInfoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, slot 0, holds the HomeInfoVo.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        this.ivGiftBox.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (BackgroundEmptyHomeBinding) bindings[4];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (TitleAndDescriptionEmptyHomeBinding) bindings[5];
        setContainedBinding(this.mboundView22);
        this.rvMainCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask below, so a full pass recomputes all three visibilities.
                // The children are invalidated too because they keep their own dirty state.
                mDirtyFlags = 0x10L;
        }
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts, since executeBindings also runs them.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 182 is accepted; any other id returns false and changes nothing.
        if (182 == variableId) {
            setHomeInfoVo((tr.com.sysabex.data.ui.HomeInfoVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeInfoVo(@Nullable tr.com.sysabex.data.ui.HomeInfoVo HomeInfoVo) {
        // Moves the slot-0 observer from the previous HomeInfoVo to this one before storing it.
        updateRegistration(0, HomeInfoVo);
        this.mHomeInfoVo = HomeInfoVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same owner as this binding.
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHomeInfoVo((tr.com.sysabex.data.ui.HomeInfoVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeInfoVo(tr.com.sysabex.data.ui.HomeInfoVo HomeInfoVo, int fieldId) {
        // Field 0 marks everything. Field 368 only reaches the gift-box mask 0x13, 125 reaches the
        // list mask 0x15 and the empty-state mask 0x1d, and 181 reaches only 0x1d.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 368) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 125) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 181) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        tr.com.sysabex.data.ui.HomeInfoVo homeInfoVo = mHomeInfoVo;
        int homeInfoVoIsShowPhotoPickCampaignButtonGoneIvGiftBoxAndroidVisibleGone = 0;
        int isEmptyMboundView2AndroidVisibleGone = 0;
        int homeInfoVoIsEmptyScreenRvMainCardAndroidVisibleVisibleRvMainCardAndroidVisibleGone = 0;
        boolean homeInfoVoIsEmptyScreen = false;
        boolean homeInfoVoIsShowPhotoPickCampaignButton = false;
        boolean homeInfoVoIsEmptyScreenHomeInfoVoIsHomeCardsInitialized = false;
        boolean homeInfoVoIsHomeCardsInitialized = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // isEmptyScreen feeds both the list and the empty-state views, so it is read for any
            // bit in 0x1d. A null HomeInfoVo counts as not empty, which shows the list.
            if((dirtyFlags & 0x1dL) != 0) {

                if (homeInfoVo != null) {
                    // read homeInfoVo.isEmptyScreen
                    homeInfoVoIsEmptyScreen = homeInfoVo.isEmptyScreen();
                }
                if(homeInfoVoIsEmptyScreen) {
                        // Local bit 0x400 is what allows the isHomeCardsInitialized read below. It
                        // is set only when the screen is empty, so that getter is skipped
                        // otherwise; this block must stay before that check.
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                if((dirtyFlags & 0x15L) != 0) {
                    if(homeInfoVoIsEmptyScreen) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                    // the card list is hidden while the empty screen is shown
                    homeInfoVoIsEmptyScreenRvMainCardAndroidVisibleVisibleRvMainCardAndroidVisibleGone = ((homeInfoVoIsEmptyScreen) ? (View.GONE) : (View.VISIBLE));
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {

                    // A null HomeInfoVo reads as false, which hides the gift box.
                    if (homeInfoVo != null) {
                        // read homeInfoVo.showPhotoPickCampaignButton
                        homeInfoVoIsShowPhotoPickCampaignButton = homeInfoVo.isShowPhotoPickCampaignButton();
                    }
                    if(homeInfoVoIsShowPhotoPickCampaignButton) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                    // read homeInfoVo.showPhotoPickCampaignButton ? View.VISIBLE : View.GONE
                    homeInfoVoIsShowPhotoPickCampaignButtonGoneIvGiftBoxAndroidVisibleGone = ((homeInfoVoIsShowPhotoPickCampaignButton) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0x400L) != 0) {

                if (homeInfoVo != null) {
                    // read homeInfoVo.isHomeCardsInitialized
                    homeInfoVoIsHomeCardsInitialized = homeInfoVo.isHomeCardsInitialized();
                }
        }
        // The empty-state views show only when both flags are true. Example: empty but not
        // initialized leaves them GONE while the list is also GONE. Not empty gives list VISIBLE
        // and empty state GONE, whatever the init flag is.
        if ((dirtyFlags & 0x1dL) != 0) {

                // read homeInfoVo.isEmptyScreen ? homeInfoVo.isHomeCardsInitialized : false
                homeInfoVoIsEmptyScreenHomeInfoVoIsHomeCardsInitialized = ((homeInfoVoIsEmptyScreen) ? (homeInfoVoIsHomeCardsInitialized) : (false));
                if(homeInfoVoIsEmptyScreenHomeInfoVoIsHomeCardsInitialized) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                isEmptyMboundView2AndroidVisibleGone = ((homeInfoVoIsEmptyScreenHomeInfoVoIsHomeCardsInitialized) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.ivGiftBox.setVisibility(homeInfoVoIsShowPhotoPickCampaignButtonGoneIvGiftBoxAndroidVisibleGone);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Visibility is set on each included layout's root, not on the FrameLayout container
            // at slot 2.
            this.mboundView21.getRoot().setVisibility(isEmptyMboundView2AndroidVisibleGone);
            this.mboundView22.getRoot().setVisibility(isEmptyMboundView2AndroidVisibleGone);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.rvMainCard.setVisibility(homeInfoVoIsEmptyScreenRvMainCardAndroidVisibleVisibleRvMainCardAndroidVisibleGone);
        }
        // The child bindings run last, on every pass, even when no local bit was set.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
    }
}
