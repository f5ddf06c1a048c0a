/*
 * Shows a campaign detail screen through data binding and a Moxy presenter. The companion factory
 * stores an optional card, wrapped with Parceler, under "CAMPAIGN_VO". onViewCreated wires the
 * click listeners and then reads that argument. If a card is present it is bound at once and the
 * screen is marked as not new. Otherwise the screen is marked new and the presenter is asked to
 * load a card, which comes back through onCardChanged and is bound the same way. The bound wrapper
 * holds a detail-shown flag that tapping the details area flips. The action button either closes
 * the screen or opens subscriptions, depending on the new-campaign flag.
 */
package tr.com.sysabex.ui.valentinesday;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import tr.com.sysabex.data.ui.ValentinesDayCampaignVo;
import tr.com.sysabex.data.ui.cards.CardVo;
import tr.com.sysabex.data.ui.cards.ValentinesDayCampaignCardVo;
import tr.com.sysabex.ui.settings.usage.subscription.SubscriptionsActivity;

import tr.com.sysabex.common.mvp.BaseMvpFragment;
import com.arellomobile.mvp.presenter.InjectPresenter;
import unnamed.CampaignDetailBinding;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.parceler.Parcels;
import kotlin.Unit;
import unnamed.ValentinesDayCampaignPresenter;
import unnamed.ValentinesDayCampaignView;
import unnamed.ViewExtensionsKt;
import unnamed.ViewVisibility;

