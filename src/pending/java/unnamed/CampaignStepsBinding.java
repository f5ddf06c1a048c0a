/*
 * Binds a CampaignDetailViewModel to the views of a campaign steps screen, including a nested
 * toolbar binding. Each of ten LiveData values from the view model has a local field id from 1 to
 * 10 and one dirty bit from 0x2 to 0x400. The toolbar uses id 0 and bit 0x1, a new view model sets
 * 0x800, and a full invalidation sets 0x1000. Change callbacks, setViewModel and invalidateAll
 * only mark bits in mDirtyFlags under the instance lock. executeBindings later takes and clears
 * that mask, rereads and re-observes only the dirty LiveData, writes the values into the views,
 * and then runs the toolbar's own bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import tr.com.sysabex.ui.campaign.CampaignDetailViewModel;

public class CampaignStepsBinding extends BaseCampaignBinding {

    /**
     * Describes one included layout that sits in slot 12 of the 20-entry bindings array under the
     * root at index 0; mapBindings uses it to produce the IncludeToolbarBinding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to slots 13 to 19 of the bindings array, so
     * mapBindings can still pass those views to the superclass constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending updates, read and written only inside synchronized(this). The
     * constructor's invalidateAll replaces the -1 start value with 0x1000, and every update mask
     * in executeBindings contains that bit, so the first pass still refreshes every view.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView10;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, new String[] {"include_toolbar_with_home_button"}, new int[] {12}, new int[] {2131558826});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363603, 13);
        sViewsWithIds.put(2131362118, 14);
        sViewsWithIds.put(2131363799, 15);
        sViewsWithIds.put(2131361976, 16);
        sViewsWithIds.put(2131363681, 17);
        sViewsWithIds.put(2131361975, 18);
        sViewsWithIds.put(2131363695, 19);
    }
    /**
     * mapBindings walks the inflated root once and fills a 20-slot array, which the private
     * constructor then unpacks by index.
     */
    public CampaignStepsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, CampaignStepsBinding.sIncludes, CampaignStepsBinding.sViewsWithIds));
    }
    private CampaignStepsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of local field ids (0 to 10) that onFieldChange dispatches on. Each
        // cast must match the slot that mapBindings filled, for example slot 12 for the toolbar
        // include and slots 13 to 19 for the id-only views.
        super(bindingComponent, root, 11
            , (Barrier) bindings[18], (Barrier) bindings[16], (ConstraintLayout) bindings[14], (CardView) bindings[5], (IncludeToolbarBinding) bindings[12], (ImageView) bindings[1], (FrameLayout) bindings[9]
            , (TextView) bindings[11], (TextView) bindings[7], (TextView) bindings[13], (TextView) bindings[8], (TextView) bindings[6], (TextView) bindings[17], (TextView) bindings[19], (TextView) bindings[2]
            , (TextView) bindings[4], (TextView) bindings[15], (TextView) bindings[3]
        );
        this.introductionCard.setTag(null);
        // Makes this binding the container of the toolbar binding, so the toolbar's rebind
        // requests are routed through this one.
        setContainedBinding(this.includeToolbar);
        this.uploadImage.setTag(null);
        this.infoCard.setTag(null);
        this.mboundView0 = ((ConstraintLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView10 = ((TextView) bindings[10]);
        this.mboundView10.setTag(null);
        this.activeStepsText.setTag(null);
        this.step1Text.setTag(null);
        this.step2Text.setTag(null);
        this.step0Text.setTag(null);
        this.totalUsedText.setTag(null);
        this.dailyRemainingText.setTag(null);
        this.totalUsedValueText.setTag(null);
        // setRootTag lets the root view be mapped back to this binding, and invalidateAll then
        // schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Each on*Changed helper reacts only to fieldId 0, which is a change of the whole LiveData
     * value; any other id returns false and sets no bit. A true result tells the caller that a
     * rebind is needed. The bit must match the masks in executeBindings; here 0x400 drives the
     * description text.
     */
    private boolean onDescriptionChanged(MutableLiveData<String> Description, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 0x400L;
        }
        return true;
    }

    private boolean onImageUrlChanged(MutableLiveData<String> ImageUrl, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 0x200L;
        }
        return true;
    }

    private boolean onInfoCardVisibleChanged(MutableLiveData<Boolean> InfoCardVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 0x100L;
        }
        return true;
    }

    private boolean onIntroductionCardVisibleChanged(MutableLiveData<Boolean> IntroductionCardVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 0x2L;
        }
        return true;
    }

    /**
     * Sets bit 0x4, which the 0x1804 mask turns into a visibility update of the root layout.
     */
    private boolean onCampaignInfoLoadedChanged(MutableLiveData<Boolean> CampaignInfoLoaded, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onStep0Changed(MutableLiveData<String> Step0, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 0x80L;
        }
        return true;
    }

    private boolean onStep1Changed(MutableLiveData<String> Step1, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 0x8L;
        }
        return true;
    }

    private boolean onStep2Changed(MutableLiveData<String> Step2, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 0x10L;
        }
        return true;
    }

    private boolean onTotalUsedChanged(MutableLiveData<Integer> TotalUsed, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 0x20L;
        }
        return true;
    }

    /**
     * Bit 0x1 lies outside the 0x1ffe read mask, so a toolbar change alone rereads no view model
     * data; executeBindingsOn at the end of executeBindings refreshes the toolbar itself.
     */
    private boolean onIncludeToolbarChanged(IncludeToolbarBinding IncludeToolbar, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onDailyRemainingChanged(MutableLiveData<Integer> DailyRemaining, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 0x40L;
        }
        return true;
    }

    /**
     * Example: if only totalUsed changed, dirtyFlags is 0x20. 0x20 & 0x1ffe is nonzero, but only
     * the inner mask 0x1820 matches, so only totalUsed is reread (say 5) and only
     * totalUsedValueText is written, with "5".
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a change that arrives while the
        // views are being written sets a fresh bit and is handled by the next pass rather than
        // being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CampaignDetailViewModel viewModel = this.mViewModel;
        boolean viewModelIntroductionCardVisibleValue = false;
        boolean viewModelIsCampaignInfoLoadedValue = false;
        String viewModelStep1Value = null;
        String viewModelStep2Value = null;
        String viewModelTotalUsedText = null;
        String viewModelDailyRemainingText = null;
        String viewModelStep0Value = null;
        boolean viewModelInfoCardVisibleValue = false;
        String viewModelImageUrlValue = null;
        String viewModelDescriptionValue = null;

        // Each inner mask is one field bit plus 0x800 (new view model) and 0x1000 (invalidateAll),
        // so swapping the view model or invalidating rereads every LiveData. 0x1ffe is the union
        // of these masks and leaves out the toolbar bit 0x1.
        if ((dirtyFlags & 0x1ffeL) != 0) {

            if ((dirtyFlags & 0x1802L) != 0) {
                LiveData<Boolean> viewModelIntroductionCardVisible = null;
                if (viewModel != null) {
                    // read viewModel.introductionCardVisible
                    viewModelIntroductionCardVisible = viewModel.getIntroductionCardVisible();
                }
                // Registration runs even when the LiveData is null, which drops the previous
                // observer in slot 1. A non-null LiveData is observed from then on, so its later
                // changes come back through onFieldChange with local field id 1.
                updateLiveDataRegistration(1, viewModelIntroductionCardVisible);

                // safeUnbox turns a null Boolean into false, so a missing view model, a null
                // LiveData and a null value all give false.
                if (viewModelIntroductionCardVisible != null) {
                    // read viewModel.introductionCardVisible.getValue()
                    viewModelIntroductionCardVisibleValue = ViewDataBinding.safeUnbox(viewModelIntroductionCardVisible.getValue());
                }
            }

            if ((dirtyFlags & 0x1804L) != 0) {
                LiveData<Boolean> viewModelIsCampaignInfoLoaded = null;
                if (viewModel != null) {
                    // read viewModel.isCampaignInfoLoaded
                    viewModelIsCampaignInfoLoaded = viewModel.isCampaignInfoLoaded();
                }
                updateLiveDataRegistration(2, viewModelIsCampaignInfoLoaded);

                if (viewModelIsCampaignInfoLoaded != null) {
                    // read viewModel.isCampaignInfoLoaded.getValue()
                    viewModelIsCampaignInfoLoadedValue = ViewDataBinding.safeUnbox(viewModelIsCampaignInfoLoaded.getValue());
                }
            }

            if ((dirtyFlags & 0x1808L) != 0) {
                LiveData<String> viewModelStep1 = null;
                if (viewModel != null) {
                    // read viewModel.step1
                    viewModelStep1 = viewModel.getStep1();
                }
                updateLiveDataRegistration(3, viewModelStep1);

                if (viewModelStep1 != null) {
                    // read viewModel.step1.getValue()
                    viewModelStep1Value = viewModelStep1.getValue();
                }
            }

            if ((dirtyFlags & 0x1810L) != 0) {
                LiveData<String> viewModelStep2 = null;
                if (viewModel != null) {
                    // read viewModel.step2
                    viewModelStep2 = viewModel.getStep2();
                }
                updateLiveDataRegistration(4, viewModelStep2);

                if (viewModelStep2 != null) {
                    // read viewModel.step2.getValue()
                    viewModelStep2Value = viewModelStep2.getValue();
                }
            }

            if ((dirtyFlags & 0x1820L) != 0) {
                LiveData<Integer> viewModelTotalUsed = null;
                Integer viewModelTotalUsedValue = null;
                if (viewModel != null) {
                    // read viewModel.totalUsed
                    viewModelTotalUsed = viewModel.getTotalUsed();
                }
                updateLiveDataRegistration(5, viewModelTotalUsed);

                if (viewModelTotalUsed != null) {
                    // read viewModel.totalUsed.getValue()
                    viewModelTotalUsedValue = viewModelTotalUsed.getValue();
                }

                // A null Integer skips toString and leaves the text null; a value of 12 becomes
                // "12".
                if (viewModelTotalUsedValue != null) {
                    // read viewModel.totalUsed.getValue().toString()
                    viewModelTotalUsedText = viewModelTotalUsedValue.toString();
                }
            }

            if ((dirtyFlags & 0x1840L) != 0) {
                LiveData<Integer> viewModelDailyRemaining = null;
                Integer viewModelDailyRemainingValue = null;
                if (viewModel != null) {
                    // read viewModel.dailyRemaining
                    viewModelDailyRemaining = viewModel.getDailyRemaining();
                }
                updateLiveDataRegistration(6, viewModelDailyRemaining);

                if (viewModelDailyRemaining != null) {
                    // read viewModel.dailyRemaining.getValue()
                    viewModelDailyRemainingValue = viewModelDailyRemaining.getValue();
                }

                if (viewModelDailyRemainingValue != null) {
                    // read viewModel.dailyRemaining.getValue().toString()
                    viewModelDailyRemainingText = viewModelDailyRemainingValue.toString();
                }
            }

            if ((dirtyFlags & 0x1880L) != 0) {
                LiveData<String> viewModelStep0 = null;
                if (viewModel != null) {
                    // read viewModel.step0
                    viewModelStep0 = viewModel.getStep0();
                }
                updateLiveDataRegistration(7, viewModelStep0);

                if (viewModelStep0 != null) {
                    // read viewModel.step0.getValue()
                    viewModelStep0Value = viewModelStep0.getValue();
                }
            }

            if ((dirtyFlags & 0x1900L) != 0) {
                LiveData<Boolean> viewModelInfoCardVisible = null;
                if (viewModel != null) {
                    // read viewModel.infoCardVisible
                    viewModelInfoCardVisible = viewModel.getInfoCardVisible();
                }
                updateLiveDataRegistration(8, viewModelInfoCardVisible);

                if (viewModelInfoCardVisible != null) {
                    // read viewModel.infoCardVisible.getValue()
                    viewModelInfoCardVisibleValue = ViewDataBinding.safeUnbox(viewModelInfoCardVisible.getValue());
                }
            }

            if ((dirtyFlags & 0x1a00L) != 0) {
                LiveData<String> viewModelImageUrl = null;
                if (viewModel != null) {
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                }
                updateLiveDataRegistration(9, viewModelImageUrl);

                if (viewModelImageUrl != null) {
                    // read viewModel.imageUrl.getValue()
                    viewModelImageUrlValue = viewModelImageUrl.getValue();
                }
            }

            if ((dirtyFlags & 0x1c00L) != 0) {
                LiveData<String> viewModelDescription = null;
                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
                updateLiveDataRegistration(10, viewModelDescription);

                if (viewModelDescription != null) {
                    // read viewModel.description.getValue()
                    viewModelDescriptionValue = viewModelDescription.getValue();
                }
            }
        }

        // The single introductionCardVisible value drives four views, so they always show and hide
        // together.
        if ((dirtyFlags & 0x1802L) != 0) {
            this.introductionCard.setVisibility(VisibilityUtils.toVisibility(viewModelIntroductionCardVisibleValue));
            this.activeStepsText.setVisibility(VisibilityUtils.toVisibility(viewModelIntroductionCardVisibleValue));
            this.totalUsedText.setVisibility(VisibilityUtils.toVisibility(viewModelIntroductionCardVisibleValue));
            this.dailyRemainingText.setVisibility(VisibilityUtils.toVisibility(viewModelIntroductionCardVisibleValue));
        }
        // The toolbar title comes from a fixed string resource, so it is set only on a full
        // invalidation (0x1000) and not when the view model changes.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.includeToolbar.setTitle(getRoot().getResources().getString(2131951928));
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
                ImageBindingAdapter.loadImage(this.uploadImage, viewModelImageUrlValue, null, null,
                        null, null, null, false, false, false,
                        null, null);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            this.infoCard.setVisibility(VisibilityUtils.toVisibility(viewModelInfoCardVisibleValue));
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            this.mboundView0.setVisibility(VisibilityUtils.toVisibility(viewModelIsCampaignInfoLoadedValue));
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, viewModelDescriptionValue);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            TextViewBindingAdapter.setText(this.step1Text, viewModelStep1Value);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            TextViewBindingAdapter.setText(this.step2Text, viewModelStep2Value);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            TextViewBindingAdapter.setText(this.step0Text, viewModelStep0Value);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            TextViewBindingAdapter.setText(this.dailyRemainingText, viewModelDailyRemainingText);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            TextViewBindingAdapter.setText(this.totalUsedValueText, viewModelTotalUsedText);
        }

        // Runs on every pass after this binding's own updates, so any pending toolbar changes are
        // applied in the same pass.
        executeBindingsOn(includeToolbar);
    }

    /**
     * Reports pending work if any bit of this binding is set or if the toolbar has pending work of
     * its own; only the flag check holds the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns 0x1000 instead of OR-ing it in, because that one bit is already in every update mask
     * and so stands for all fields. The toolbar is invalidated too, and then a rebind is
     * scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 0x1000L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Routes a change notification from slot localFieldId to its handler: slot 0 is the toolbar
     * and slots 1 to 10 are the LiveData slots registered in executeBindings. An unknown slot
     * returns false. Each cast relies on the object registered in that slot having that type.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIncludeToolbarChanged((IncludeToolbarBinding) object, fieldId);
            case 1 :
                return onIntroductionCardVisibleChanged((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onCampaignInfoLoadedChanged((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onStep1Changed((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onStep2Changed((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onTotalUsedChanged((MutableLiveData<Integer>) object, fieldId);
            case 6 :
                return onDailyRemainingChanged((MutableLiveData<Integer>) object, fieldId);
            case 7 :
                return onStep0Changed((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onInfoCardVisibleChanged((MutableLiveData<Boolean>) object, fieldId);
            case 9 :
                return onImageUrlChanged((MutableLiveData<String>) object, fieldId);
            case 10 :
                return onDescriptionChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    /**
     * The toolbar gets the same lifecycle owner, so its LiveData observation starts and stops
     * together with this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeToolbar.setLifecycleOwner(lifecycleOwner);
    }


    /**
     * Only variable id 606 is accepted and passed to setViewModel; any other id returns false and
     * changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (606 == variableId) {
            setViewModel((CampaignDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only bit 0x800 is set under the lock. Because every data mask includes 0x800, the next
     * executeBindings rereads all ten LiveData from the new model and moves their registrations to
     * it.
     */
    @Override
    public void setViewModel(@Nullable CampaignDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 0x800L;
        }
        // Tells property listeners on this binding that variable 606 changed, and then schedules
        // executeBindings.
        notifyPropertyChanged(606);
        super.requestRebind();
    }
}
