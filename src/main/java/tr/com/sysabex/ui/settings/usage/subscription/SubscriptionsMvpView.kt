/*
 * Declares the calls made on the subscriptions screen, each tagged with a Moxy strategy that
 * decides how the view state queues it. A OneExecutionStateStrategy call waits in the queue while
 * no view is attached and runs once when one attaches. manyRequestPromocode uses SkipStrategy, so
 * it is dropped if no view is attached at that moment.
 */
package tr.com.sysabex.ui.settings.usage.subscription

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import tr.com.sysabex.common.mvp.BaseMvpView
import tr.com.sysabex.data.ui.SubscriptionInfoVo

interface SubscriptionsMvpView : BaseMvpView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setSubscriptionInfo(subscriptionInfoVo: SubscriptionInfoVo)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onPromocodeActivated()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onPromocodeEmpty()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onPromocodeInvalid()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onInAppPurchaseComplete(productId: String, orderId: String)

    @StateStrategyType(SkipStrategy::class)
    fun manyRequestPromocode()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onInAppPurchaseFailure(productId: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun sendPromocodeActionFailedAnalytics()
}
