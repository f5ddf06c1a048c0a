/*
 * Declares the single view command of the cards screen, a notice that syncing stopped.
 */
package tr.com.sysabex.ui.cards

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

interface CardsMvpView : MvpView {
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun onSyncStopped()
}
