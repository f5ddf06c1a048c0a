/*
 * Base binding for the stars campaign card layout, holding the thumbnail view and two bindable
 * values: the StarsCampaignCardVo card and a CardActionListener kept as cardStyle. A concrete
 * subclass supplies both setters. Each static factory inflates or binds
 * R.layout.stars_campaign_card through ViewDataBinding and casts the result. The overloads without
 * a component fall back to DataBindingUtil.getDefaultComponent().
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

import tr.com.sysabex.data.ui.cards.StarsCampaignCardVo;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class StarsCampaignCardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView thumbnail;
    @Bindable
    protected StarsCampaignCardVo card;
    @Bindable
    protected CardActionListener cardStyle;

    /**
     * The thumbnail arrives already located, and _localFieldCount is forwarded to size the base's
     * observer slots.
     */
    protected StarsCampaignCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView thumbnail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnail = thumbnail;
    }

    public abstract void setCard(@Nullable StarsCampaignCardVo card);

    @Nullable
    public StarsCampaignCardVo getCard() {
        // Returns the stored field without triggering a bind.
        return this.card;
    }

    public abstract void setCardStyle(@Nullable CardActionListener cardStyle);

    @Nullable
    public CardActionListener getCardStyle() {
        return this.cardStyle;
    }

    @Deprecated
    @NonNull
    public static StarsCampaignCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (StarsCampaignCardBinding) inflateInternal(inflater, R.layout.stars_campaign_card, root, attachToRoot, component);
    }

    @NonNull
    public static StarsCampaignCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to inflate(inflater, component), so the card has no parent and is not
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StarsCampaignCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params, and attachToRoot decides whether the card is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StarsCampaignCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (StarsCampaignCardBinding) inflateInternal(inflater, R.layout.stars_campaign_card, (ViewGroup) null, false, component);
    }

    public static StarsCampaignCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StarsCampaignCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view of this layout instead of inflating.
        return (StarsCampaignCardBinding) bind(component, view, R.layout.stars_campaign_card);
    }
}
