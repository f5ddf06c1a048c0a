package tr.com.sysabex.ui.main.home.info;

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

import tr.com.sysabex.data.ui.cards.PhotoPickCampaignCardVo;
import tr.com.sysabex.ui.cards.CardListener;

/**
 * This class holds all View base variables
 * 1. {@link #ivCloseButton} is basic View variable
 * 2. {@link #ivImage} is basic View variable
 * 3. {@link #tvAnalyze} is basic View variable
 * 4. {@link #tvCampaignDetails} is basic View variable
 * 5. {@link #tvMessage} is basic View variable
 * 6. {@link #tvTitle} is basic View variable
 * 7. {@link #vSeparator} is basic View variable
 */
public abstract class CampaignCardBinding extends ViewDataBinding {
  /**
   * Inflate and bind a View from a root ViewGroup observed by DataBinding.
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @param root The root ViewGroup of the View.
   * @param addToRoot True if the inflated View should be added to the root ViewGroup. False, it returns the inflated and bound View.
   * @return The inflated and bound View.
   */
  @NonNull
  public static CampaignCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean addToRoot) {
    return inflate(inflater, root, addToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate and bind a View from a root ViewGroup observed by DataBinding.
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @param root The root ViewGroup of the View.
   * @param addToRoot True if the inflated View should be added to the root ViewGroup. False, it returns the inflated and bound View.
   * @return The inflated and bound View.
   */
  @Deprecated
  @NonNull
  public static CampaignCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean addToRoot, @Nullable Object component) {
    return (CampaignCardBinding) ViewDataBinding.inflateInternal(inflater, tr.com.sysabex.akillidepo.R.layout.item_card_photo_pick_campaign, root, 
    addToRoot, component);
  }

  /**
   * Inflate and bind a View observed by DataBinding.
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @return The inflated and bound View.
   */
  @NonNull
  public static CampaignCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate and bind a View observed by DataBinding.
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @return The inflated and bound View.
   */
  @Deprecated
  @NonNull
  public static CampaignCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CampaignCardBinding) ViewDataBinding.inflateInternal(inflater, tr.com.sysabex.akillidepo.R.layout.item_card_photo_pick_campaign, null, 
    false, component);
  }

  /**
   * Bind a View observed by DataBinding.
   *
   * @param view The root View of the bound View.
   * @return The bound View.
   */
  public static CampaignCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind a View observed by DataBinding.
   *
   * @param view The root View of the bound View.
   * @return The bound View.
   */
  @Deprecated
  public static CampaignCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_card_photo_pick_campaign; binding any other layout is not
    // valid.
    return (CampaignCardBinding)ViewDataBinding.bind(component, view, tr.com.sysabex.akillidepo.R.layout.item_card_photo_pick_campaign);
  }
  @NonNull
  public final ImageView ivCloseButton;
  @NonNull
  public final ImageView ivImage;
  @NonNull
  public final TextView tvAnalyze;
  @NonNull
  public final TextView tvCampaignDetails;
  @NonNull
  public final TextView tvMessage;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final View vSeparator;

  /**
   * Bindable fields are written only by the generated setters; the getters return whatever was
   * last set, possibly null.
   */
  @Bindable
  protected PhotoPickCampaignCardVo mCardVo;
  @Bindable
  protected CardListener mListener;

  /**
   * The views arrive already resolved from the Impl's binding array and stay fixed for the life of
   * this binding.
   */
  protected CampaignCardBinding(Object component, View root, int localFieldCount
    , ImageView ivCloseButton
    , ImageView ivImage
    , TextView tvAnalyze
    , TextView tvCampaignDetails
    , TextView tvMessage
    , TextView tvTitle
    , View vSeparator
  ) {
    super(component, root, localFieldCount);
    this.ivCloseButton = ivCloseButton;
    this.ivImage = ivImage;
    this.tvAnalyze = tvAnalyze;
    this.tvCampaignDetails = tvCampaignDetails;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.vSeparator = vSeparator;
  }
  /**
   * Implementations store the vo and schedule a rebind of the card views.
   */
  public abstract void setCardVo(@Nullable PhotoPickCampaignCardVo cardVo);
  @Nullable
  public PhotoPickCampaignCardVo getCardVo() {
    return mCardVo;
  }

  public abstract void setListener(@Nullable CardListener listener);
  @Nullable
  public CardListener getListener() {
    return mListener;
  }
}
