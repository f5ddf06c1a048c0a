/*
 * Interface extending BaseView whose methods show login and verification screens and states, or
 * carry entered input such as a password, a code or captcha tokens. Every argument is marked
 * @NotNull. Each method names a Moxy view-state strategy through ViewStrategy. showLoginRequired,
 * showLoginVerify and resendWithCaptcha use OneExecutionStateStrategy, and the other eight use
 * SkipStrategy.
 */
package unnamed;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import tr.com.sysabex.data.error.LoginRequiredVerifyEntity;
import org.jetbrains.annotations.NotNull;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

public interface LoginVerifyContract extends BaseView {

    @ViewStrategy(SkipStrategy.class)
    void showRegisterStart();

    @ViewStrategy(SkipStrategy.class)
    void registerWithCaptcha(@NotNull String msisdn, @NotNull String captchaToken, @NotNull LoginMethodType method);

    @ViewStrategy(OneExecutionStateStrategy.class)
    void showLoginRequired();

    @ViewStrategy(SkipStrategy.class)
    void loginWithPassword(@NotNull String password, @NotNull String msisdn, @NotNull LoginMethodType method);

    @ViewStrategy(OneExecutionStateStrategy.class)
    void showLoginVerify(@NotNull LoginRequiredVerifyEntity data);

    @ViewStrategy(SkipStrategy.class)
    void submitCode(@NotNull String value, @NotNull String challengeType,
                    @NotNull String referenceToken);

    @ViewStrategy(OneExecutionStateStrategy.class)
    void resendWithCaptcha(@NotNull String referenceToken,
                      @NotNull String captchaToken,
                      @NotNull LoginMethodType method
    );

    @ViewStrategy(SkipStrategy.class)
    void showVerifyError();

    @ViewStrategy(SkipStrategy.class)
    void showVerifySuccess();

    @ViewStrategy(SkipStrategy.class)
    void hideProgress();

    @ViewStrategy(SkipStrategy.class)
    void showRetry();
}
