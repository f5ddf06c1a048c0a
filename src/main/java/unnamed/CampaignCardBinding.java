/*
 * Data-binding base for the campaign_card layout. It exposes the two button texts, the
 * description, the header image and the title as final view fields, and it holds two bindable
 * variables, a CampaignsCardVo and a CardActionListener, whose setters a generated subclass
 * implements. The one- and three-argument inflate overloads fill in DataBindingUtil's default
 * component and delegate to the deprecated component-taking versions, which call inflateInternal
 * with R.layout.campaign_card. bind works the same way for a view already inflated from that
 * layout.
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

import tr.com.sysabex.data.ui.cards.CampaignsCardVo;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class CampaignCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView primaryButton;

  @NonNull
  public final TextView secondaryButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView title;

  /**
   * Backing field for getCampaign, assigned by the concrete setCampaign.
   */
  @Bindable
  protected CampaignsCardVo campaign;

  @Bindable
  protected CardActionListener header;

  /**
   * Takes views already found in the inflated hierarchy; the super call receives the root and the
   * number of observable local fields.
   */
  protected CampaignCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView primaryButton, TextView secondaryButton, TextView description, ImageView headerImage,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.description = description;
    this.headerImage = headerImage;
    this.title = title;
  }

  public abstract void setCampaign(@Nullable CampaignsCardVo campaign);

  @Nullable
  public CampaignsCardVo getCampaign() {
    return campaign;
  }

  public abstract void setHeader(@Nullable CardActionListener header);

  @Nullable
  public CardActionListener getHeader() {
    return header;
  }

  @NonNull
  public static CampaignCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CampaignCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CampaignCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // A parent passed with attachToParent false still supplies the root's layout params, but the
    // root is not added to it.
    return ViewDataBinding.<CampaignCardBinding>inflateInternal(inflater, R.layout.campaign_card, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static CampaignCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CampaignCardBinding>inflateInternal(inflater, R.layout.campaign_card, null, false, component);
  }

  public static CampaignCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CampaignCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a campaign_card layout for the base bind and the cast to
    // succeed.
    return (CampaignCardBinding)bind(component, view, R.layout.campaign_card);
  }
}