@SourceDebugExtension("SMAP\nValentinesDayCampaignFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ValentinesDayCampaignFragment.kt\ntr/com/sysabex/ui/valentinesday/ValentinesDayCampaignFragment\n+ 2 BundleExtensions.kt\ntr/com/sysabex/util/extensions/BundleExtensionsKt\n+ 3 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,136:1\n10#2,4:137\n257#3,2:141\n*S KotlinDebug\n*F\n+ 1 ValentinesDayCampaignFragment.kt\ntr/com/sysabex/ui/valentinesday/ValentinesDayCampaignFragment\n*L\n73#1:137,4\n127#1:141,2\n*E\n")
public final class ValentinesDayCampaignFragment
        extends BaseMvpFragment
        implements ValentinesDayCampaignView {
    @NotNull
    private static final String ARG_CAMPAIGN_VO = "CAMPAIGN_VO";
    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Assigned in onCreateView. Every other method dereferences it without a check, so they may
     * only run once the view exists.
     */
    private CampaignDetailBinding binding;
    @InjectPresenter
    public ValentinesDayCampaignPresenter presenter;
    /**
     * Stays null until a card is bound, so earlier taps on the details area do nothing. Each bind
     * replaces it with a fresh wrapper.
     */
    private ValentinesDayCampaignVo campaignWrapper;

    private final void toggleCampaignDetails() {
        if (this.campaignWrapper == null) {
            return;
        }
        // Flips the stored flag and then applies the new value to the views. Example: flag false
        // becomes true, which shows both ivMoreDetail and tvCampaignDetails.
        boolean isCampaignDetailShown = this.campaignWrapper.isCampaignDetailShown();
        this.campaignWrapper.setCampaignDetailShown(!isCampaignDetailShown);
        updateDetailsVisibility(this.campaignWrapper.isCampaignDetailShown());
    }

    private final void readArguments() {
        Bundle bundle = getArguments();
        Parcelable parcelable;
        if (bundle != null) {
            parcelable = (Parcelable) (Build.VERSION.SDK_INT >= 33
                    ? bundle.getParcelable("CAMPAIGN_VO", Parcelable.class) : bundle.getParcelable("CAMPAIGN_VO"));
        } else {
            parcelable = null;
        }
        if (parcelable == null) {
            // No campaign passed in: request it from the presenter.
            this.binding.setNewCampaign(Boolean.TRUE);
            // The result does not come back here. It arrives later through onCardChanged, which
            // binds it.
            ValentinesDayCampaignPresenter.loadCard$default(this.getPresenter(), new ValentinesDayCampaignCardVo(null, null, null, 7, null), 0L, 2, null);
        } else {
            this.binding.setNewCampaign(Boolean.FALSE);
            // A present argument must unwrap to a card. checkNotNull stops a null result from
            // reaching bindCampaign.
            ValentinesDayCampaignCardVo cardVo = (ValentinesDayCampaignCardVo) Parcels.unwrap(parcelable);
            Intrinsics.checkNotNull(cardVo);
            bindCampaign(cardVo);
        }
    }

    private final void bindCampaign(ValentinesDayCampaignCardVo campaignCardVo) {
        // A new wrapper per bind means the detail-shown state comes from construction, not from
        // whatever was shown before.
        this.campaignWrapper = new ValentinesDayCampaignVo(false, campaignCardVo, 1, null);
        this.binding.setCampaign(this.campaignWrapper);
        // Makes the views match the fresh wrapper's flag, so a rebind never leaves details
        // expanded from the previous card.
        this.updateDetailsVisibility(this.campaignWrapper.isCampaignDetailShown());
    }

    /**
     * Registers three debounced listeners that call the static lambdas below. Each lambda captures
     * this fragment.
     */
    private final void setupClickListeners() {
        ImageView backButton = this.binding.toolbar.ivToolbarBack;
        Intrinsics.checkNotNullExpressionValue(backButton, "ivToolbarBack");
        ViewExtensionsKt.setDebouncedClickListener$default(backButton, 0L, () -> setupClickListeners$lambda$1(this), 1, null);
        ConstraintLayout detailsLayout = this.binding.clCampaignDetails;
        Intrinsics.checkNotNullExpressionValue(detailsLayout, "clCampaignDetails");
        ViewExtensionsKt.setDebouncedClickListener$default(detailsLayout, 0L, () -> setupClickListeners$lambda$3(this), 1, null);
        Button actionButton = this.binding.btnAction;
        Intrinsics.checkNotNullExpressionValue(actionButton, "btnAction");
        ViewExtensionsKt.setDebouncedClickListener$default(actionButton, 0L, () -> setupClickListeners$lambda$5(this), 1, null);
    }

    private static final Unit setupClickListeners$lambda$1(ValentinesDayCampaignFragment this$0) {
        // Back goes through the activity's OnBackPressedDispatcher, so any registered callbacks
        // run before the default back behaviour.
        this$0.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        return Unit.INSTANCE;
    }

    private static final Unit setupClickListeners$lambda$3(ValentinesDayCampaignFragment this$0) {
        this$0.toggleCampaignDetails();
        return Unit.INSTANCE;
    }

    private static final Unit setupClickListeners$lambda$5(ValentinesDayCampaignFragment this$0) {
        // Comparing against Boolean.TRUE treats a null flag as false. Example: isNewCampaign null
        // opens subscriptions rather than finishing.
        if (Intrinsics.areEqual(this$0.binding.isNewCampaign(), Boolean.TRUE)) {
            // A loaded (new) campaign's action simply closes the host activity.
            this$0.requireActivity().finish();
        } else {
            SubscriptionsActivity.Launcher launcher = SubscriptionsActivity.LAUNCHER;
            Context context = this$0.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            // Opens the subscriptions screen with an intent built from this fragment's context.
            this$0.startActivity(SubscriptionsActivity.Launcher.createIntent$default(launcher, context, null, null, null, false, 30, null));
        }
        return Unit.INSTANCE;
    }

    private final void updateDetailsVisibility(boolean isVisible) {
        CampaignDetailBinding binding = this.binding;
        if (isVisible) {
            ImageView moreDetail = binding.ivMoreDetail;
            Intrinsics.checkNotNullExpressionValue(moreDetail, "ivMoreDetail");
            // ivMoreDetail is visible exactly while details are expanded.
            ViewVisibility.show((View) moreDetail);
        } else {
            ImageView moreDetail = binding.ivMoreDetail;
            Intrinsics.checkNotNullExpressionValue(moreDetail, "ivMoreDetail");
            ViewVisibility.hide((View) moreDetail);
        }
        // Must be called before the detail text's visibility changes so that change is animated
        // inside clCampaignDetails.
        TransitionManager.beginDelayedTransition(binding.clCampaignDetails, new AutoTransition());
        View campaignDetails = binding.tvCampaignDetails;
        Intrinsics.checkNotNullExpressionValue(campaignDetails, "tvCampaignDetails");
        // 0 is View.VISIBLE and 8 is View.GONE. GONE also removes the text from layout, letting
        // the container shrink.
        campaignDetails.setVisibility(isVisible ? 0 : 8);
    }

    @Override
    public void onCardChanged(@NotNull CardVo cardVo) {
        Intrinsics.checkNotNullParameter(cardVo, "cardVo");
        // Cards of any other type are ignored, leaving the current binding untouched.
        if (cardVo instanceof ValentinesDayCampaignCardVo) {
            bindCampaign((ValentinesDayCampaignCardVo) cardVo);
        }
    }

    @NotNull
    public final ValentinesDayCampaignPresenter getPresenter() {
        ValentinesDayCampaignPresenter presenter = this.presenter;
        // The presenter is injected through @InjectPresenter. Reading it before injection throws
        // instead of returning null.
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        return presenter;
    }

    public final void setPresenter(@NotNull ValentinesDayCampaignPresenter valentinesDayCampaignPresenter) {
        Intrinsics.checkNotNullParameter(valentinesDayCampaignPresenter, "<set-?>");
        this.presenter = valentinesDayCampaignPresenter;
    }

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The layout is inflated without attaching to the container. The fragment manager attaches
        // the returned root itself.
        this.binding = (CampaignDetailBinding) DataBindingUtil.inflate(inflater, 2131558588, container, false);
        View root = this.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Listeners are wired first, because readArguments may bind a card immediately.
        this.setupClickListeners();
        this.readArguments();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        // Bit 1 of the mask selects the default (no campaign item).
        public static Fragment createFragment$default(Companion companion, ValentinesDayCampaignCardVo cardVo, int i, Object obj) {
            if ((i & 1) != 0) {
                cardVo = null;
            }
            return companion.createFragment(cardVo);
        }

        @NotNull
        public final Fragment createFragment(@Nullable ValentinesDayCampaignCardVo item) {
            Fragment fragment = new ValentinesDayCampaignFragment();
            Bundle bundle = new Bundle();
            if (item != null) {
                // Without an item the bundle stays empty but is still set. readArguments then
                // finds non-null arguments with no card and loads a campaign.
                bundle.putParcelable("CAMPAIGN_VO", Parcels.wrap(item));
            }
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
