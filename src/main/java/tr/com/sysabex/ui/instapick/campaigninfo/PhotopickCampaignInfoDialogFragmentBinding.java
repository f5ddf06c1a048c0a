/*
 * Declares the views and view model of the campaign dialog, which a concrete subclass binds. The
 * constructor receives the four views the subclass has already found and keeps them as final
 * fields. setViewModel is left to the subclass, which stores the model in mViewModel, and
 * getViewModel returns whatever was last set.
 */
package tr.com.sysabex.ui.instapick.campaigninfo;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout dialog_photopick_campaign_info, as the data binding compiler generates it: the
 * campaign image and the three buttons that PhotopickCampaignInfoDialogFragment wires.
 */
public abstract class PhotopickCampaignInfoDialogFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnEditProfile;

    @NonNull
    public final android.widget.TextView btnShowResults;

    @NonNull
    public final android.widget.ImageView ivCampaign;

    @NonNull
    public final android.widget.TextView tvPremiumButton;

    /**
     * Null until setViewModel runs; getViewModel reads it back.
     */
    @Bindable
    protected PhotopickCampaignInfoViewModel mViewModel;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks;
     * PhotopickCampaignInfoDialogFragmentBindingImpl passes 2.
     */
    protected PhotopickCampaignInfoDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnEditProfile, android.widget.TextView btnShowResults, android.widget.ImageView ivCampaign, android.widget.TextView tvPremiumButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEditProfile = btnEditProfile;
        this.btnShowResults = btnShowResults;
        this.ivCampaign = ivCampaign;
        this.tvPremiumButton = tvPremiumButton;
    }

    public abstract void setViewModel(@Nullable PhotopickCampaignInfoViewModel viewModel);

    @Nullable
    public PhotopickCampaignInfoViewModel getViewModel() {
        return mViewModel;
    }
}
