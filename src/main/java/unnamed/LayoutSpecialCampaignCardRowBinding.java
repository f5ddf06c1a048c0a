/*
 * Abstract data-binding class for the special campaign card row layout. It holds the layout's
 * thumbnail view and two bindable variables, a card value object and a card action listener, and
 * has static factories that inflate or bind that layout. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout resource, and uses
 * the default binding component when none is given. Subclasses supply the two setters, while the
 * getters only return the protected fields, so a getter shows whatever the matching setter stored
 * there.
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

import tr.com.sysabex.data.ui.cards.SpecialCampaignCardVo;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class LayoutSpecialCampaignCardRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView thumbnail;

  @Bindable
  protected SpecialCampaignCardVo cardVo;

  @Bindable
  protected CardActionListener viewModel;

  /**
   * Takes the thumbnail view already found inside the root view, and passes _localFieldCount to
   * ViewDataBinding unchanged.
   */
  protected LayoutSpecialCampaignCardRowBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
  }

  public abstract void setCardVo(@Nullable SpecialCampaignCardVo cardVo);

  @Nullable
  public SpecialCampaignCardVo getCardVo() {
    return cardVo;
  }

  public abstract void setViewModel(@Nullable CardActionListener viewModel);

  @Nullable
  public CardActionListener getViewModel() {
    return viewModel;
  }

  @NonNull
  public static LayoutSpecialCampaignCardRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSpecialCampaignCardRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static LayoutSpecialCampaignCardRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds only because the inflated resource is this binding's own layout. With
    // attachToRoot true the new view is added to root, as with LayoutInflater.inflate.
    return (LayoutSpecialCampaignCardRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_special_campaign_card_row, root, attachToRoot, bindingComponent);
  }

  /**
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static LayoutSpecialCampaignCardRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the row view is never attached and gets no layout params from a
    // parent.
    return (LayoutSpecialCampaignCardRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_special_campaign_card_row, null, false, bindingComponent);
  }

  public static LayoutSpecialCampaignCardRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static LayoutSpecialCampaignCardRowBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must have been inflated from this same layout resource for the cast to succeed.
    return (LayoutSpecialCampaignCardRowBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_special_campaign_card_row);
  }
}
