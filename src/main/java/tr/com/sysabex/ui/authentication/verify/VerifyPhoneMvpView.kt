/*
 * Declares the verify-phone screen's view calls, and through each StateStrategyType annotation how
 * a call is kept for views that attach later. OneExecutionStateStrategy calls are queued and
 * delivered once; SkipStrategy calls reach only views attached at the time of the call.
 */
package tr.com.sysabex.ui.authentication.verify

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import tr.com.sysabex.data.network.SignUpResultEntity
import tr.com.sysabex.ui.authentication.BaseAuthenticationMvpView

interface VerifyPhoneMvpView : BaseAuthenticationMvpView {
    /**
     * Redeclared from the base view to attach a strategy; the signature is unchanged.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    override fun showPasscodeScreen()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun blockVerifyCode()

    /**
     * Skipped rather than queued, so values sent while no view is attached are dropped and the
     * next call after attach carries the current value.
     */
    @StateStrategyType(SkipStrategy::class)
    fun updateTimer(time: Long?)

    @StateStrategyType(SkipStrategy::class)
    fun resendCode(error: Throwable)

    @StateStrategyType(SkipStrategy::class)
    fun showLoginScreen()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showLoginWithCaptcha()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun updateReferenceToken(signUpResultEntity: SignUpResultEntity)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun sendSignupErrorAnalytics(error: Throwable)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun invalidSession()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun invalidChallenge()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun fillOtpError()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun sendTwoFactorLoginSuccessAnalytics()

    /**
     * The null default applies at the call site, so implementations always receive an argument,
     * possibly null.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun sendTwoFactorErrorAnalytics(errorType: String? = null)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showAuthorizationErrorDialog()
}
