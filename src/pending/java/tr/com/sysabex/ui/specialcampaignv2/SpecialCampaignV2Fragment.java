/*
 * Presents a SpecialCampaignV2CardVo, lets the user expand its details, and reacts to events from
 * SpecialCampaignV2Presenter. onCreateView inflates the binding once. onViewCreated then gives the
 * presenter to the binding, binds the card from the arguments, wires the back and details click
 * listeners and starts observing events. Every event sets the loading state. JoinFailed also
 * records a click and shows a dialog whose positive button opens subscriptions, while ShowPackages
 * records a click and opens subscriptions directly. The expanded flag is the only state the user
 * changes, and it drives both the arrow icon and the visibility of the details text.
 */
package tr.com.sysabex.ui.specialcampaignv2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import kotlin.NoWhenBranchMatchedException;

import tr.com.sysabex.data.ui.cards.SpecialCampaignV2CardVo;
import tr.com.sysabex.ui.settings.usage.subscription.SubscriptionsActivity;

import tr.com.sysabex.common.viewmodel.BaseFragment;
import unnamed.ConfirmDialogBuilder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import unnamed.LambdaObserver;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.parceler.Parcels;
import unnamed.PromotionCampaign;
import unnamed.SpecialCampaignV2Binding;
import kotlin.Unit;
import unnamed.ViewExtensionsKt;
import unnamed.ViewStateKt;

public final class SpecialCampaignV2Fragment extends BaseFragment<SpecialCampaignV2Presenter> {
    @NotNull
    private final Lazy viewModel;
    /**
     * Kept across view recreation, because onCreateView inflates only while this is null.
     */
    private SpecialCampaignV2Binding binding;
    /**
     * Starts false for each new fragment instance, so the first click on the details expands them.
     */
    private boolean expanded;
    @NotNull
    private static final String argKey = "CAMPAIGN_VO";
    @NotNull
    public static final FragmentFactory factory = new SpecialCampaignV2Fragment.FragmentFactory(null);

    public SpecialCampaignV2Fragment() {
        FragmentOwnerProvider ownerProvider = new FragmentOwnerProvider(this);
        Lazy lazyViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelCreator(this, null, ownerProvider, null, null));

