/*
 * Data-binding implementation that shows a banner from a PhotopickBannerViewModel. Setting the
 * view model, or a change in either of its two LiveData fields, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the lock, reads only
 * the parts whose bits are set, and pushes the results into the views. The banner type decides
 * which of three cards is visible, and the campaign value fills three text views and one image.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import tr.com.sysabex.data.ui.PhotopickCampaignVo;

public class ProfileOptionsBindingImpl extends ProfileOptionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no expressions take binding slots 8 to 10; the constructor
        // passes these slots to the superclass.
        sViewsWithIds.put(R.id.imgLogo, 8);
        sViewsWithIds.put(R.id.txtTitle, 9);
        sViewsWithIds.put(R.id.txtSubTitle, 10);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CardView mboundView1;
    @NonNull
    private final CardView mboundView2;
    @NonNull
    private final CardView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;

    // 0x1: viewModel.bannerType, 0x2: viewModel.campaign, 0x4: viewModel, 0x8: invalidate all
    private long mDirtyFlags = -1L;
    public ProfileOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the inflated tree into an 11-slot array: slots 0 to 7 hold the
        // bound views and slots 8 to 10 hold the id-only views listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludedLayouts, sViewsWithIds));
    }
    private ProfileOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observable fields, matching LiveData slots 0 and 1 handled
        // in onFieldChange.
        super(bindingComponent, root, 2, (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[8]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (CardView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Starts with everything dirty, so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough: bit 0x8 falls inside both the 0xd and the 0xe
                // mask, so it alone refreshes both groups of views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to apply.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 606 is the same id that setViewModel reports through notifyPropertyChanged. Any other id
        // leaves the binding untouched and returns false.
        if (606 == variableId) {
            // The cast throws ClassCastException if the value is not a PhotopickBannerViewModel.
            setViewModel((PhotopickBannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PhotopickBannerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is included in both the 0xd and the 0xe mask, so a new view model refreshes
            // both the banner type and the campaign.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(606);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 for
        // bannerType and 1 for campaign. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBannerType((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelCampaign((MutableLiveData<PhotopickCampaignVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBannerType(MutableLiveData<Integer> ViewModelBannerType, int fieldId) {
        // Only a whole-value change (BR._all) marks this field dirty; any other field id returns
        // false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCampaign(MutableLiveData<PhotopickCampaignVo> ViewModelPhotopickVampaignVo, int fieldId) {
        if (fieldId == BR._all) {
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
            // Copying and resetting under the lock means a change that arrives during this pass
            // sets fresh bits for a later rebind and is not wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCampaignDailyUsedValue3Manas = null;
        boolean viewModelBannerTypeHandlerZero1Boolean0 = false;
        boolean viewModelBannerTypeHandlerOne2Boolean0 = false;
        java.lang.String viewModelCampaignTitleValueInformValue4String = null;
        PhotopickBannerViewModel viewModel = mViewModel;
        boolean viewModelBannerTypeHandlerTwo3Boolean0 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelBannerType = null;
        java.lang.Integer viewModelBannerTypeGetValue = null;
        int viewModelBannerTypeValue = 0;
        java.lang.String viewModelCampaignInformValue = null;
        tr.com.sysabex.data.ui.PhotopickCampaignVo viewModelCampaignGetValue = null;
        androidx.lifecycle.MutableLiveData<tr.com.sysabex.data.ui.PhotopickCampaignVo> viewModelCampaign = null;
        int viewModelCampaignDailyUsedValue = 0;
        java.lang.String viewModelCampaignTitleValue = null;
        java.lang.String viewModelCampaignImageUrlValue = null;

        // 0xf covers all four dirty bits; with none set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd covers the bannerType, view-model and invalidate-all bits. For example, a
                // campaign-only change (0x2) skips this block.
                if ((dirtyFlags & 0xdL) != 0) {

                        // read viewModel.bannerType
                        viewModelBannerType = viewModel != null ? viewModel.getBannerType() : null;
                        // Registering in slot 0 routes later bannerType changes to onFieldChange;
                        // with a null view model, null is registered.
                        updateLiveDataRegistration(0, viewModelBannerType);


                        // read viewModel.bannerType.getValue()
                        viewModelBannerTypeGetValue = viewModelBannerType != null ? viewModelBannerType.getValue() : null;
                        // safeUnbox turns a null Integer into 0, so a missing view model or an
                        // empty LiveData makes the first card the visible one.
                        viewModelBannerTypeValue = ViewDataBinding.safeUnbox(viewModelBannerTypeGetValue);

                        // At most one flag is true: values 0, 1 and 2 each select one card, and
                        // any other value leaves all three flags false.
                        viewModelBannerTypeHandlerZero1Boolean0 = viewModelBannerTypeValue == 0;
                        viewModelBannerTypeHandlerOne2Boolean0 = viewModelBannerTypeValue == 1;
                        viewModelBannerTypeHandlerTwo3Boolean0 = viewModelBannerTypeValue == 2;
                }
                // 0xe covers the campaign, view-model and invalidate-all bits.
                if ((dirtyFlags & 0xeL) != 0) {

                        // read viewModel.campaign
                        viewModelCampaign = viewModel != null ? viewModel.getCampaign() : null;
                        updateLiveDataRegistration(1, viewModelCampaign);


                        // read viewModel.campaign.getValue()
                        viewModelCampaignGetValue = viewModelCampaign != null ? viewModelCampaign.getValue() : null;


                        // With no campaign value, the locals keep their defaults: a used count of
                        // 0 and null strings.
                        if (viewModelCampaignGetValue != null) {
                                viewModelCampaignDailyUsedValue = viewModelCampaignGetValue.getDailyUsedValue();
                                viewModelCampaignTitleValue = viewModelCampaignGetValue.getTitleValue();
                                viewModelCampaignInformValue = viewModelCampaignGetValue.getInformValue();
                                viewModelCampaignImageUrlValue = viewModelCampaignGetValue.getImageUrlValue();
                        }


                        // The format string is a resource looked up through mboundView4's
                        // resources; with no campaign it is formatted with 0.
                        viewModelCampaignDailyUsedValue3Manas = java.lang.String.format(mboundView4.getResources().getString(2131953820), viewModelCampaignDailyUsedValue);
                        viewModelCampaignTitleValueInformValue4String = viewModelCampaignTitleValue;
                }
        }

        // The view updates reuse the same masks as the reads above, so a view is set only when its
        // value was recomputed in this pass.
        if ((dirtyFlags & 0xdL) != 0) {
                this.mboundView1.setVisibility(ViewVisibility.fromBoolean(viewModelBannerTypeHandlerZero1Boolean0));
                this.mboundView2.setVisibility(ViewVisibility.fromBoolean(viewModelBannerTypeHandlerOne2Boolean0));
                this.mboundView3.setVisibility(ViewVisibility.fromBoolean(viewModelBannerTypeHandlerTwo3Boolean0));
        }
        if ((dirtyFlags & 0xeL) != 0) {
                TextViewBindingAdapter.setText(this.mboundView4, viewModelCampaignDailyUsedValue3Manas);
                // Only the image URL varies; the other arguments are fixed nulls and false flags.
                // With no campaign, the URL is null.
                ImageBindingAdapter.loadImage(this.mboundView5, viewModelCampaignImageUrlValue, null, null, null, null, null, false, false, false, null, null);
                TextViewBindingAdapter.setText(this.mboundView6, viewModelCampaignTitleValueInformValue4String);
                TextViewBindingAdapter.setText(this.mboundView7, viewModelCampaignInformValue);
        }
    }
}
