/*
 * Declares the calls a profile presenter makes on its screen. Each call carries the queueing
 * strategy that decides what happens when no screen is attached. The state class in this package
 * passes the same strategy class to each command it builds, so changing an annotation here means
 * changing the matching command constructor too. OneExecution calls wait for a view and run once,
 * Skip calls are lost while detached, and AddToEndSingle keeps the latest call for every later
 * view.
 */
package tr.com.sysabex.ui.settings.profile;

import androidx.annotation.NonNull;

import java.util.List;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import tr.com.sysabex.common.mvp.BaseMvpView;
import tr.com.sysabex.data.network.SignUpResultEntity;
import tr.com.sysabex.data.ui.ProfileVo;

public interface ProfileMvpView extends BaseMvpView {

    @StateStrategyType(OneExecutionStateStrategy.class)
    void profileUpdated();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void editingChanged();

    @StateStrategyType(SkipStrategy.class)
    void showVerifyPhoneScreen(@NonNull SignUpResultEntity signUpResultEntity);

    @Override
    @StateStrategyType(SkipStrategy.class)
    void showError(Throwable throwable);

    @StateStrategyType(SkipStrategy.class)
    void showTooManyAttempsError();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void setUserInfo(ProfileVo profileVo);

    @StateStrategyType(SkipStrategy.class)
    void showDialogIncorrectBirthday();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showNoSecurityQuestionsError();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void verifyEmail(String email, int daysRemainingToVerificate);

    /** Kept for replay, so a recreated view still knows how the account signs in. */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void onAuthRulesLoaded(@NonNull List<String> authRuleList);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void onAppleTokenReceived(String appleToken);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showRecoveryEmailDialog(@NonNull String recoveryEmail, int remainingVerificationLimit);

    /** The password check passed; the view confirms and asks for the deletion itself. */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void onDeleteAccountSuccess();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void setSyncPaused();
}
