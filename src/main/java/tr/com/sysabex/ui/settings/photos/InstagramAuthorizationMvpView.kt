/*
 * Commands the presenter sends to the authorization screen. Each uses a one-execution strategy, so
 * it reaches a view once instead of being kept as state.
 */
package tr.com.sysabex.ui.settings.photos

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import tr.com.sysabex.common.mvp.BaseMvpView

interface InstagramAuthorizationMvpView : BaseMvpView {
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun loadUrl(url: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun connectSuccessful()
}
