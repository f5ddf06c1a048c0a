/*
 * Binds a campaign detail screen to two variables, a campaign and a nullable full-description
 * flag, plus an included toolbar binding and the campaign's observable card. Setters and observer
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views whose masks match. The bits are 0x1
 * toolbar changed, 0x2 card changed, 0x4 campaign set, 0x8 full mode set and 0x10 full
 * invalidation. The included toolbar is invalidated with this binding, checked for pending work
 * and given the same lifecycle owner.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CampaignDetailBindingImpl extends CampaignDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are ten binding slots in all. Slot 0, the root, includes one layout, given here by
        // its numeric layout id, and that layout's binding lands in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_settings"},
            new int[] {7},
            new int[] {2131558821});
        // These views are found only by id and take slots 8 and 9; nothing in executeBindings
        // writes to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tr.com.sysabex.paycell.R.id.iv_campaign, 8);
        sViewsWithIds.put(tr.com.sysabex.paycell.R.id.txt_view_title, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public CampaignDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CampaignDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 is the toolbar binding and slot 1
        // the campaign card, matching the cases in onFieldChange. Each cast depends on its slot
        // number, so a layout change must keep slots and casts in step.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (ToolbarBinding4) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags that mapBindings used to find these views. The toolbar is registered as
        // a contained binding instead, so it is executed and invalidated along with this one.
        this.btnAction.setTag(null);
        this.clCampaignDetails.setTag(null);
        setContainedBinding(this.includeToolbar);
        this.ivMoreDetail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCampaignDetails.setTag(null);
        this.tvCampaignTitle.setTag(null);
        setRootTag(root);
        // Sets the 0x10 bit and schedules the first executeBindings pass, which fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed, because 0x10 alone makes every view
                // block in executeBindings run.
                mDirtyFlags = 0x10L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any local bit is set or if the included toolbar still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the two variable ids below are accepted. Any other id leaves the state untouched
        // and returns false.
        boolean variableSet = true;
        if (73 == variableId) {
            setCampaign((tr.com.sysabex.data.ui.ValentinesDayCampaignVo) variable);
        }
        else if (298 == variableId) {
            setFullDescriptionMode((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCampaign(@Nullable tr.com.sysabex.data.ui.ValentinesDayCampaignVo CampaignWrapper) {
        // Stores the campaign and marks bit 0x4, then notifies observers using the same id that
        // setVariable uses. The view work happens later, in executeBindings.
        this.campaign = CampaignWrapper;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setFullDescriptionMode(@Nullable java.lang.Boolean IsFullDescriptionMode) {
        // Null is allowed here and is later read as false. The setter marks bit 0x8 before
        // notifying observers and scheduling.
        this.fullDescriptionMode = IsFullDescriptionMode;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(298);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding4) object, fieldId);
            case 1 :
                return onChangeCampaignCard((tr.com.sysabex.data.ui.cards.ValentinesDayCampaignCardVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding4 IncludeToolbar, int fieldId) {
        // Only field id 0 counts as a change and marks bit 0x1. That bit drives no view block
        // here, but the included binding is still executed at the end of every pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCampaignCard(tr.com.sysabex.data.ui.cards.ValentinesDayCampaignCardVo CampaignWrapperCardVo, int fieldId) {
        // Field id 0 on the observed card marks bit 0x2, which reruns the thumbnail and
        // description block.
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
        // The bits are copied and cleared inside the lock. A setter that runs during this pass
        // therefore sets fresh bits and schedules another pass, and its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tr.com.sysabex.data.ui.ValentinesDayCampaignVo campaign = this.campaign;
        tr.com.sysabex.data.ui.cards.ValentinesDayCampaignCardVo campaignCard = null;
        java.lang.String campaignCardThumbnail = null;
        android.graphics.drawable.Drawable descBackground = null;
        android.text.Spanned spannedTvDesc = null;
        float tvDescHorizontalMargin = 0f;
        boolean fullModeTrue = false;
        int tvDescVisibility = 0;
        String btnActionText = null;
        int ivMoreDetailVisibility = 0;
        float tvTitleHorizontalMargin = 0f;
        boolean clCampaignDetailsClickable = false;
        java.lang.Boolean fullDescriptionMode = this.fullDescriptionMode;
        boolean campaignDetailShown = false;

        // Mask 0x16 covers invalidation, a new campaign or a changed card. Example: setCampaign
        // alone sets 0x4, so this block reads the card's thumbnail and description. The later 0x1c
        // block also runs, using the stored full-mode flag.
        if ((dirtyFlags & 0x16L) != 0) {
                if (campaign != null) {
                    // read campaign.cardVo
                    campaignCard = campaign.getCardVo();
                }
            // Slot 1 is re-registered on every run of this block, so the observer follows
            // whichever card the current campaign holds. When the campaign or its card is null, it
            // follows none.
            updateRegistration(1, campaignCard);

                tr.com.sysabex.data.network.SpecialCampaignContentEntity campaignCardContentEntity = null;
                if (campaignCard != null) {
                    campaignCardThumbnail = campaignCard.getThumbnail();
                    campaignCardContentEntity = campaignCard.getContentEntity();
                }
                // converted even when there is no content entity
                spannedTvDesc = HtmlTextUtils.toSpanned(campaignCardContentEntity != null ? campaignCardContentEntity.getDetailsTextValue() : null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                // null counts as false
                fullModeTrue = safeUnbox(fullDescriptionMode);
            // The extra bits ORed below only mark which branch was taken, in this local copy; they
            // never reach mDirtyFlags.
            if((dirtyFlags & 0x18L) != 0) {
                if(fullModeTrue) {
                        dirtyFlags |= 332096L;
                }
                else {
                        dirtyFlags |= 166048L;
                }
            }
            // Outside full mode this adds 0x2000, which makes the next block read the campaign's
            // own detail-shown flag. Full mode skips that read.
            if((dirtyFlags & 0x1cL) != 0) {
                if(fullModeTrue) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // Mask 0x18 means invalidation or a new full-mode value. Example:
            // setFullDescriptionMode(true) sets 0x8, so the button gets the first string and the
            // more-detail icon becomes GONE. The detail container loses its background and stops
            // being clickable and focusable, and both text views take the first dimension as
            // horizontal padding.
            if((dirtyFlags & 0x18L) != 0) {
                btnActionText = btnAction.getResources().getString(fullModeTrue ? 2131951997 : 2131954674);
                ivMoreDetailVisibility = ((fullModeTrue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                tvTitleHorizontalMargin = ((fullModeTrue) ? (tvCampaignTitle.getResources().getDimension(2131166384)) : (tvCampaignTitle.getResources().getDimension(2131166256)));
                tvDescHorizontalMargin = ((fullModeTrue) ? (tvCampaignDetails.getResources().getDimension(2131166384)) : (tvCampaignDetails.getResources().getDimension(2131166256)));
                descBackground = ((fullModeTrue) ? (null) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.clCampaignDetails.getContext(), 2131231005)));
                clCampaignDetailsClickable = !fullModeTrue;
            }
        }
        if ((dirtyFlags & 0x2000L) != 0) {
                if (campaign != null) {
                    // read campaign.campaignDetailShown
                    campaignDetailShown = campaign.isCampaignDetailShown();
                }
        }
        // details are visible in full mode or when the campaign asks for them
        if((dirtyFlags & 0x1cL) != 0) {
            // Continuing the full-mode example, true forces the description visible without
            // reading the campaign. With false, and either no campaign or a campaign whose
            // detail-shown flag is false, tvCampaignDetails becomes GONE.
            if(fullModeTrue) {
                    campaignDetailShown = true;
            }
            if(campaignDetailShown) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
            tvDescVisibility = ((campaignDetailShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Writes are grouped under the same masks that computed their values, so a value is
        // applied only in a pass that computed it and the defaults declared above are never
        // written.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAction, btnActionText);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clCampaignDetails, descBackground);
            this.clCampaignDetails.setClickable(clCampaignDetailsClickable);
            this.clCampaignDetails.setFocusable(clCampaignDetailsClickable);
            this.ivMoreDetail.setVisibility(ivMoreDetailVisibility);
            BindingAdapters.setPaddingHorizontal(this.tvCampaignDetails, tvDescHorizontalMargin);
            BindingAdapters.setPaddingHorizontal(this.tvCampaignTitle, tvTitleHorizontalMargin);
        }
        // Bit 0x10 alone covers values that never depend on the variables: the toolbar title,
        // taken from a fixed string resource, and link handling for the description.
        if ((dirtyFlags & 0x10L) != 0) {
            this.includeToolbar.setTitle(getRoot().getResources().getString(2131954675));
            BindingAdapters.setMovementMethod(this.tvCampaignDetails, android.text.method.LinkMovementMethod.getInstance());
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // Passes a null thumbnail when there is no campaign or no card.
            ImageBindingAdapter.loadImage(this.mboundView1, campaignCardThumbnail, null, null, null, null, null, false, false, false, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCampaignDetails, spannedTvDesc);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.tvCampaignDetails.setVisibility(tvDescVisibility);
        }
        // Runs the included toolbar's own pending bindings after this layout's views, on every
        // pass.
        executeBindingsOn(includeToolbar);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces the value with
     * 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
