/*
 * Data-binding class for the valentines_day_campaign_card layout that holds the inflated thumbnail
 * ImageView and two bindable variables: a campaign card value object and a CardActionListener.
 * Each static bind or inflate method passes the layout id to ViewDataBinding.bind or
 * inflateInternal, using DataBindingUtil's default component unless the caller passes one. The
 * getters read the protected fields, and the setters are left abstract for a concrete subclass.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.cards.ValentinesDayCampaignCardVo;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class ValentinesDayCampaignCardBinding extends ViewDataBinding {

    /**
     * Card data for the layout, readable through getCampaignCard; the class offers only the
     * abstract setCampaignCard to change it.
     */
    @Bindable
    protected ValentinesDayCampaignCardVo campaignCard;

    /**
     * Typed as CardActionListener despite the name viewData, and exposed through getViewData and
     * the abstract setViewData.
     */
    @Bindable
    protected CardActionListener viewData;

    @NonNull
    public final ImageView thumbnail;

    /**
     * Takes the thumbnail view that has already been found inside root; the first three arguments
     * go unchanged to ViewDataBinding.
     */
    protected ValentinesDayCampaignCardBinding(Object bindingComponent, View root, int localFieldCount,
                                               ImageView ivThumbnail) {
        super(bindingComponent, root, localFieldCount);
        this.thumbnail = ivThumbnail;
    }

    public static ValentinesDayCampaignCardBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ValentinesDayCampaignCardBinding bindWithComponent(@NonNull View view,
                                                                     @Nullable Object component) {
        // The cast only succeeds if the binding that ViewDataBinding.bind creates for this layout
        // id is of this type.
        return (ValentinesDayCampaignCardBinding)ViewDataBinding.bind(component, view, R.layout.valentines_day_campaign_card);
    }

    @NonNull
    public static ValentinesDayCampaignCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ValentinesDayCampaignCardBinding inflateWithRoot(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ValentinesDayCampaignCardBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
                                                                               @Nullable ViewGroup root,
                                                                               boolean attachToRoot,
                                                                               @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters; with true, the inflated
        // view is also added to root.
        return (ValentinesDayCampaignCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.valentines_day_campaign_card, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ValentinesDayCampaignCardBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                        @Nullable Object component) {
        // Passing no parent and false means the layout's root view gets no parent-derived layout
        // parameters.
        return (ValentinesDayCampaignCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.valentines_day_campaign_card, null, false, component);
    }

    public abstract void setCampaignCard(@Nullable ValentinesDayCampaignCardVo campaignCard);

    public abstract void setViewData(@Nullable CardActionListener viewData);

    @Nullable
    public ValentinesDayCampaignCardVo getCampaignCard() {
        return this.campaignCard;
    }

    @Nullable
    public CardActionListener getViewData() {
        return this.viewData;
    }
}
