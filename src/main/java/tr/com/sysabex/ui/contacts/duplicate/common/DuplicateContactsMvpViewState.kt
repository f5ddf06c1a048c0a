/*
 * Forwards stopAnalyze from a presenter to every attached view. Each call is first recorded in the
 * Moxy command queue as a StopAnalyzeCommand, then dispatched, then cleared from the queue once it
 * has been delivered.
 */
package tr.com.sysabex.ui.contacts.duplicate.common

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

open class `DuplicateContactsMvpView$$State` : MvpViewState<DuplicateContactsMvpView>(),
    DuplicateContactsMvpView {

    override fun stopAnalyze() {
        val command = StopAnalyzeCommand()
        mViewCommands.beforeApply(command)

        // With no view attached, this returns before afterApply, so the command stays queued and
        // is applied when a view attaches.
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.stopAnalyze()
        }

        mViewCommands.afterApply(command)
    }

    inner class StopAnalyzeCommand : ViewCommand<DuplicateContactsMvpView>("stopAnalyze", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DuplicateContactsMvpView) = view.stopAnalyze()
    }
}
