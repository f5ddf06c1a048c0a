/*
 * Declares the calls a registration presenter can make on its screen, each annotated with the Moxy
 * strategy that the generated state class uses. SkipStrategy methods reach only views attached at
 * the moment of the call. OneExecutionStateStrategy methods are held while no view is attached and
 * delivered once when a view attaches.
 */
package tr.com.sysabex.ui.authentication.registration

import androidx.annotation.StringRes
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import tr.com.sysabex.common.mvp.BaseMvpView
import tr.com.sysabex.data.error.PreconditionErrorEntity
import tr.com.sysabex.data.network.LoginNeedEntity
import tr.com.sysabex.data.network.SignUpResultEntity

interface RegistrationMvpView : BaseMvpView {

    /**
     * This annotation and the strategy class passed to the matching command in
     * RegistrationMvpView$$State must agree, or the state class keeps or drops calls differently
     * from what is declared here.
     */
    @StateStrategyType(SkipStrategy::class)
    fun sendFillField()

    @StateStrategyType(SkipStrategy::class)
    fun sendFillField(preconditionErrorEntity: PreconditionErrorEntity)

    @StateStrategyType(SkipStrategy::class)
    fun passwordNotEquals()

    @StateStrategyType(SkipStrategy::class)
    fun showTermsScreen(signUpResultEntity: SignUpResultEntity, loginNeedEntity: LoginNeedEntity)

    @StateStrategyType(SkipStrategy::class)
    fun showError(errorCode: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setCaptchaRequired(required: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun refreshCaptcha()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun sendSignupErrorAnalytics(error: Throwable)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showInfoBanner(@StringRes stringRes: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showAlertBanner(@StringRes stringRes: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun dismissBanners()

    @StateStrategyType(SkipStrategy::class)
    fun closeKeyboardAndScrollUp()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPasswordError(errorText: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPasswordError(@StringRes errorStringId: Int)

    /**
     * Named integer codes; only 1, 3 and 4 are given names in this interface.
     */
    companion object {
        const val ERROR_WRONG_PASSWORD = 1
        const val ERROR_WRONG_GSM_NUMBER = 3
        const val ERROR_WRONG_EMAIL = 4
    }
}
