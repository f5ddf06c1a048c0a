/*
 * Shows the account's package details through data binding, using the same presenter and view
 * interface as the main details screen. onViewCreated first binds an empty AccountDetailsVo, wires
 * the back arrow and asks the presenter to load. The presenter then calls showAccountDetails with
 * the real data, which is bound in place of the placeholder and also decides which analytics
 * screen name to record. The family sharing callbacks have nothing to do on this screen.
 */
package tr.com.sysabex.ui.accountdetails;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import tr.com.sysabex.data.ui.AccountDetailsVo;

import unnamed.AccountDetailsPresenter;
import unnamed.AccountDetailsView;
import unnamed.AccountPackageDetailsBinding;
import tr.com.sysabex.common.mvp.BaseMvpFragment;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.arellomobile.mvp.presenter.InjectPresenter;
import unnamed.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AccountPackageDetailsFragment extends BaseMvpFragment implements AccountDetailsView {
    @NotNull
    public static final Factory FACTORY = new Factory(null);

    /**
     * Inflated once and kept across view recreation, like the binding in the details fragment.
     */
    private AccountPackageDetailsBinding binding;
    @InjectPresenter
    public AccountDetailsPresenter presenter;

    private static final void onBackClicked(AccountPackageDetailsFragment accountPackageDetailsFragment, View view) {
        accountPackageDetailsFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void showAccountDetails(@NotNull AccountDetailsVo accountDetailsVo) {
        Intrinsics.checkNotNullParameter(accountDetailsVo, "accountDetailsVo");
        AccountPackageDetailsBinding accountPackageDetailsBinding = this.binding;
        if (accountPackageDetailsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            accountPackageDetailsBinding = null;
        }
        accountPackageDetailsBinding.setAccountDetails(accountDetailsVo);
        // Chooses the tracked screen name by role type. For example, 0 records "Premium Details"
        // plus an extra screen view, 1 records "Standard Plus Details", and any other value, such
        // as 2 or -1, falls to "Standard Details". Each reload tracks the screen again.
        switch (accountDetailsVo.getAuthorityRoleType2()) {
            case 0:
                getAnalytics().getEvents().trackScreen("Premium Details");
                getAnalytics().getScreens().trackView("iuo");
                return;
            case 1:
                getAnalytics().getEvents().trackScreen("Standard Plus Details");
                return;
            default:
                getAnalytics().getEvents().trackScreen("Standard Details");
                return;
        }
    }

    /**
     * Left empty, because this screen offers no family sharing actions but must still implement
     * the view interface.
     */
    @Override
    public void onFamilyShareFailure() {
    }

    @Override
    public void onFamilyShareSuccess() {
    }

    /**
     * Throws if the presenter has not been injected yet.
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

    public final void setPresenter(@NotNull AccountDetailsPresenter accountDetailsPresenter) {
        Intrinsics.checkNotNullParameter(accountDetailsPresenter, "<set-?>");
        this.presenter = accountDetailsPresenter;
    }

    /**
     * Inflates only on the first call. Later calls return the same root with its bound data.
     */
    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        if (this.binding == null) {
            this.binding = (AccountPackageDetailsBinding) DataBindingUtil.inflate(inflater, 2131558570, container, false);
        }
        AccountPackageDetailsBinding accountPackageDetailsBinding = this.binding;
        if (accountPackageDetailsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            accountPackageDetailsBinding = null;
        }
        return accountPackageDetailsBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        AccountPackageDetailsBinding accountPackageDetailsBinding = this.binding;
        AccountPackageDetailsBinding binding = null;
        if (accountPackageDetailsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            accountPackageDetailsBinding = null;
        }
        // The placeholder bound below makes this check true for every view after the first. A
        // recreated view is therefore neither wired again nor reloaded.
        if (accountPackageDetailsBinding.getAccountDetails() != null) {
            return;
        }
        AccountPackageDetailsBinding accountPackageDetailsBinding2 = this.binding;
        if (accountPackageDetailsBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            accountPackageDetailsBinding2 = null;
        }
        // An empty value object lets the layout's expressions read a non-null object until the
        // real details arrive.
        accountPackageDetailsBinding2.setAccountDetails(new AccountDetailsVo());
        AccountPackageDetailsBinding accountPackageDetailsBinding3 = this.binding;
        if (accountPackageDetailsBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            binding = accountPackageDetailsBinding3;
        }
        final AccountPackageDetailsFragment accountPackageDetailsFragment = this;
        // Unlike the details fragment, this uses a plain listener with no debounce.
        binding.includeToolbar.ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                onBackClicked(accountPackageDetailsFragment, view2);
            }
        });
        // The load is requested only after the placeholder and the back handler are in place.
        getPresenter().loadAccountDetails();
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Factory() {
        }

        /**
         * Takes no arguments, so a new instance needs nothing from the launching intent.
         */
        @NotNull
        public final Fragment newInstance() {
            return new AccountPackageDetailsFragment();
        }
    }
}
