/*
 * Adds the delete screen's progress, success and failure callbacks to the shared stopAnalyze. Each
 * one uses the one-execution strategy, so a call missed while detached is delivered once on attach
 * and then dropped.
 */
package tr.com.sysabex.ui.contacts.duplicate.delete

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import tr.com.sysabex.ui.contacts.duplicate.common.DuplicateContactsMvpView

interface DeleteDuplicateContactsMvpView : DuplicateContactsMvpView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun deleteFinished()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun updateProgress(progress: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun deleteFailed()
}
