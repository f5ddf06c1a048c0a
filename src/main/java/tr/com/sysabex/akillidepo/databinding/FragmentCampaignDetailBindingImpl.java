/*
 * Binds a campaign detail screen to a CampaignDetailViewModel, turning its LiveData values into
 * view visibility, counter text and a loaded image, and giving fixed fonts and a toolbar title to
 * its text views. Each observed LiveData and the included toolbar binding has its own bit in
 * mDirtyFlags, which the onChange handlers set when a value changes. Bit 0x80 marks a new view
 * model and bit 0x100 a full invalidation. executeBindings takes and clears those bits under the
 * object lock and re-reads only the values whose bits are set. It re-registers their observers,
 * updates just the views that depend on them, then runs the toolbar's own pending bindings.
 */
package tr.com.sysabex.akillidepo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tr.com.sysabex.akillidepo.R;

/**
 * Local field ids 0 to 6 stand for the six observed LiveData values and the toolbar include, in
 * the order onFieldChange switches on them.
 */
public class FragmentCampaignDetailBindingImpl extends FragmentCampaignDetailBinding {

    /**
     * The root at slot 0 contains one include, the toolbar layout, whose binding is stored at slot
     * 16 of the 20-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no bindings are stored at slots 17 to 19, so mapBindings finds them
     * by id and the superclass receives them as the barriers and the draw container.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_with_home_button"},
            new int[] {16},
            new int[] {tr.com.sysabex.akillidepo.R.layout.include_toolbar_with_home_button});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.cl_draw, 17);
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.barrier_draw_vertical, 18);
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.barrier_card, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView13;

    /**
     * mapBindings walks the root view once and fills a 20-element array indexed by the slots
     * above, and the private constructor then casts those entries into typed fields.
     */
    public FragmentCampaignDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentCampaignDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local observed fields, matching the seven cases of onFieldChange.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (androidx.constraintlayout.widget.Barrier) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing each bound view's tag after mapping removes the marker mapBindings used to find
        // it, which frees the tag for other uses.
        this.cvIntroductionCard.setTag(null);
        // Registers the include as a child binding, so its changes reach onFieldChange as local
        // field 3.
        setContainedBinding(this.includeToolbar);
        this.ivImage.setTag(null);
        this.llInfoCard.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.tvAnalyze.setTag(null);
        this.tvCelebration.setTag(null);
        this.tvContest.setTag(null);
        this.tvFirework.setTag(null);
        this.tvGift.setTag(null);
        this.tvIntroductionTitle.setTag(null);
        this.tvMore.setTag(null);
        this.tvRemainingDraw.setTag(null);
        this.tvRemainingDrawNumber.setTag(null);
        this.tvTotalDraw.setTag(null);
        this.tvTotalDrawNumber.setTag(null);
        setRootTag(root);
        // Starts with a full invalidation, so the first executeBindings sets every view, including
        // the fonts and the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning only 0x100 is enough because every branch mask in executeBindings
                // contains 0x100, so all values are re-read. The assignment also replaces the
                // all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x100L;
        }
        // The toolbar include keeps its own flags, so it is invalidated separately and later
        // executed through executeBindingsOn.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit or when the toolbar include has
     * pending bindings of its own.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 454 is accepted here, the same id that setViewModel announces. Any
        // other id returns false, so callers can tell the variable was not accepted.
        if (454 == variableId) {
            setViewModel((tr.com.sysabex.ui.campaign.CampaignDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tr.com.sysabex.ui.campaign.CampaignDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is part of every view-model mask, so a new view model, or null, refreshes
            // all six LiveData-driven groups on the next pass.
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding itself that the view model property changed.
        notifyPropertyChanged(454);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is forwarded to the include, so LiveData observed by the toolbar
        // binding follows the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Runs when a registered observable changes. The local field id matches the first argument
     * given to updateLiveDataRegistration (0, 1, 2, 4, 5 or 6), or is 3 for the contained toolbar.
     * Returns true when a dirty bit was set and false for unknown ids.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsCampaignInfoLoaded((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTotalUsed((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelDailyRemaining((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeIncludeToolbar((tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding) object, fieldId);
            case 4 :
                return onChangeViewModelIntroductionCardVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelInfoCardVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelImageUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets one dirty bit only for fieldId 0, the id for a whole-value change, and
     * returns false for any other field id. For example, a change to isCampaignInfoLoaded sets
     * 0x1, which later matches mask 0x181.
     */
    private boolean onChangeViewModelIsCampaignInfoLoaded(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCampaignInfoLoaded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalUsed(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTotalUsed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDailyRemaining(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDailyRemaining, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A toolbar include change sets bit 0x8, which marks this binding as pending. The toolbar's
     * own views are updated by executeBindingsOn at the end of executeBindings.
     */
    private boolean onChangeIncludeToolbar(tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding IncludeToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIntroductionCardVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIntroductionCardVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfoCardVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelInfoCardVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads values only for dirty groups. Views in a group get default values (false or null) when
     * the view model or its LiveData is null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so changes that arrive while
            // the views update set fresh bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsCampaignInfoLoaded = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTotalUsed = null;
        java.lang.Integer viewModelTotalUsedInt = null;
        java.lang.String viewModelTotalUsedIntToString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDailyRemaining = null;
        tr.com.sysabex.ui.campaign.CampaignDetailViewModel viewModel = mViewModel;
        java.lang.Integer viewModelDailyRemainingInt = null;
        boolean viewModelIsCampaignInfoLoadedGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIntroductionCardVisible = null;
        boolean viewModelIntroductionCardVisibleGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelInfoCardVisible = null;
        boolean viewModelInfoCardVisibleGetValue = false;
        java.lang.String viewModelDailyRemainingIntToString = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelImageUrl = null;
        java.lang.String viewModelImageUrlGetValue = null;

        // 0x1f7 is every bit except the toolbar's 0x8, so a toolbar-only change skips all
        // view-model reads.
        if ((dirtyFlags & 0x1f7L) != 0) {


            // Each mask combines one LiveData bit with 0x80 and 0x100. For example, 0x182 matches
            // a totalUsed change (0x2), a new view model or a full invalidation.
            if ((dirtyFlags & 0x181L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isCampaignInfoLoaded
                            viewModelIsCampaignInfoLoaded = viewModel.isCampaignInfoLoaded();
                        }
                        // Re-registers local field 0 on the LiveData now returned, which is null
                        // when there is no view model. This moves the observer to a replaced
                        // LiveData and keeps onFieldChange case 0 wired.
                        updateLiveDataRegistration(0, viewModelIsCampaignInfoLoaded);


                        // safeUnbox turns a null Boolean into false, so an unset value hides the
                        // root view below.
                        if (viewModelIsCampaignInfoLoaded != null) {
                            // read viewModel.isCampaignInfoLoaded.getValue()
                            viewModelIsCampaignInfoLoadedGetValue = safeUnbox(viewModelIsCampaignInfoLoaded.getValue());
                        }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.totalUsed
                            viewModelTotalUsed = viewModel.getTotalUsed();
                        }
                        updateLiveDataRegistration(1, viewModelTotalUsed);


                        if (viewModelTotalUsed != null) {
                            // read viewModel.totalUsed.getValue()
                            viewModelTotalUsedInt = viewModelTotalUsed.getValue();
                        }


                        // A null Integer leaves the string null, so the counter text is set to
                        // null. A value of 12, for example, becomes "12".
                        if (viewModelTotalUsedInt != null) {
                            // read viewModel.totalUsed.getValue().toString()
                            viewModelTotalUsedIntToString = viewModelTotalUsedInt.toString();
                        }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.dailyRemaining
                            viewModelDailyRemaining = viewModel.getDailyRemaining();
                        }
                        updateLiveDataRegistration(2, viewModelDailyRemaining);


                        if (viewModelDailyRemaining != null) {
                            // read viewModel.dailyRemaining.getValue()
                            viewModelDailyRemainingInt = viewModelDailyRemaining.getValue();
                        }


                        if (viewModelDailyRemainingInt != null) {
                            // read viewModel.dailyRemaining.getValue().toString()
                            viewModelDailyRemainingIntToString = viewModelDailyRemainingInt.toString();
                        }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isIntroductionCardVisible
                            viewModelIntroductionCardVisible = viewModel.isIntroductionCardVisible();
                        }
                        updateLiveDataRegistration(4, viewModelIntroductionCardVisible);


                        if (viewModelIntroductionCardVisible != null) {
                            // read viewModel.isIntroductionCardVisible.getValue()
                            viewModelIntroductionCardVisibleGetValue = safeUnbox(viewModelIntroductionCardVisible.getValue());
                        }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isInfoCardVisible
                            viewModelInfoCardVisible = viewModel.isInfoCardVisible();
                        }
                        updateLiveDataRegistration(5, viewModelInfoCardVisible);


                        if (viewModelInfoCardVisible != null) {
                            // read viewModel.isInfoCardVisible.getValue()
                            viewModelInfoCardVisibleGetValue = safeUnbox(viewModelInfoCardVisible.getValue());
                        }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.imageUrl
                            viewModelImageUrl = viewModel.getImageUrl();
                        }
                        updateLiveDataRegistration(6, viewModelImageUrl);


                        if (viewModelImageUrl != null) {
                            // read viewModel.imageUrl.getValue()
                            viewModelImageUrlGetValue = viewModelImageUrl.getValue();
                        }
            }
        }
        // One introduction-card flag drives four views: the card and three text views share the
        // same visibility.
        if ((dirtyFlags & 0x190L) != 0) {

            this.cvIntroductionCard.setVisibility(tr.com.sysabex.util.android.databinding.BindingConverters.convertBooleanToVisibility(viewModelIntroductionCardVisibleGetValue));
            this.tvAnalyze.setVisibility(tr.com.sysabex.util.android.databinding.BindingConverters.convertBooleanToVisibility(viewModelIntroductionCardVisibleGetValue));
            this.tvRemainingDraw.setVisibility(tr.com.sysabex.util.android.databinding.BindingConverters.convertBooleanToVisibility(viewModelIntroductionCardVisibleGetValue));
            this.tvRemainingDrawNumber.setVisibility(tr.com.sysabex.util.android.databinding.BindingConverters.convertBooleanToVisibility(viewModelIntroductionCardVisibleGetValue));
        }
        // The title and fonts are constants, so they are set only on a full invalidation (bit
        // 0x100), not on each LiveData change.
        if ((dirtyFlags & 0x100L) != 0) {

            this.includeToolbar.setTitle(getRoot().getResources().getString(R.string.campaign_detail_title));
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView13, "SysabexSaturaMed", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvAnalyze, "SysabexSaturaDem", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvCelebration, "SysabexSaturaMed", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvContest, "SysabexSaturaBol", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvFirework, "SysabexSaturaMed", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvGift, "SysabexSaturaMed", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvIntroductionTitle, "SysabexSaturaBol", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvMore, "SysabexSaturaBol", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvRemainingDraw, "SysabexSaturaDem", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvRemainingDrawNumber, "SysabexSaturaBol", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvTotalDraw, "SysabexSaturaDem", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvTotalDrawNumber, "SysabexSaturaBol", false);
        }
        // The image is reloaded whenever imageUrl or the view model changes, with a null URL when
        // the view model or its LiveData is missing.
        if ((dirtyFlags & 0x1c0L) != 0) {

            tr.com.sysabex.util.android.databinding.ImageBindingAdapters.loadImage(this.ivImage, viewModelImageUrlGetValue, null, null, null, null, null, false, false, false, null);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.llInfoCard.setVisibility(tr.com.sysabex.util.android.databinding.BindingConverters.convertBooleanToVisibility(viewModelInfoCardVisibleGetValue));
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The visibility of the whole root layout follows isCampaignInfoLoaded.
            this.mboundView0.setVisibility(tr.com.sysabex.util.android.databinding.BindingConverters.convertBooleanToVisibility(viewModelIsCampaignInfoLoadedGetValue));
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // dailyRemaining fills the remaining-draw counter, while totalUsed fills the
            // total-draw counter below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemainingDrawNumber, viewModelDailyRemainingIntToString);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalDrawNumber, viewModelTotalUsedIntToString);
        }
        // Runs the toolbar include's pending bindings after this binding's own views are updated.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
