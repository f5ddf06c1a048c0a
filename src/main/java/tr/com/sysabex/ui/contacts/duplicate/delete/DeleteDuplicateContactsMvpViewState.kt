/*
 * Relays calls from DeleteDuplicateContactsPresenter to the fragment. Each of the four view calls
 * is wrapped in a command, queued with beforeApply, sent to every attached view and then cleared
 * with afterApply. When no view is attached, the method returns early and leaves the command
 * queued, so Moxy applies it when a view attaches. Commands pile up in call order until then.
 */
package tr.com.sysabex.ui.contacts.duplicate.delete

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

open class `DeleteDuplicateContactsMvpView$$State` : MvpViewState<DeleteDuplicateContactsMvpView>(),
        DeleteDuplicateContactsMvpView {

    override fun deleteFinished() {
        val command = DeleteFinishedCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.deleteFinished()
        }

        mViewCommands.afterApply(command)
    }

    override fun updateProgress(progress: Int) {
        // The value is captured in the command so that a later replay delivers the same number.
        // For example, updates of 30 and 60 made while detached both reach the view, in that
        // order, on attach.
        val command = UpdateProgressCommand(progress)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.updateProgress(progress)
        }

        mViewCommands.afterApply(command)
    }

    override fun deleteFailed() {
        val command = DeleteFailedCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.deleteFailed()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Repeats the common state's stopAnalyze because this class extends MvpViewState for the
     * delete view and must queue its own command type.
     */
    override fun stopAnalyze() {
        val command = StopAnalyzeCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.stopAnalyze()
        }

        mViewCommands.afterApply(command)
    }


    inner class StopAnalyzeCommand : ViewCommand<DeleteDuplicateContactsMvpView>("stopAnalyze", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DeleteDuplicateContactsMvpView) = view.stopAnalyze()
    }

    inner class DeleteFailedCommand : ViewCommand<DeleteDuplicateContactsMvpView>("deleteFailed", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DeleteDuplicateContactsMvpView) = view.deleteFailed()
    }

    /**
     * The progress is stored as a field because the command may be applied long after the call
     * that created it.
     */
    inner class UpdateProgressCommand(val progress: Int) : ViewCommand<DeleteDuplicateContactsMvpView>("updateProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DeleteDuplicateContactsMvpView) = view.updateProgress(progress)
    }

    inner class DeleteFinishedCommand : ViewCommand<DeleteDuplicateContactsMvpView>("deleteFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DeleteDuplicateContactsMvpView) = view.deleteFinished()
    }
}
