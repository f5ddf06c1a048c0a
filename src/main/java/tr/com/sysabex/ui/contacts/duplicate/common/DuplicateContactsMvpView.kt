/*
 * Declares the single view callback that every duplicate-contacts screen shares. Under the
 * one-execution strategy, stopAnalyze is delivered once and is not replayed to views that reattach
 * later.
 */
package tr.com.sysabex.ui.contacts.duplicate.common

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

interface DuplicateContactsMvpView : MvpView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun stopAnalyze()
}
