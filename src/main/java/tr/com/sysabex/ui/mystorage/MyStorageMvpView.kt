/*
 * Declares three presenter-to-view callbacks: subscription details, an analytics event with an
 * optional offer id, and a role type limited to AuthorityRoleTypeDef values. Each is marked
 * one-execution, so it is delivered once rather than replayed on every reattach.
 */
package tr.com.sysabex.ui.mystorage

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import tr.com.sysabex.common.mvp.BaseMvpView
import tr.com.sysabex.data.ui.SubscriptionInfoVo
import tr.com.sysabex.util.annotations.AuthorityRoleTypeDef

interface MyStorageMvpView : BaseMvpView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setSubscriptionInfo(
        subscriptionInfoVo: SubscriptionInfoVo
    )

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun sendPlatinUserAnalytics(slcmOfferId : String?)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setAuthorityRoleType(@AuthorityRoleTypeDef authorityRoleType:Int)

}
