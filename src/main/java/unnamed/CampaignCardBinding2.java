/*
 * Binding for the campaign card layout: it holds the layout's image view and header view plus two
 * bindable variables, a card value and a listener. Every bind and inflate overload ends in a
 * variant that takes a binding component, and DataBindingUtil's default component is filled in
 * when none is given. Subclasses supply the two setters that push new values into the views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.cards.LaunchCampaignCardVo;
import tr.com.sysabex.ui.view.SquareImageView;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class CampaignCardBinding2 extends ViewDataBinding {
   @NonNull
   public final SquareImageView ivCampaign;
   @NonNull
   public final LinearLayout titleHeader;
   /**
    * Read through getCampaignCard and changed only through the abstract setCampaignCard, so the
    * subclass controls when the views see a new card.
    */
   @Bindable
   protected LaunchCampaignCardVo campaignCard;
   @Bindable
   protected CardActionListener campaignState;

   protected CampaignCardBinding2(Object bindingComponent, View root, int localFieldCount, SquareImageView ivCampaign, LinearLayout titleHeader) {
      super(bindingComponent, root, localFieldCount);
      this.ivCampaign = ivCampaign;
      this.titleHeader = titleHeader;
   }

   public static CampaignCardBinding2 bind(@NonNull View view) {
      // Same result as the deprecated two-argument form called with
      // DataBindingUtil.getDefaultComponent().
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static CampaignCardBinding2 bind(@NonNull View view, @Nullable Object component) {
      // Binds to a view that already holds the campaign card layout instead of inflating a new
      // one.
      return (CampaignCardBinding2)bind(component, view, R.layout.layout_campaign_card_binding2);
   }

   @NonNull
   public static CampaignCardBinding2 inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static CampaignCardBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static CampaignCardBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (CampaignCardBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.layout_campaign_card_binding2, root, attachToRoot, component);
   }

   @Deprecated
   @NonNull
   public static CampaignCardBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // With a null parent the root view gets no layout params from a container and is not
      // attached; the caller must add it to a hierarchy.
      return (CampaignCardBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.layout_campaign_card_binding2, (ViewGroup)null, false, component);
   }

   @Nullable
   public LaunchCampaignCardVo getCampaignCard() {
      return this.campaignCard;
   }

   @Nullable
   public CardActionListener getCampaignState() {
      return this.campaignState;
   }

   public abstract void setCampaignCard(@Nullable LaunchCampaignCardVo campaignCard);

   public abstract void setCampaignState(@Nullable CardActionListener campaignState);
}
