/*
 * Binds the photo_pick_campaign_card layout to a campaign card value and a CardActionListener
 * through Android data binding. Callers obtain an instance from bind, inflate or inflateAttached,
 * and each of these passes DataBindingUtil's default component to the matching WithComponent
 * variant. That variant asks ViewDataBinding to bind or inflate this one layout resource and casts
 * the result. The view fields are fixed at construction, while the two bindable values start unset
 * and change only through the abstract setters, whose bodies a concrete subclass supplies.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.cards.PhotoPickCampaignCardVo;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class PhotoPickCampaignCardBinding extends ViewDataBinding {
    @NonNull
    public final TextView analyzeText;
    @Bindable
    protected PhotoPickCampaignCardVo campaignCard;
    @NonNull
    public final TextView campaignDetails;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView message;
    @NonNull
    public final View separator;
    @NonNull
    public final TextView title;
    @Bindable
    protected CardActionListener viewState;

    @Deprecated
    public static PhotoPickCampaignCardBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view tree that is already inflated, using the layout id, instead of inflating
        // anything new.
        return (PhotoPickCampaignCardBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.photo_pick_campaign_card);
    }

    @Deprecated
    @NonNull
    public static PhotoPickCampaignCardBinding inflateAttachedWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (PhotoPickCampaignCardBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.photo_pick_campaign_card, viewGroup, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static PhotoPickCampaignCardBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // Passing a null parent and false for attach returns a detached root, and no layout params
        // from a parent are applied to it.
        return (PhotoPickCampaignCardBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.photo_pick_campaign_card, null, false, bindingComponent);
    }

    /**
     * The views arrive already located inside root, and localFieldCount is handed to
     * ViewDataBinding unchanged.
     */
    protected PhotoPickCampaignCardBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, TextView analyzeTextView, TextView campaignDetailsView, TextView messageView, TextView titleView, View separatorView) {
        super(bindingComponent, root, localFieldCount);
        this.image = imageView;
        this.analyzeText = analyzeTextView;
        this.campaignDetails = campaignDetailsView;
        this.message = messageView;
        this.title = titleView;
        this.separator = separatorView;
    }

    public static PhotoPickCampaignCardBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PhotoPickCampaignCardBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PhotoPickCampaignCardBinding inflateAttached(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // The root joins viewGroup only when attachToRoot is true.
        return inflateAttachedWithComponent(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public CardActionListener getViewState() {
        return this.viewState;
    }

    /**
     * This setter is abstract, so each concrete subclass decides how a new card value reaches the
     * views; the getter below only returns the stored field.
     */
    public abstract void setCampaignCard(@Nullable PhotoPickCampaignCardVo photoPickCampaignCardVo);

    public abstract void setViewState(@Nullable CardActionListener cardActionListener);

    @Nullable
    public PhotoPickCampaignCardVo getCampaignCard() {
        return this.campaignCard;
    }
}
