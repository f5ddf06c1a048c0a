/*
 * Binds the special campaign v2 layout to typed view references, a campaign card and a presenter.
 * Every static factory funnels into one of two deprecated overloads, which hand layout id
 * 2131558693 and an optional binding component to ViewDataBinding. The inflate overloads create
 * the views, while bind wraps views that already exist. Subclass instances pass the views to the
 * constructor, which keeps them in public final fields. The two bindable fields start null and
 * change only through the abstract setters, and the getters read them back.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.cards.SpecialCampaignV2CardVo;
import tr.com.sysabex.ui.specialcampaignv2.SpecialCampaignV2Presenter;
import java.lang.Deprecated;

/**
 * Abstract binding for the special campaign v2 layout; the generated subclass implements the
 * setters and writes mCampaign and mPresenter.
 */
public abstract class SpecialCampaignV2Binding extends ViewDataBinding {
  @NonNull
  public final Button btnAction;

  @NonNull
  public final ConstraintLayout clCampaignDetails;

  /**
   * Holds a nested binding object for the included toolbar layout rather than a view, so the
   * toolbar's own views are reached through it.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  /**
   * Typed as a CardView, so callers get the card container rather than an ImageView.
   */
  @NonNull
  public final CardView ivCampaign;

  @NonNull
  public final ImageView ivMoreDetail;

  @NonNull
  public final TextView tvCampaignDetails;

  @NonNull
  public final TextView tvCampaignTitle;

  @NonNull
  public final TextView txtViewTitle;

  /**
   * Nothing in this class assigns it, so it stays null until the subclass setter runs.
   */
  @Bindable
  protected SpecialCampaignV2CardVo mCampaign;

  @Bindable
  protected SpecialCampaignV2Presenter mPresenter;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks for change callbacks.
   */
  protected SpecialCampaignV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAction, ConstraintLayout clCampaignDetails, IncludeToolbarBinding includeToolbar,
      CardView ivCampaign, ImageView ivMoreDetail, TextView tvCampaignDetails,
      TextView tvCampaignTitle, TextView txtViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // Views are stored exactly as passed; this constructor does no lookup or checking of them.
    this.btnAction = btnAction;
    this.clCampaignDetails = clCampaignDetails;
    this.includeToolbar = includeToolbar;
    this.ivCampaign = ivCampaign;
    this.ivMoreDetail = ivMoreDetail;
    this.tvCampaignDetails = tvCampaignDetails;
    this.tvCampaignTitle = tvCampaignTitle;
    this.txtViewTitle = txtViewTitle;
  }

  public abstract void setCampaign(@Nullable SpecialCampaignV2CardVo campaign);

  @Nullable
  public SpecialCampaignV2CardVo getCampaign() {
    // Returns the stored field directly, which is null before any campaign has been set.
    return mCampaign;
  }

  public abstract void setPresenter(@Nullable SpecialCampaignV2Presenter presenter);

  @Nullable
  public SpecialCampaignV2Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * Uses the default DataBindingComponent set through DataBindingUtil, if any.
   */
  @NonNull
  public static SpecialCampaignV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument overload with the default component; if attachToRoot is false, root
   * only supplies layout params.
   */
  @NonNull
  public static SpecialCampaignV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpecialCampaignV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id must match the generated layout, or inflateInternal returns a binding of
    // another type.
    return ViewDataBinding.<SpecialCampaignV2Binding>inflateInternal(inflater, 2131558693, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SpecialCampaignV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SpecialCampaignV2Binding>inflateInternal(inflater, 2131558693, null, false, component);
  }

  /**
   * Wraps a view that was already inflated, using the default component.
   */
  public static SpecialCampaignV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpecialCampaignV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the view was inflated from a different layout than 2131558693.
    return (SpecialCampaignV2Binding)bind(component, view, 2131558693);
  }
}
