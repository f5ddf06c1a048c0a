/*
 * Declares the forgot-password screen's callbacks. Both use SkipStrategy, so a call made while no
 * view is attached is dropped, not replayed.
 */
package tr.com.sysabex.ui.authentication.forgot

import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import tr.com.sysabex.common.mvp.BaseMvpView

interface ForgotPasswordVoView : BaseMvpView {

    @StateStrategyType(SkipStrategy::class)
    fun letterSendToEmail()

    @StateStrategyType(SkipStrategy::class)
    fun refreshCaptcha()
}
