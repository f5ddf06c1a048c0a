/*
 * Binding for the draw_campaign_apply_card layout, giving direct access to its button, description
 * text, header image and title text. It also holds two bindable values: a CardActionListener named
 * viewModel and a DrawCampaignApplyCardVo. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.draw_campaign_apply_card,
 * and the short forms supply DataBindingUtil's default component. The result is cast to this type,
 * which throws ClassCastException if the layout yields a different binding class.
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

import tr.com.sysabex.data.ui.cards.DrawCampaignApplyCardVo;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class DrawCampaignApplyCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView button;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView titleText;

  /**
   * Typed as a CardActionListener despite its name; like campaignCard it is assigned only by
   * subclass code, because the setters here are abstract.
   */
  @Bindable
  protected CardActionListener viewModel;

  @Bindable
  protected DrawCampaignApplyCardVo campaignCard;

  protected DrawCampaignApplyCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView button, TextView descriptionText, ImageView headerImage,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.descriptionText = descriptionText;
    this.headerImage = headerImage;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable CardActionListener viewModel);



  @Nullable
  public CardActionListener getViewModel() {
    return viewModel;
  }

  public abstract void setCampaignCard(@Nullable DrawCampaignApplyCardVo campaignCard);



  @Nullable
  public DrawCampaignApplyCardVo getCampaignCard() {
    return campaignCard;
  }

  @NonNull
  public static DrawCampaignApplyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the inflated view is not
   * added to it; delegates with the default component.
   */
  @NonNull
  public static DrawCampaignApplyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DrawCampaignApplyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    return (DrawCampaignApplyCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.draw_campaign_apply_card, root, attachToRoot, dataBindingComponent);
  }

  @Deprecated
  @NonNull
  public static DrawCampaignApplyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    return (DrawCampaignApplyCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.draw_campaign_apply_card, null, false, dataBindingComponent);
  }

  /**
   * Binds an already inflated view of this layout using the default component.
   */
  public static DrawCampaignApplyCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrawCampaignApplyCardBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    return (DrawCampaignApplyCardBinding) ViewDataBinding.bind(dataBindingComponent, view, R.layout.draw_campaign_apply_card);
  }
}
