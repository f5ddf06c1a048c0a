/*
 * Declares the login screen's view contract for Moxy. Each method is a UI action the presenter
 * triggers. Its StateStrategyType annotation decides whether the call is kept while no view is
 * attached: SkipStrategy calls reach only views attached at the time and are otherwise dropped.
 * OneExecutionStateStrategy calls are queued until a view receives them once.
 */
package tr.com.sysabex.ui.authentication.login

import androidx.annotation.StringRes
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import tr.com.sysabex.data.error.LoginRequiredVerifyEntity
import tr.com.sysabex.ui.authentication.BaseAuthenticationMvpView

/**
 * Extends BaseAuthenticationMvpView, so the view state in this package also implements the
 * navigation, error and analytics methods inherited through it.
 */
interface LoginMvpView : BaseAuthenticationMvpView {

    @StateStrategyType(SkipStrategy::class)
    fun showForgotScreen()

    @StateStrategyType(SkipStrategy::class)
    fun tryRefreshCaptcha()

    @StateStrategyType(SkipStrategy::class)
    fun refreshCaptcha()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showCaptcha()

    @StateStrategyType(SkipStrategy::class)
    fun needFillField()

    @StateStrategyType(SkipStrategy::class)
    fun showLoginHint(@StringRes stringRes: Int)

    @StateStrategyType(SkipStrategy::class)
    fun showPasswordHint(@StringRes stringRes: Int)

    @StateStrategyType(SkipStrategy::class)
    fun showSignupRequiredDialog()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setCaptchaRequired(required: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showAlertBanner(@StringRes stringRes: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showInfoBanner(@StringRes stringRes: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun dismissBanners()


    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showSelectVerify(loginRequiredVerifyEntity: LoginRequiredVerifyEntity)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun handleInvalidCaptcha()
}
