/*
 * Declares the commands a presenter sends to a phone-verification settings screen: moving to
 * login, phone input, sign-up or verification, and reporting sign-up errors, success or
 * cancellation. Moxy view-state strategies decide replay: AddToEndSingle keeps only the latest
 * call of each such command and replays it to a re-attached view, while Skip reaches only a view
 * attached at that moment.
 */
package unnamed;

import tr.com.sysabex.data.network.SignUpResultEntity;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

public interface SettingsVerifyPhoneView
extends BaseFragmentView {
    @StateStrategyType(value=AddToEndSingleStrategy.class)
    public void showLoginScreen();

    @StateStrategyType(value=AddToEndSingleStrategy.class)
    public void showPhoneInput();

    /**
     * The sign-up and verification commands use SkipStrategy, not AddToEndSingleStrategy.
     */
    @StateStrategyType(value=SkipStrategy.class)
    public void showSignUpForm();

    /**
     * A Skip error is lost if no view is attached when it is sent, and it is not shown again after
     * reattachment.
     */
    @StateStrategyType(value=SkipStrategy.class)
    public void showSignUpError(@NotNull Throwable throwable);

    public void onSignUpSuccess(@Nullable SignUpResultEntity result);

    public void onSignUpCanceled();

    @StateStrategyType(value=SkipStrategy.class)
    public void showVerificationScreen();
}