        this.viewModel = lazyViewModel;
    }

    private final void bindCampaign() {
        Bundle args = this.getArguments();
        // When the fragment has no arguments, unwrap receives null.
        Object unwrapped = Parcels.unwrap(args != null ? args.getParcelable(argKey) : null);
        Intrinsics.checkNotNullExpressionValue(unwrapped, "unwrap(...)");
        SpecialCampaignV2CardVo vo = (SpecialCampaignV2CardVo) unwrapped;
        SpecialCampaignV2Binding storedBinding = this.binding;
        SpecialCampaignV2Binding currentBinding = storedBinding;
        if (storedBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }

        // The card goes straight to the binding; unlike the first fragment, no field keeps it.
        currentBinding.setCampaign(vo);
    }

    private final void observeEvents() {
        // Compares the two states that carry a follow-up action by type, and Loading and Idle by
        // equality with their single instances. Each branch sets the loading state, so a
        // JoinFailed or ShowPackages after Loading also clears it.
        LambdaObserver<CampaignEvent> eventObserver = new LambdaObserver<>(event -> {
            Intrinsics.checkNotNullParameter(event, "event");
            if (event instanceof CampaignEvent.JoinFailed) {
                this.setLoading(false);
                this.trackEvent("can not join");
                this.showJoinFailedDialog();
            } else if (event instanceof CampaignEvent.ShowPackages) {
                this.setLoading(false);
                this.trackEvent("see packages");
                this.openSubscriptions();
            } else if (Intrinsics.areEqual(event, CampaignEvent.Loading.instance)) {
                this.setLoading(true);
            } else {
                if (!Intrinsics.areEqual(event, CampaignEvent.Idle.instance)) {
                    // Any CampaignEvent other than these four throws here, so a new subtype needs
                    // its own branch.
                    throw new NoWhenBranchMatchedException();
                }

                this.setLoading(false);
            }

            return Unit.INSTANCE;
        });
        // Observes with the view's lifecycle owner, so each view created through onViewCreated
        // registers its own observer.
        this.getViewModel().getEvents().observe(this.getViewLifecycleOwner(), eventObserver);
    }

    private final void setupClickListeners() {
        SpecialCampaignV2Binding storedBinding = this.binding;
        SpecialCampaignV2Binding currentBinding = storedBinding;
        if (storedBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }

        ImageView backButton = currentBinding.includeToolbar.ivToolbarBack;
        Intrinsics.checkNotNullExpressionValue(backButton, "ivToolbarBack");
        ViewExtensionsKt.setDebouncedClickListener(backButton, () -> {
            // Goes through OnBackPressedDispatcher, so back callbacks registered with the activity
            // run, unlike the direct onBackPressed call in SpecialCampaignFragment.
            this.requireActivity().getOnBackPressedDispatcher().onBackPressed();
            return Unit.INSTANCE;
        });
        // Reads binding again and repeats the null guard before wiring the second listener.
        storedBinding = this.binding;
        currentBinding = storedBinding;
        if (storedBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }

        ConstraintLayout detailsLayout = currentBinding.clCampaignDetails;
        Intrinsics.checkNotNullExpressionValue(detailsLayout, "clCampaignDetails");
        // The whole details container is the click target, so a tap anywhere on it toggles the
        // text.
        ViewExtensionsKt.setDebouncedClickListener(detailsLayout, () -> {
            this.toggleDetails();
            return Unit.INSTANCE;
        });
    }

    private final void openSubscriptions() {
        SubscriptionsActivity.Launcher launcher = SubscriptionsActivity.LAUNCHER;
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // Tags the subscriptions screen with PromotionCampaign.SPECIAL_CAMPAIGN_V2 so it knows the
        // visit came from this campaign.
        Intent intent = SubscriptionsActivity.Launcher.createIntent$default(launcher, context, null, null, PromotionCampaign.SPECIAL_CAMPAIGN_V2, false, 22, null);
        this.startActivity(intent);
    }

    private final void trackEvent(String action) {
        // Records a click event whose last argument is the action text given by the observer,
        // either "can not join" or "see packages".
        this.getAnalytics().getTracker().sendEvent("hepsiburada", "Click", action);
    }

    // Expands or collapses the campaign details with an animated transition
    private final void toggleDetails() {
        // XOR with true flips the flag, so false becomes true on the first click and true becomes
        // false on the second.
        boolean toggled = this.expanded ^ true;
        this.expanded = toggled;
        SpecialCampaignV2Binding storedBinding = this.binding;
        SpecialCampaignV2Binding currentBinding = storedBinding;
        if (storedBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }

        // The arrow icon state is updated before the transition starts, so it follows the new
        // value of expanded.
        if (this.expanded) {
            ImageView moreDetail = currentBinding.ivMoreDetail;
            Intrinsics.checkNotNullExpressionValue(moreDetail, "ivMoreDetail");
            ViewStateKt.setExpanded(moreDetail);
        } else {
            ImageView moreDetail = currentBinding.ivMoreDetail;
            Intrinsics.checkNotNullExpressionValue(moreDetail, "ivMoreDetail");
            ViewStateKt.setCollapsed(moreDetail);
        }

        // Must come before the visibility change, so AutoTransition captures the start state and
        // animates the layout inside clCampaignDetails instead of jumping.
        TransitionManager.beginDelayedTransition(currentBinding.clCampaignDetails, new AutoTransition());
        View details = currentBinding.tvCampaignDetails;
        Intrinsics.checkNotNullExpressionValue(details, "tvCampaignDetails");
        int visibility;
        if (this.expanded) {
            // 0 is View.VISIBLE and 8 is View.GONE, so when collapsed the text takes no space and
            // the container shrinks.
            visibility = 0;
        } else {
            visibility = 8;
        }

        details.setVisibility(visibility);
    }

    private final void showJoinFailedDialog() {
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        ConfirmDialogBuilder dialogBuilder = new ConfirmDialogBuilder(context);
        // The positive button reuses openSubscriptions, the same route as ShowPackages. The
        // negative button is given no action.
        dialogBuilder.new Builder().setTitle(2131952936).setMessage(2131952935).setPositiveButton(2131952948, view -> this.openSubscriptions()).setNegativeButton(2131952938).show();
    }

    @Override
    @NotNull
    protected SpecialCampaignV2Presenter getViewModel() {
        Lazy lazyViewModel = this.viewModel;
        // The first read creates the presenter through ViewModelCreator; later reads return the
        // cached one.
        return (SpecialCampaignV2Presenter) lazyViewModel.getValue();
    }

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        if (this.binding == null) {
            // Not attached to container, because the fragment manager adds the returned root
            // itself.
            SpecialCampaignV2Binding inflated = (SpecialCampaignV2Binding) DataBindingUtil.inflate(inflater, 2131558693, container, false);
            inflated.setLifecycleOwner(this.getViewLifecycleOwner());
            this.binding = inflated;
        }

        SpecialCampaignV2Binding storedBinding = this.binding;
        SpecialCampaignV2Binding currentBinding = storedBinding;
        if (storedBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }

        View root = currentBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        SpecialCampaignV2Binding storedBinding = this.binding;
        SpecialCampaignV2Binding currentBinding = storedBinding;
        if (storedBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }

        // The presenter is set before the other steps, and this first getViewModel call creates
        // it; observeEvents later reuses the same instance.
        currentBinding.setPresenter(this.getViewModel());
        this.bindCampaign();
        this.setupClickListeners();
        // Runs last, after the binding has the presenter, the card and its listeners.
        this.observeEvents();
    }

    public static final class FragmentFactory {

        private FragmentFactory() {
        }

        public FragmentFactory(DefaultConstructorMarker constructorMarker) {
            this();
        }

        @NotNull
        public final SpecialCampaignV2Fragment newInstance(@NotNull SpecialCampaignV2CardVo specialCampaignCardVo) {
            Intrinsics.checkNotNullParameter(specialCampaignCardVo, "specialCampaignCardVo");
            SpecialCampaignV2Fragment fragment = new SpecialCampaignV2Fragment();
            Bundle bundle = new Bundle(1);
            // Wraps the card with Parceler so it can be stored in the Bundle; bindCampaign unwraps
            // it under the same key.
            bundle.putParcelable(SpecialCampaignV2Fragment.argKey, Parcels.wrap(specialCampaignCardVo));
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
