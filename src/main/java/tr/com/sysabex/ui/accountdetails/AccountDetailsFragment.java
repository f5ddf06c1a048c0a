/*
 * Shows the account's storage and family sharing details and routes taps to the profile,
 * subscriptions, connected accounts and family sharing screens. onViewCreated wires the progress
 * bar listeners and click handlers and asks the presenter to load. The presenter answers through
 * showAccountDetails, which puts an AccountDetailsVo into the binding. That bound value object is
 * the shared state: most handlers read it and assert it is non-null, so they work only after
 * details have been shown. Fragment results registered in onCreate reload the details or open an
 * invitation sheet.
 */
package tr.com.sysabex.ui.accountdetails;

import android.content.Context;
import android.os.Bundle;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.os.BundleKt;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;

import java.util.List;

import tr.com.sysabex.data.ui.AccountDetailsVo;
import tr.com.sysabex.data.ui.FamilySharingInvitationVo;
import tr.com.sysabex.ui.settings.family.manage.FamilySharingManageFragment;
import tr.com.sysabex.ui.settings.photos.ConnectedAccountsActivity;
import tr.com.sysabex.ui.settings.profile.ProfileFragment;
import tr.com.sysabex.ui.settings.usage.subscription.SubscriptionsActivity;

import unnamed.AccountDetailsPresenter;
import unnamed.AccountDetailsView;
import unnamed.AccountStorageBinding;
import unnamed.ArrowRotation;
import tr.com.sysabex.common.mvp.BaseMvpFragment;
import kotlin.collections.CollectionsKt;
import unnamed.ConfirmDialogBuilder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FamilyInvitationBottomSheet;
import com.arellomobile.mvp.presenter.InjectPresenter;
import unnamed.InvitationListBottomSheet;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.TuplesKt;
import kotlin.Unit;
import unnamed.ViewExtensionsKt;
import tr.com.sysabex.akillidepo.R;

public final class AccountDetailsFragment extends BaseMvpFragment implements AccountDetailsView {
    @NotNull
    private static final String EXPAND_DETAILS_ARG = "ARG_EXPAND_DETAILS_VIEW";
    @NotNull
    public static final Factory FACTORY = new Factory(null);

    /**
     * Inflated once in onCreateView and kept for the fragment's whole life, so details bound
     * earlier are still there when the view is recreated.
     */
    private AccountStorageBinding binding;
    @InjectPresenter
    public AccountDetailsPresenter presenter;
    /**
     * Whether the usage details panel is open. It starts false and changes only in toggleDetails.
     */
    private boolean expanded;

    /**
     * Going through the back dispatcher lets any registered back callbacks and the fragment back
     * stack handle the press, rather than finishing the activity directly. Like the other click
     * helpers, it returns Unit to fit the no-argument lambdas given to setDebouncedClickListener.
     */
    private static final Unit onBackClicked(AccountDetailsFragment accountDetailsFragment) {
        accountDetailsFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        return Unit.INSTANCE;
    }

    private static final Unit onConnectedAccountsClicked(AccountDetailsFragment accountDetailsFragment) {
        Context requireContext = accountDetailsFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        accountDetailsFragment.startActivity(ConnectedAccountsActivity.newIntent(requireContext));
        return Unit.INSTANCE;
    }

    /**
     * The details label and the arrow icon both toggle the same panel.
     */
    private static final Unit onDetailsClicked(AccountDetailsFragment accountDetailsFragment) {
        accountDetailsFragment.toggleDetails();
        return Unit.INSTANCE;
    }

    private static final Unit onManageFamilySharingClicked(AccountDetailsFragment accountDetailsFragment) {
        accountDetailsFragment.openManageFamilySharing();
        return Unit.INSTANCE;
    }

    private static final Unit onMoreDetailsClicked(AccountDetailsFragment accountDetailsFragment) {
        accountDetailsFragment.toggleDetails();
        return Unit.INSTANCE;
    }

