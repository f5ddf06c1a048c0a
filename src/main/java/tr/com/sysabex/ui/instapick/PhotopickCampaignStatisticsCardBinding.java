/*
 * Declares the view fields and factory methods for the layout
 * include_card_photopick_campaign_statistics, holding the card's views and the InstaPickHistoryVo
 * it shows. The setter for that object is abstract, left to a concrete subclass. The inflate
 * overloads build the binding from the layout resource, and bind attaches one to an already
 * inflated view.
 */
package tr.com.sysabex.ui.instapick;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.InstaPickHistoryVo;

public abstract class PhotopickCampaignStatisticsCardBinding extends ViewDataBinding {
  @NonNull
  public final View dividedLine;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Barrier labelBarrier;

  @NonNull
  public final TextView tvCampaignDetails;

  @NonNull
  public final TextView tvContest;

  @NonNull
  public final TextView tvDaileLeftCount;

  @NonNull
  public final TextView tvDailyLeft;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvTotalDraw;

  /**
   * Written by the subclass setter and returned by getInstaPickHistoryVo; null until a value
   * object is passed in.
   */
  @Bindable
  protected InstaPickHistoryVo mInstaPickHistoryVo;

  /**
   * The views arrive already located by the caller; _localFieldCount tells the base class how many
   * observable slots to reserve.
   */
  protected PhotopickCampaignStatisticsCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividedLine, ImageView ivBack, Barrier labelBarrier,
      TextView tvCampaignDetails, TextView tvContest, TextView tvDaileLeftCount,
      TextView tvDailyLeft, TextView tvTotalCount, TextView tvTotalDraw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividedLine = dividedLine;
    this.ivBack = ivBack;
    this.labelBarrier = labelBarrier;
    this.tvCampaignDetails = tvCampaignDetails;
    this.tvContest = tvContest;
    this.tvDaileLeftCount = tvDaileLeftCount;
    this.tvDailyLeft = tvDailyLeft;
    this.tvTotalCount = tvTotalCount;
    this.tvTotalDraw = tvTotalDraw;
  }

  public abstract void setInstaPickHistoryVo(@Nullable InstaPickHistoryVo instaPickHistoryVo);

  @Nullable
  public InstaPickHistoryVo getInstaPickHistoryVo() {
    return mInstaPickHistoryVo;
  }

  @NonNull
  public static PhotopickCampaignStatisticsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotopickCampaignStatisticsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhotopickCampaignStatisticsCardBinding>inflateInternal(inflater, R.layout.include_card_photopick_campaign_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static PhotopickCampaignStatisticsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotopickCampaignStatisticsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated unattached, so layout parameters that need a parent
    // are not applied.
    return ViewDataBinding.<PhotopickCampaignStatisticsCardBinding>inflateInternal(inflater, R.layout.include_card_photopick_campaign_statistics, null, false, component);
  }

  public static PhotopickCampaignStatisticsCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotopickCampaignStatisticsCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which binding to build for the view; the result is cast to
    // this type.
    return (PhotopickCampaignStatisticsCardBinding)bind(component, view, R.layout.include_card_photopick_campaign_statistics);
  }
}
