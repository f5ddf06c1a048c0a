/*
 * Abstract data-binding holder for the campaign layout. It keeps typed references to the close
 * button, its frame, the campaign image and the title text, plus a bindable
 * CampaignDetailViewModel that a concrete subclass applies in setViewModel. The static inflate
 * overloads inflate R.layout.campaign, and the bind overloads attach to a view that is already
 * inflated. The shorter overloads only fill in DataBindingUtil's default component and delegate to
 * the longer ones.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import tr.com.sysabex.ui.campaign.CampaignDetailViewModel;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class CampaignBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final ImageView ivCampaign;

  @NonNull
  public final TextView tvCampaignTitle;

  /**
   * Read by getViewModel; it is written only through the abstract setViewModel, so the subclass
   * decides when bound views refresh.
   */
  @Bindable
  protected CampaignDetailViewModel viewModel;

  /**
   * Each view argument is stored once here, and the final fields keep those references for the
   * binding's lifetime.
   */
  protected CampaignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnClose, FrameLayout flClose, ImageView ivCampaign, TextView tvCampaignTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.flClose = flClose;
    this.ivCampaign = ivCampaign;
    this.tvCampaignTitle = tvCampaignTitle;
  }

  @Nullable
  public CampaignDetailViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable CampaignDetailViewModel viewModel);

  @NonNull
  public static CampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CampaignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CampaignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<CampaignBinding>inflateInternal(inflater, R.layout.campaign, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false returns a binding whose root view has no parent, so the
    // caller must add it to a layout.
    return ViewDataBinding.<CampaignBinding>inflateInternal(inflater, R.layout.campaign, null, false, bindingComponent);
  }

  public static CampaignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CampaignBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from R.layout.campaign, because ViewDataBinding.bind
    // picks the binding class by that layout id.
    return (CampaignBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.campaign);
  }
}
