/*
 * Moxy view state for the quality-warning view, covering its own dialog call plus the three
 * inherited base calls. Each override follows the same order: build a command, give it to the
 * command queue through beforeApply, forward the call directly to each attached view, then call
 * afterApply. The inner command classes capture the arguments so the queue can replay the call
 * later through apply.
 */
package tr.com.sysabex.common.mvp

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

class `StandardUserQualityWarningMvpView$$State` :
    MvpViewState<StandardUserQualityWarningMvpView>(),
    StandardUserQualityWarningMvpView {

    override fun showStandardUserQualityWarningDialog() {
        val command = ShowStandardUserQualityWarningDialogCommand()
        mViewCommands.beforeApply(command)
        // A null or empty view set returns before afterApply, so the one-execution command stays
        // queued and runs when a view attaches instead of being lost.
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showStandardUserQualityWarningDialog()
        }
        mViewCommands.afterApply(command)
    }


    // MARK: Base mvp view

    override fun showError(throwable: Throwable) {
        // The command holds the throwable, so a pending error keeps its reference while it waits
        // in the queue.
        val command = ShowErrorCommand(throwable)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showError(throwable)
        }
        mViewCommands.afterApply(command)
    }

    override fun showPreloadDialog(show: Boolean) {
        val command = ShowPreloadDialogCommand(show)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showPreloadDialog(show)
        }
        mViewCommands.afterApply(command)
    }

    override fun showAppRater() {
        val command = ShowAppRaterCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showAppRater()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The string names the view method and the strategy class decides how the queue keeps the
     * command; all four commands here use one-execution.
     */
    inner class ShowAppRaterCommand constructor() : ViewCommand<StandardUserQualityWarningMvpView>(
        "showAppRater",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: StandardUserQualityWarningMvpView) {
            view.showAppRater()
        }
    }

    inner class ShowPreloadDialogCommand constructor(val show: Boolean) : ViewCommand<StandardUserQualityWarningMvpView>(
        "showPreloadDialog",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: StandardUserQualityWarningMvpView) {
            view.showPreloadDialog(show)
        }
    }

    inner class ShowErrorCommand constructor(val throwable: Throwable) : ViewCommand<StandardUserQualityWarningMvpView>(
        "showError",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: StandardUserQualityWarningMvpView) {
            view.showError(throwable)
        }
    }

    inner class ShowStandardUserQualityWarningDialogCommand constructor() : ViewCommand<StandardUserQualityWarningMvpView>(
        "showStandardUserQualityWarningDialog",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: StandardUserQualityWarningMvpView) {
            view.showStandardUserQualityWarningDialog()
        }
    }
}
