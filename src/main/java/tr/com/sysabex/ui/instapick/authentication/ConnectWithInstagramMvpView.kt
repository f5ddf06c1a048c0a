/*
 * Adds the single screen-specific view call. The one-execution strategy delivers it once and
 * doesn't replay it after the view reattaches.
 */
package tr.com.sysabex.ui.instapick.authentication

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import tr.com.sysabex.common.mvp.BaseMvpView

interface ConnectWithInstagramMvpView : BaseMvpView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showInstaPickPhotosSelectScreen()

}
