package unnamed;

import tr.com.sysabex.data.error.LoginRequiredVerifyEntity;

/**
 * View calls for the login verification flow; each one's strategy annotation sets how the command
 * is kept for the view.
 */
public interface LoginVerifyContract extends BaseView {

    @ViewStrategy(AddToEndStrategy2.class)
    void showRegisterStart();

    @ViewStrategy(AddToEndStrategy2.class)
    void registerWithCaptcha(@Jd3 String msisdn, @Jd3 String captchaToken, @Jd3 LoginMethodType method);

    /**
     * Login required and login verify use a different strategy from the plain append strategy used
     * by most commands.
     */
    @ViewStrategy(fm3.class)
    void showLoginRequired();

    @ViewStrategy(AddToEndStrategy2.class)
    void loginWithPassword(@Jd3 String password, @Jd3 String msisdn, @Jd3 LoginMethodType method);

    @ViewStrategy(fm3.class)
    void showLoginVerify(@Jd3 LoginRequiredVerifyEntity data);

    /**
     * The challenge type and reference token come with the value so the code can be checked
     * against the right challenge.
     */
    @ViewStrategy(AddToEndStrategy2.class)
    void submitCode(@Jd3 String value, @Jd3 String challengeType,
                    @Jd3 String referenceToken);

    /**
     * Resending needs both the reference token of the current challenge and a fresh captcha token.
     */
    @ViewStrategy(fm3.class)
    void resendWithCaptcha(@Jd3 String referenceToken,
                      @Jd3 String captchaToken,
                      @Jd3 LoginMethodType method
    );

    @ViewStrategy(AddToEndStrategy2.class)
    void showVerifyError();

    @ViewStrategy(AddToEndStrategy2.class)
    void showVerifySuccess();

    @ViewStrategy(AddToEndStrategy2.class)
    void hideProgress();

    @ViewStrategy(AddToEndStrategy2.class)
    void showRetry();
}
