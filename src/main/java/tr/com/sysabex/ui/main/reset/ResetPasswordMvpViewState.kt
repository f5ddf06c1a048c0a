/*
 * Records and forwards the reset-password view's calls through the presenter framework's view
 * state. Each override wraps its arguments in a command and hands it to mViewCommands. It then
 * calls the same method on every attached view and reports the command as applied. Each inner
 * command class replays one call on a view that attaches later. What the queue keeps depends on
 * each command's strategy: showEmptyField is skipped, and the other three run once.
 */
package tr.com.sysabex.ui.main.reset

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import tr.com.sysabex.common.mvp.*
import tr.com.sysabex.common.mvp.BaseMvpView

class `ResetPasswordMvpView$$State` : MvpViewState<ResetPasswordMvpView>(), ResetPasswordMvpView {

    override fun showEmptyField() {
        val viewCommand = ShowEmptyFieldCommand()
        // beforeApply comes first so the strategy can store the command even when no view is
        // attached and the loop never runs.
        mViewCommands.beforeApply(viewCommand)

        // Returning here skips afterApply, so a stored command stays queued and reaches the next
        // view that attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showEmptyField()
        }

        // afterApply lets a OneExecutionStateStrategy command leave the queue now that the views
        // have it, so it is not shown again on the next attach.
        mViewCommands.afterApply(viewCommand)
    }

    /**
     * With SkipStrategy the command is not stored, so the empty-field message reaches only views
     * attached at the time of the call.
     */
    inner class ShowEmptyFieldCommand() :
        ViewCommand<ResetPasswordMvpView>("showEmptyField", SkipStrategy::class.java) {

        override fun apply(mvpView: ResetPasswordMvpView) {
            mvpView.showEmptyField()
        }
    }

    override fun showPreloadDialog(show: Boolean) {
        val viewCommand = ShowPreloadDialogCommand(show)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showPreloadDialog(show)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * The show flag travels with the command, so a queued replay shows or hides the dialog exactly
     * as asked.
     */
    inner class ShowPreloadDialogCommand(val show: Boolean) :
        ViewCommand<ResetPasswordMvpView>("showPreloadDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ResetPasswordMvpView) {
            mvpView.showPreloadDialog(show)
        }
    }

    override fun showError(throwable: Throwable) {
        val viewCommand = ShowErrorCommand(throwable)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showError(throwable)
        }

        mViewCommands.afterApply(viewCommand)
    }

    inner class ShowErrorCommand(val throwable: Throwable) :
        ViewCommand<ResetPasswordMvpView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ResetPasswordMvpView) {
            mvpView.showError(throwable)
        }
    }

    override fun showAppRater() {
        val viewCommand = ShowAppRaterCommand()
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showAppRater()
        }

        mViewCommands.afterApply(viewCommand)
    }

    inner class ShowAppRaterCommand() :
        ViewCommand<ResetPasswordMvpView>("showAppRater", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ResetPasswordMvpView) {
            mvpView.showAppRater()
        }
    }
}
