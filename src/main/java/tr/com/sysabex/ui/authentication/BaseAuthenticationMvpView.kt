/*
 * A Moxy view contract that authentication screens share. The presenter calls it to navigate, to
 * report errors and to send analytics. Every method except showError uses
 * OneExecutionStateStrategy, so a call made while no view is attached waits and runs once when a
 * view attaches, and is not replayed after that.
 */
package tr.com.sysabex.ui.authentication

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import tr.com.sysabex.common.mvp.BaseMvpView
import tr.com.sysabex.data.ui.SubscriptionItemVo
import tr.com.sysabex.util.annotations.LoginTypeDef

interface BaseAuthenticationMvpView : BaseMvpView {

    /**
     * SkipStrategy keeps no state: an error raised while no view is attached is dropped, not
     * queued.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showError(errorCode: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMsisdnEntryScreen()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showEmailEntryScreen()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPasscodeScreen()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun shouldShowAccountDeletedDialog(isAccountDeleted: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showTermsScreen()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMainScreen()

    /**
     * loginType is expected to be one of the values that LoginTypeDef permits.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setLoginTypeForAnalytics(@LoginTypeDef loginType: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun sendLoginErrorAnalytics(errorType: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun sendPackagesAnalytics(subscriptionItemVos: List<SubscriptionItemVo>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun sendQuotaAnalytics(percentUsed: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun sendLoggedInAnalytics(successful: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun sendFaceImageAnalytics(isEnabled: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun sendSettingsAnalytics(mobileNetworkAuthEnabled: Boolean,
                              passcodeEnable: Boolean,
                              passcodeEnabled: Boolean,
                              haveTouchId: Boolean,
                              isTwoFactorAuthEnabled: Boolean)
}
