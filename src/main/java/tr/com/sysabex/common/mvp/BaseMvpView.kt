/*
 * Declares view calls shared by Moxy screens for a preload dialog, errors and the app rater, each
 * delivered once instead of replayed on reattach.
 */
package tr.com.sysabex.common.mvp

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

interface BaseMvpView : MvpView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPreloadDialog(show: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showError(throwable: Throwable)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showAppRater()
}
