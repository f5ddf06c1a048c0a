/*
 * Defines the contract for the login settings screen: the presenter pushes the four toggle states
 * and one-shot save results through it, and the view renders them.
 */
package tr.com.sysabex.ui.settings.login

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import tr.com.sysabex.common.mvp.BaseMvpView

interface LoginSettingsMvpView : BaseMvpView {

    fun setLoginSettings(
        isSysabexPasswordEnabled: Boolean,
        mobileNetworkAuthEnabled: Boolean,
        isTwoFactorAuthEnabled: Boolean,
        passcodeEnabled: Boolean
    )

    /**
     * One-shot: delivered once and not replayed when a view reattaches.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun emailSaved(passcodeEnable: Boolean, mobileNetworkAuthEnabled: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun sendTwoFactorAnalytics(enabled: Boolean)
}
