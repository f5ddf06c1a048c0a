/*
 * Abstract data-binding base for the special campaign v2 card layout. It holds the bindable card
 * value object and the card action listener, and exposes the thumbnail ImageView found in the
 * layout. A concrete subclass implements the two setters. Every static factory passes
 * R.layout.special_campaign_v2_card to ViewDataBinding.bind or inflateInternal, using
 * DataBindingUtil's default component unless the caller supplies one.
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

import tr.com.sysabex.data.ui.cards.SpecialCampaignV2CardVo;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class SpecialCampaignV2CardBinding extends ViewDataBinding {

    @Bindable
    protected SpecialCampaignV2CardVo cardVo;
    @Bindable
    protected CardActionListener listener;
    @NonNull
    public final ImageView thumbnail;

    /**
     * localFieldCount is handed to ViewDataBinding and sets how many observable slots the subclass
     * can register.
     */
    protected SpecialCampaignV2CardBinding(Object bindingComponent, View rootView, int localFieldCount, ImageView thumbnail) {
        super(bindingComponent, rootView, localFieldCount);
        this.thumbnail = thumbnail;
    }

    /**
     * Implementations store the value object and schedule a rebind.
     */
    public abstract void setCardVo(@Nullable SpecialCampaignV2CardVo cardVo);

    public abstract void setListener(@Nullable CardActionListener listener);

    @Nullable
    public SpecialCampaignV2CardVo getCardVo() {
        return this.cardVo;
    }

    @Nullable
    public CardActionListener getListener() {
        return this.listener;
    }

    public static SpecialCampaignV2CardBinding bind(@NonNull View rootView) {
        // Binds a view that was already inflated, using the default component.
        return bindWithComponent(rootView, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SpecialCampaignV2CardBinding bindWithComponent(@NonNull View rootView, @Nullable Object component) {
        // The cast holds only if the binding created for this layout id is a
        // SpecialCampaignV2CardBinding subclass.
        return (SpecialCampaignV2CardBinding) ViewDataBinding.bind(component, rootView, R.layout.special_campaign_v2_card);
    }

    @NonNull
    public static SpecialCampaignV2CardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout params from a parent are not applied.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SpecialCampaignV2CardBinding inflateWithRoot(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the caller adds the view.
        return inflateWithRootAndComponent(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SpecialCampaignV2CardBinding inflateWithRootAndComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SpecialCampaignV2CardBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.special_campaign_v2_card, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SpecialCampaignV2CardBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Passes a null root and false, so the caller must attach the returned root view.
        return (SpecialCampaignV2CardBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.special_campaign_v2_card, null, false, component);
    }
}