    /**
     * replaceWith adds a back stack entry, so Back returns from the profile screen to this one.
     */
    private static final Unit onProfileClicked(AccountDetailsFragment accountDetailsFragment) {
        accountDetailsFragment.replaceWith("PROFILE_FRAGMENT", ProfileFragment.Companion.newInstance());
        return Unit.INSTANCE;
    }

    /**
     * With no pending member invitations, the presenter is told to show its empty state. Otherwise
     * a confirm dialog states the count before any invitation is opened. checkNotNull throws if
     * details have not been bound yet.
     */
    private static final Unit onShareWithFamilyClicked(AccountDetailsFragment accountDetailsFragment) {
        AccountStorageBinding accountStorageBinding = accountDetailsFragment.binding;
        if (accountStorageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            accountStorageBinding = null;
        }
        AccountDetailsVo accountDetails = accountStorageBinding.getAccountDetails();
        Intrinsics.checkNotNull(accountDetails);
        List memberInvitations = accountDetails.getMemberInvitations();
        if (memberInvitations.isEmpty()) {
            accountDetailsFragment.getPresenter().showNoInvitations();
        } else {
            int size = memberInvitations.size();
            // The plural form is chosen for size. For example, size 1 and size 3 can give
            // different words, and both the number and the word go into the message.
            String quantityString = accountDetailsFragment.getResources().getQuantityString(R.plurals.quantity_string, size);
            Intrinsics.checkNotNullExpressionValue(quantityString, "getQuantityString(...)");
            Context requireContext = accountDetailsFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            ConfirmDialogBuilder.Builder builder = new ConfirmDialogBuilder(requireContext).new Builder();
            // The listener keeps the list as it was at the time of the tap, so a reload while the
            // dialog is open doesn't change which invitations get opened.
            builder.setIcon(R.drawable.ic_account_details_4).setTitle(R.string.account_details_title_2).setMessage(accountDetailsFragment.getString(R.string.account_details_title, Integer.valueOf(size), quantityString)).setConfirmText(R.string.btn_action_text).setCancelText(R.string.account_details_text).setOnConfirmListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    onShowInvitationsClicked(accountDetailsFragment, memberInvitations, view);
                }
            }).show();
        }
        return Unit.INSTANCE;
    }

    private static final void onShowInvitationsClicked(AccountDetailsFragment accountDetailsFragment, List list, View view) {
        accountDetailsFragment.showInvitationsDialog(list);
    }

    /**
     * A single invitation skips the list and opens its own sheet by token. Two or more invitations
     * open the list sheet. Both kinds go to the child fragment manager, and the result listeners
     * registered there in onCreate receive their results.
     */
    private final void showInvitationsDialog(List<FamilySharingInvitationVo> list) {
        DialogFragment dialogFragmentNewInstance;
        if (list.size() == 1) {
            dialogFragmentNewInstance = FamilyInvitationBottomSheet.Companion.newInstance(CollectionsKt.first(list).getToken());
        } else {
            dialogFragmentNewInstance = InvitationListBottomSheet.Companion.newInstance(list);
        }
        dialogFragmentNewInstance.show(getChildFragmentManager(), dialogFragmentNewInstance.getClass().getSimpleName());
    }

    /**
     * Reads the admin flag from the currently bound details, so the manage screen opens in the
     * role the last load reported. onFamilyShareSuccess sets it to true just before calling this.
     */
    private final void openManageFamilySharing() {
        getAnalytics().getFirebaseAnalytics().logEvent("Functions", "Family Share Button Acc");
        AccountStorageBinding accountStorageBinding = this.binding;
        if (accountStorageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            accountStorageBinding = null;
        }
        AccountDetailsVo accountDetails = accountStorageBinding.getAccountDetails();
        Intrinsics.checkNotNull(accountDetails);
        boolean isFamilyAdmin = accountDetails.getFamilyAdmin();
        String simpleName = FamilySharingManageFragment.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "getSimpleName(...)");
        replaceWith(simpleName, FamilySharingManageFragment.Companion.newInstance(isFamilyAdmin));
    }

    /**
     * Works on the parent fragment manager, so this fragment itself is replaced in the activity
     * content. The back stack entry, named with the same tag, brings it back. The manage screen's
     * result reaches the listener registered on the parent manager in onCreate.
     */
    private final void replaceWith(String str, Fragment fragment) {
        getParentFragmentManager().beginTransaction().replace(android.R.id.content, fragment, str).addToBackStack(str).commit();
    }

    /**
     * The order matters. The flag flips first, the arrow turns to match the new state, and the
     * delayed transition starts before the visibility change, so AutoTransition animates the panel
     * opening or closing inside clMyStorage. Calling it twice returns to the start state.
     */
    private final void toggleDetails() {
        AccountStorageBinding accountStorageBinding;
        boolean z = !this.expanded;
        this.expanded = z;
        AccountStorageBinding accountStorageBinding2 = null;
        if (z) {
            AccountStorageBinding accountStorageBinding3 = this.binding;
            if (accountStorageBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                accountStorageBinding = null;
            } else {
                accountStorageBinding = accountStorageBinding3;
            }
            ImageView ivMoreDetail = accountStorageBinding.ivMoreDetail;
            Intrinsics.checkNotNullExpressionValue(ivMoreDetail, "ivMoreDetail");
            ArrowRotation.rotateUp(ivMoreDetail);
        } else {
            AccountStorageBinding accountStorageBinding4 = this.binding;
            if (accountStorageBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                accountStorageBinding4 = null;
            }
            ImageView ivMoreDetail2 = accountStorageBinding4.ivMoreDetail;
            Intrinsics.checkNotNullExpressionValue(ivMoreDetail2, "ivMoreDetail");
            ArrowRotation.rotateDown(ivMoreDetail2);
        }
        AccountStorageBinding accountStorageBinding5 = this.binding;
        if (accountStorageBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            accountStorageBinding5 = null;
        }
        TransitionManager.beginDelayedTransition(accountStorageBinding5.clMyStorage, new AutoTransition());
        AccountStorageBinding accountStorageBinding6 = this.binding;
        if (accountStorageBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            accountStorageBinding2 = accountStorageBinding6;
        }
        View llUsageDetails = accountStorageBinding2.llUsageDetails;
        Intrinsics.checkNotNullExpressionValue(llUsageDetails, "llUsageDetails");
        // 0 is View.VISIBLE and 8 is View.GONE, so a closed panel takes up no space.
        llUsageDetails.setVisibility(this.expanded ? 0 : 8);
    }

    /**
     * Any result from the manage screen causes a full reload. The key and bundle are ignored.
     */
    private final void onManageSharingResult(String str, Bundle bundle) {
        getPresenter().loadAccountDetails();
    }

    /**
     * The selected invitation sheet must put ARG_INVITATION_TOKEN in its result, because
     * checkNotNull throws when it is missing. The chosen invitation then opens in its own sheet on
     * the child manager.
     */
    private final void onInvitationSelected(String str, Bundle bundle) {
        String string = bundle.getString("ARG_INVITATION_TOKEN");
        Intrinsics.checkNotNull(string);
        FamilyInvitationBottomSheet.Companion.newInstance(string).show(getChildFragmentManager(), FamilyInvitationBottomSheet.class.getSimpleName());
    }

    /**
     * A changed invitation status is handled by reloading everything, not by editing the bound
     * object in place.
     */
    private final void onInvitationStatusChanged(String str, Bundle bundle) {
        getPresenter().loadAccountDetails();
    }

    /**
     * Copies the circle bar's animated progress back into the usage value object. If the value is
     * the same as the stored one, nothing is written. It needs details to be bound already, or
     * checkNotNull throws.
     */
    private final void onCurrentProgressChanged(float f) {
        AccountStorageBinding accountStorageBinding = this.binding;
        if (accountStorageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            accountStorageBinding = null;
        }
        AccountDetailsVo accountDetails = accountStorageBinding.getAccountDetails();
        Intrinsics.checkNotNull(accountDetails);
        if (accountDetails.getUsageVo().getCurrentProgress() == f) {
            return;
        }
        accountDetails.getUsageVo().setCurrentProgress(f);
    }

    /**
     * Does the same for the family progress bar, but stores into currentProgressFamily on the
     * details object itself, not into the usage object.
     */
    private final void onUsageChanged(float f) {
        AccountStorageBinding accountStorageBinding = this.binding;
        if (accountStorageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            accountStorageBinding = null;
        }
        AccountDetailsVo accountDetails = accountStorageBinding.getAccountDetails();
        Intrinsics.checkNotNull(accountDetails);
        if (accountDetails.getCurrentProgressFamily() == f) {
            return;
        }
        accountDetails.setCurrentProgressFamily(f);
    }

    /**
     * Every tappable view gets a debounced listener, so rapid repeat taps don't open a screen or
     * dialog twice. Each lambda captures this fragment and calls one of the static helpers above.
     */
    private final void bindClickListeners() {
        AccountStorageBinding accountStorageBinding = this.binding;
        AccountStorageBinding accountStorageBinding2 = null;
        if (accountStorageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            accountStorageBinding = null;
        }
        ImageView ivToolbarBack = accountStorageBinding.includeToolbar.ivToolbarBack;
        Intrinsics.checkNotNullExpressionValue(ivToolbarBack, "ivToolbarBack");
        final AccountDetailsFragment accountDetailsFragment = this;
        ViewExtensionsKt.setDebouncedClickListener(ivToolbarBack, () -> onBackClicked(accountDetailsFragment));
        AccountStorageBinding accountStorageBinding3 = this.binding;
        if (accountStorageBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            accountStorageBinding3 = null;
        }
        ConstraintLayout clContent = accountStorageBinding3.includeProfileDetails.clContent;
        Intrinsics.checkNotNullExpressionValue(clContent, "clContent");
        ViewExtensionsKt.setDebouncedClickListener(clContent, () -> onProfileClicked(accountDetailsFragment));
        AccountStorageBinding accountStorageBinding4 = this.binding;
        if (accountStorageBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            accountStorageBinding4 = null;
        }
        TextView tvUpgrade = accountStorageBinding4.tvUpgrade;
        Intrinsics.checkNotNullExpressionValue(tvUpgrade, "tvUpgrade");
        ViewExtensionsKt.setDebouncedClickListener(tvUpgrade, () -> onUpgradeClicked(accountDetailsFragment));
        AccountStorageBinding accountStorageBinding5 = this.binding;
        if (accountStorageBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            accountStorageBinding5 = null;
        }
        ConstraintLayout clContent2 = accountStorageBinding5.includeConnectedAccounts.clContent;
        Intrinsics.checkNotNullExpressionValue(clContent2, "clContent");
        ViewExtensionsKt.setDebouncedClickListener(clContent2, () -> onConnectedAccountsClicked(accountDetailsFragment));
        AccountStorageBinding accountStorageBinding6 = this.binding;
        if (accountStorageBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            accountStorageBinding6 = null;
        }
        TextView tvDetails = accountStorageBinding6.tvDetails;
        Intrinsics.checkNotNullExpressionValue(tvDetails, "tvDetails");
        ViewExtensionsKt.setDebouncedClickListener(tvDetails, () -> onDetailsClicked(accountDetailsFragment));
        AccountStorageBinding accountStorageBinding7 = this.binding;
        if (accountStorageBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            accountStorageBinding7 = null;
        }
        ImageView ivMoreDetail = accountStorageBinding7.ivMoreDetail;
        Intrinsics.checkNotNullExpressionValue(ivMoreDetail, "ivMoreDetail");
        ViewExtensionsKt.setDebouncedClickListener(ivMoreDetail, () -> onMoreDetailsClicked(accountDetailsFragment));
        AccountStorageBinding accountStorageBinding8 = this.binding;
        if (accountStorageBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            accountStorageBinding8 = null;
        }
        TextView btnShareWithFamily = accountStorageBinding8.btnShareWithFamily;
        Intrinsics.checkNotNullExpressionValue(btnShareWithFamily, "btnShareWithFamily");
        ViewExtensionsKt.setDebouncedClickListener(btnShareWithFamily, () -> onShareWithFamilyClicked(accountDetailsFragment));
        AccountStorageBinding accountStorageBinding9 = this.binding;
        if (accountStorageBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            accountStorageBinding2 = accountStorageBinding9;
        }
        TextView btnManageFamilySharing = accountStorageBinding2.btnManageFamilySharing;
        Intrinsics.checkNotNullExpressionValue(btnManageFamilySharing, "btnManageFamilySharing");
        ViewExtensionsKt.setDebouncedClickListener(btnManageFamilySharing, () -> onManageFamilySharingClicked(accountDetailsFragment));
    }

    /**
     * Opens the subscriptions screen with the launcher's default arguments, passing only the
     * context.
     */
    private static final Unit onUpgradeClicked(AccountDetailsFragment accountDetailsFragment) {
        SubscriptionsActivity.Launcher launcher = SubscriptionsActivity.LAUNCHER;
        Context requireContext = accountDetailsFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        accountDetailsFragment.startActivity(SubscriptionsActivity.Launcher.createIntent$default(launcher, requireContext, null, null, null, false, 30, null));
        return Unit.INSTANCE;
    }

    public final void setPresenter(@NotNull AccountDetailsPresenter accountDetailsPresenter) {
        Intrinsics.checkNotNullParameter(accountDetailsPresenter, "<set-?>");
        this.presenter = accountDetailsPresenter;
    }

    /**
     * Called by the presenter for the first load and again for every reload triggered by a
     * fragment result.
     */
    @Override
    public void showAccountDetails(@NotNull AccountDetailsVo accountDetailsVo) {
        Intrinsics.checkNotNullParameter(accountDetailsVo, "accountDetailsVo");
        AccountStorageBinding accountStorageBinding = this.binding;
        if (accountStorageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            accountStorageBinding = null;
        }
        accountStorageBinding.setAccountDetails(accountDetailsVo);
        // The expand argument is used once and then removed. For example, opened with expand true,
        // the first load opens the panel. A later reload finds no argument, so it doesn't toggle,
        // which would have closed the panel again.
        if (requireArguments().getBoolean(EXPAND_DETAILS_ARG, false)) {
            toggleDetails();
            requireArguments().remove(EXPAND_DETAILS_ARG);
        }
    }

    /**
     * Only records the failure in analytics. The screen is left as it is.
     */
    @Override
    public void onFamilyShareFailure() {
        getAnalytics().getFirebaseAnalytics().logEvent("familyShare", "family share status", "Failure");
    }

    /**
     * The listeners are registered in onCreate with this fragment as lifecycle owner. They
     * therefore outlive view recreation and are removed when the fragment is destroyed. The manage
     * result is registered on the parent manager because that screen replaces this one there. The
     * invitation keys are registered on the child manager, where the sheets are shown.
     */
    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        final AccountDetailsFragment accountDetailsFragment = this;
        getParentFragmentManager().setFragmentResultListener("REQUEST_MANAGE_FAMILY_SHARING", this, new FragmentResultListener() {
            @Override
            public final void onFragmentResult(String str, Bundle bundle2) {
                accountDetailsFragment.onManageSharingResult(str, bundle2);
            }
        });
        getChildFragmentManager().setFragmentResultListener("REQUEST_KEY_SELECTED_INVITATION", this, new FragmentResultListener() {
            @Override
            public final void onFragmentResult(String str, Bundle bundle2) {
                accountDetailsFragment.onInvitationSelected(str, bundle2);
            }
        });
        getChildFragmentManager().setFragmentResultListener("REQUEST_KEY_INVITATION_STATUS_CHANGED", this, new FragmentResultListener() {
            @Override
            public final void onFragmentResult(String str, Bundle bundle2) {
                accountDetailsFragment.onInvitationStatusChanged(str, bundle2);
            }
        });
    }

    /**
     * Inflates only on the first call. Later calls return the same root view, keeping its bound
     * data and listeners.
     */
    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        AccountStorageBinding accountStorageBinding = null;
        if (this.binding == null) {
            this.binding = (AccountStorageBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_account_details, container, false);
        }
        AccountStorageBinding accountStorageBinding2 = this.binding;
        if (accountStorageBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            accountStorageBinding = accountStorageBinding2;
        }
        View root = accountStorageBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        AccountStorageBinding accountStorageBinding = this.binding;
        AccountStorageBinding accountStorageBinding2 = null;
        if (accountStorageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            accountStorageBinding = null;
        }
        // A binding that already holds details means this retained view was set up and loaded
        // before. Returning here avoids adding listeners twice and fetching again.
        if (accountStorageBinding.getAccountDetails() != null) {
            return;
        }
        AccountStorageBinding accountStorageBinding3 = this.binding;
        if (accountStorageBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            accountStorageBinding3 = null;
        }
        final AccountDetailsFragment accountDetailsFragment = this;
        // Listeners are wired before the load starts, so they are in place by the time the
        // presenter delivers data.
        accountStorageBinding3.circleProgressBar.setCurrentProgressChangeListener(f -> accountDetailsFragment.onCurrentProgressChanged(f));
        AccountStorageBinding accountStorageBinding4 = this.binding;
        if (accountStorageBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            accountStorageBinding2 = accountStorageBinding4;
        }
        accountStorageBinding2.progressBarFamily.setCurrentProgressChangeListener(f -> accountDetailsFragment.onUsageChanged(f));
        bindClickListeners();
        getPresenter().loadAccountDetails();
    }

    /**
     * Throws if the presenter has not been injected yet, which happens before the fragment's views
     * are used.
     */
    @NotNull
    public final AccountDetailsPresenter getPresenter() {
        AccountDetailsPresenter accountDetailsPresenter = this.presenter;
        if (accountDetailsPresenter != null) {
            return accountDetailsPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Factory() {
        }

        /**
         * The flag goes into the fragment arguments, so it survives recreation until
         * showAccountDetails reads it and removes it.
         */
        @NotNull
        public final Fragment newInstance(boolean expand) {
            Fragment accountDetailsFragment = new AccountDetailsFragment();
            accountDetailsFragment.setArguments(BundleKt.bundleOf(TuplesKt.to(AccountDetailsFragment.EXPAND_DETAILS_ARG, Boolean.valueOf(expand))));
            return accountDetailsFragment;
        }
    }

    /**
     * Logs success and marks the user as family admin in the bound details. It then opens the
     * manage screen, which receives admin true without waiting for a reload.
     */
    @Override
    public void onFamilyShareSuccess() {
        getAnalytics().getFirebaseAnalytics().logEvent("familyShare", "family share status", "Success");
        AccountStorageBinding accountStorageBinding = this.binding;
        if (accountStorageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            accountStorageBinding = null;
        }
        AccountDetailsVo accountDetails = accountStorageBinding.getAccountDetails();
        Intrinsics.checkNotNull(accountDetails);
        accountDetails.setFamilyAdmin(true);
        openManageFamilySharing();
    }
}
