/*
 * Finds the layout's views, keeps the view model and the two LiveData it exposes under
 * observation, and records what changed as bits in mDirtyFlags. setViewModel, LiveData changes and
 * invalidateAll set bits and request a rebind. executeBindings then takes and clears the bits and
 * updates only the views whose inputs changed.
 */
package tr.com.sysabex.ui.instapick.campaigninfo;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;

/**
 * Generated binding of dialog_photopick_campaign_info: the campaign image follows
 * viewModel.imageUrl, and the premium button shows only on the become-premium banner.
 */
public class PhotopickCampaignInfoDialogFragmentBindingImpl extends PhotopickCampaignInfoDialogFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no binding expression take slots 2 and 3 of the bindings array.
        // Slots 0, 1 and 4 are the root, ivCampaign and tvPremiumButton, as the constructor below
        // casts them.
        sViewsWithIds.put(R.id.btn_edit_profile, 2);
        sViewsWithIds.put(R.id.btn_show_results, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // bits: 0x1 viewModel.imageUrl, 0x2 viewModel.bannerType, 0x4 viewModel, 0x8 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PhotopickCampaignInfoDialogFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, one slot per mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PhotopickCampaignInfoDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 local fields: 0 observes imageUrl and 1 observes bannerType.
        super(bindingComponent, root, 2, (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[4]);
        this.ivCampaign.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPremiumButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the full-rebind bit is set; both update masks include it, so the image and the
            // button are both refreshed.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (tr.com.sysabex.akillidepo.BR.viewModel == variableId) {
            setViewModel((PhotopickCampaignInfoViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable PhotopickCampaignInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new view model refreshes the image and the button and
            // registers both LiveData again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(tr.com.sysabex.akillidepo.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object change reports count. localFieldId 0 (imageUrl) sets 0x1, and any
        // other id sets 0x2.
        if (fieldId != tr.com.sysabex.akillidepo.BR._all) return false;
        synchronized(this) {
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taken and cleared under the lock, so a change that arrives during binding sets fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PhotopickCampaignInfoViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<String> viewModelImageUrl = null;
        androidx.lifecycle.MutableLiveData<Integer> viewModelBannerType = null;
        String imageUrl = null;
        Integer bannerType = null;

        // Any dirty bit reads both LiveData again and registers them again; a null view model
        // registers null for both, so imageUrl and bannerType stay null.
        if ((dirtyFlags & 0xfL) != 0) {
            if (viewModel != null) {
                viewModelImageUrl = viewModel.getImageUrl();
                viewModelBannerType = viewModel.getBannerType();
            }
            updateLiveDataRegistration(0, viewModelImageUrl);
            updateLiveDataRegistration(1, viewModelBannerType);
            if (viewModelImageUrl != null) imageUrl = viewModelImageUrl.getValue();
            if (viewModelBannerType != null) bannerType = viewModelBannerType.getValue();
        }
        // 0xd is 0x1|0x4|0x8, so the image reloads on an imageUrl change, a new view model or a
        // full rebind, but not when only bannerType changed (0x2 & 0xd = 0).
        if ((dirtyFlags & 0xdL) != 0) {
            tr.com.sysabex.util.android.databinding.ImageBindingAdapters.loadImage(this.ivCampaign, imageUrl, null, null, null, null, null, false, false, false, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null bannerType hides the button; BANNER_TYPE_BECOME_PREMIUM sets it VISIBLE, and
            // any other value sets it GONE.
            boolean becomePremium = bannerType != null && bannerType == PhotopickCampaignInfoViewModel.BANNER_TYPE_BECOME_PREMIUM;
            this.tvPremiumButton.setVisibility(becomePremium ? View.VISIBLE : View.GONE);
        }
    }
}
