/*
 * Binds the launch campaign card layout to a nullable campaign card value and a nullable click
 * listener. It exposes the square campaign image and the title header container as views. Callers
 * get an instance from an inflate overload, which inflates the card layout, or from bind, which
 * wraps a view that is already inflated. Overloads without a component use the library's default
 * one. The concrete subclass implements both setters so it can flag which variable changed before
 * a rebind, and the getters return the protected fields it fills.
 */
package tr.com.sysabex.ui.cards.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.cards.LaunchCampaignCardVo;
import tr.com.sysabex.ui.cards.CardListener;
import tr.com.sysabex.ui.view.SquareImageView;

public abstract class CampaignCardItemBinding extends ViewDataBinding {
    @NonNull
    public final SquareImageView ivCampaign;
    @Bindable
    @Nullable
    protected LaunchCampaignCardVo mCardVo;
    @Bindable
    @Nullable
    protected CardListener mListener;
    @NonNull
    public final LinearLayout titleHeader;
    /**
     * Both views come from the subclass's mapped view array, so they stay fixed for the life of
     * the binding; localFieldCount sets how many observable slots the base keeps.
     */
    protected CampaignCardItemBinding(Object component, View root, int localFieldCount, SquareImageView ivCampaign,
            LinearLayout titleHeader) {
        super(component, root, localFieldCount);
        this.ivCampaign = ivCampaign;
        this.titleHeader = titleHeader;
    }
    
    @Nullable
    public LaunchCampaignCardVo getCardVo() {
        return mCardVo;
    }
    
    public abstract void setCardVo(@Nullable LaunchCampaignCardVo cardVo);
    
    @Nullable
    public CardListener getListener() {
        return mListener;
    }
    
    public abstract void setListener(@Nullable CardListener listener);
    
    @NonNull
    public static CampaignCardItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static CampaignCardItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the card is added to root at once. With false, root only supplies
        // layout parameters and the caller must add the view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_card_launch_campaign, root,
                attachToRoot, component);
    }
    
    @NonNull
    public static CampaignCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static CampaignCardItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The card is inflated with no parent, so it has no container layout parameters until it
        // is added somewhere.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_card_launch_campaign, null,
                false, component);
    }
    
    public static CampaignCardItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static CampaignCardItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from the launch campaign card layout.
        return (CampaignCardItemBinding) bind(component, view, R.layout.item_card_launch_campaign);
    }
}
