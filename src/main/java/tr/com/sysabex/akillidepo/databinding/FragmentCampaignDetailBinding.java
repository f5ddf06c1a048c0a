/*
 * Abstract binding for the campaign detail layout. It holds final references to the layout's views
 * and the included toolbar binding, plus a bindable CampaignDetailViewModel. It offers static
 * inflate and bind entry points. Every static method goes through ViewDataBinding with
 * R.layout.fragment_campaign_detail, and the shorter overloads supply DataBindingUtil's default
 * component. A concrete subclass must supply setViewModel.
 */
package tr.com.sysabex.akillidepo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.ui.campaign.CampaignDetailViewModel;

public abstract class FragmentCampaignDetailBinding extends ViewDataBinding {

    @NonNull
    public final Barrier barrierCard;

    @NonNull
    public final Barrier barrierDrawVertical;

    @NonNull
    public final ConstraintLayout clDraw;

    @NonNull
    public final CardView cvIntroductionCard;

    @NonNull
    public final IncludeToolbarWithHomeButtonBinding includeToolbar;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final FrameLayout llInfoCard;

    @NonNull
    public final TextView tvAnalyze;

    @NonNull
    public final TextView tvCelebration;

    @NonNull
    public final TextView tvContest;

    @NonNull
    public final TextView tvFirework;

    @NonNull
    public final TextView tvGift;

    @NonNull
    public final TextView tvIntroductionTitle;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvRemainingDraw;

    @NonNull
    public final TextView tvRemainingDrawNumber;

    @NonNull
    public final TextView tvTotalDraw;

    @NonNull
    public final TextView tvTotalDrawNumber;

    /**
     * Null until a view model is set; getViewModel returns it as is.
     */
    @Bindable
    protected CampaignDetailViewModel mViewModel;

    /**
     * _localFieldCount is the number of observed fields handed to ViewDataBinding. The other
     * arguments are views already found in the inflated tree and are stored unchanged.
     */
    protected FragmentCampaignDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Barrier barrierCard, Barrier barrierDrawVertical, ConstraintLayout clDraw,
        CardView cvIntroductionCard, IncludeToolbarWithHomeButtonBinding includeToolbar,
        ImageView ivImage, FrameLayout llInfoCard, TextView tvAnalyze, TextView tvCelebration,
        TextView tvContest, TextView tvFirework, TextView tvGift, TextView tvIntroductionTitle,
        TextView tvMore, TextView tvRemainingDraw, TextView tvRemainingDrawNumber,
        TextView tvTotalDraw, TextView tvTotalDrawNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierCard = barrierCard;
        this.barrierDrawVertical = barrierDrawVertical;
        this.clDraw = clDraw;
        this.cvIntroductionCard = cvIntroductionCard;
        this.includeToolbar = includeToolbar;
        this.ivImage = ivImage;
        this.llInfoCard = llInfoCard;
        this.tvAnalyze = tvAnalyze;
        this.tvCelebration = tvCelebration;
        this.tvContest = tvContest;
        this.tvFirework = tvFirework;
        this.tvGift = tvGift;
        this.tvIntroductionTitle = tvIntroductionTitle;
        this.tvMore = tvMore;
        this.tvRemainingDraw = tvRemainingDraw;
        this.tvRemainingDrawNumber = tvRemainingDrawNumber;
        this.tvTotalDraw = tvTotalDraw;
        this.tvTotalDrawNumber = tvTotalDrawNumber;
    }

    /**
     * Null is allowed by the annotation; the implementing class decides how the views react.
     */
    public abstract void setViewModel(@Nullable CampaignDetailViewModel viewModel);

    @Nullable
    public CampaignDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the view is not added to
     * it.
     */
    @NonNull
    public static FragmentCampaignDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCampaignDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates by layout id and returns the binding typed as this class.
        return ViewDataBinding.<FragmentCampaignDetailBinding>inflateInternal(inflater, R.layout.fragment_campaign_detail, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the result is neither attached nor given parent layout parameters.
     */
    @NonNull
    public static FragmentCampaignDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCampaignDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentCampaignDetailBinding>inflateInternal(inflater, R.layout.fragment_campaign_detail, null, false, component);
    }

    /**
     * Wraps an already inflated view from this layout instead of inflating a new one.
     */
    public static FragmentCampaignDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCampaignDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind method is looked up by layout id, and its result is cast to this class.
        return (FragmentCampaignDetailBinding)bind(component, view, R.layout.fragment_campaign_detail);
    }
}
