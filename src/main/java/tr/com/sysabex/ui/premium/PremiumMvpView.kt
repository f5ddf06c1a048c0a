/*
 * Declares the become-premium screen's calls on top of BaseMvpView's. Each uses
 * OneExecutionStateStrategy, so a call made while no screen is attached is delivered once on the
 * next attach and never replayed after that.
 */
package tr.com.sysabex.ui.premium

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import tr.com.sysabex.common.mvp.BaseMvpView
import tr.com.sysabex.data.ui.SubscriptionItemVo

/**
 * The become-premium screen as PremiumPresenter drives it.
 */
interface PremiumMvpView : BaseMvpView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setSubscriptionOffersInfo(subscriptionItems: List<SubscriptionItemVo>, userName: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onInAppPurchaseComplete(productId: String, orderId: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onInAppPurchaseFailure(productId: String)
}
