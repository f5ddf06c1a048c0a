/*
 * Declares the two screens the auto-sync check can route to; each command reaches attached views
 * once and is not replayed afterwards.
 */
package tr.com.sysabex.ui.autosync

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import tr.com.sysabex.common.mvp.BaseMvpView

interface AutoSyncFeatureMvpView: BaseMvpView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showAutoSyncScreen()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun startMainScreen()

}
