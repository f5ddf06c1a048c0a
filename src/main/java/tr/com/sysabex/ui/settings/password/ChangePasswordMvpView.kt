/*
 * Declares the commands the change-password presenter can send to its screen, on top of those
 * inherited from BaseLogoutMvpView. Each one uses one-time execution, so a command queued while no
 * view is attached is delivered once and then forgotten.
 */
package tr.com.sysabex.ui.settings.password

import androidx.annotation.StringRes
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import tr.com.sysabex.data.ui.PasswordVo
import tr.com.sysabex.ui.settings.logout.BaseLogoutMvpView

interface ChangePasswordMvpView : BaseLogoutMvpView{
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showSuccessMessage()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun refreshCaptcha()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showLoginWithCaptcha()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPasswordError(passwordVo: PasswordVo, @StringRes errorMessageRes: Int)

    /**
     * Overload taking literal text rather than a string resource id.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPasswordError(passwordVo: PasswordVo, errorMessage : String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showCaptchaError(@StringRes errorMessageRes: Int)
}
