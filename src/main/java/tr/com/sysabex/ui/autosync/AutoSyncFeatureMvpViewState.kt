/*
 * Moxy view state for the auto-sync check: every view call becomes a command object that is queued
 * and then forwarded to each attached view. beforeApply hands the command to its strategy's queue;
 * if no view is attached, the method returns early and the command stays queued, so it is applied
 * when a view attaches. afterApply runs only after delivery, which lets the one-execution strategy
 * drop the command. The inner command classes hold the arguments needed to run a call later.
 */
package tr.com.sysabex.ui.autosync

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

open class `AutoSyncFeatureMvpView$$State` : MvpViewState<AutoSyncFeatureMvpView>(),
    AutoSyncFeatureMvpView {
    override fun showAutoSyncScreen() {
        val command =
            ShowAutoSyncScreenCommand()
        mViewCommands.beforeApply(command)
        // Returning here skips afterApply, so with no attached view the command stays in the queue
        // and runs when a view next attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showAutoSyncScreen()
        }
        // afterApply lets the one-execution strategy remove the command now that every attached
        // view has run it.
        mViewCommands.afterApply(command)
    }

    override fun startMainScreen() {
        val command =
            StartMainScreenCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.startMainScreen()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * showError, showPreloadDialog and showAppRater come through BaseMvpView and follow the same
     * queue-then-forward pattern.
     */
    override fun showError(e: Throwable) {
        val command = ShowErrorCommand(e)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showError(e)
        }
        mViewCommands.afterApply(command)
    }

    override fun showPreloadDialog(show: Boolean) {
        val command =
            ShowPreloadDialogCommand(show)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showPreloadDialog(show)
        }
        mViewCommands.afterApply(command)
    }

    override fun showAppRater() {
        val command =
            ShowAppRaterCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showAppRater()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The string is the tag the strategy uses to identify the command; all five commands here use
     * one-execution.
     */
    inner class ShowAutoSyncScreenCommand :
        ViewCommand<AutoSyncFeatureMvpView>(
            "showAutoSyncScreen",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: AutoSyncFeatureMvpView) {
            view.showAutoSyncScreen()
        }
    }

    inner class StartMainScreenCommand :
        ViewCommand<AutoSyncFeatureMvpView>(
            "startMainScreen",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: AutoSyncFeatureMvpView) {
            view.startMainScreen()
        }
    }

    /**
     * Holds the throwable so a queued error can still be shown to a view that attaches after the
     * failure.
     */
    inner class ShowErrorCommand(val throwable: Throwable) :
        ViewCommand<AutoSyncFeatureMvpView>(
            "showError",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: AutoSyncFeatureMvpView) {
            view.showError(throwable)
        }
    }

    /**
     * Each show value is queued as its own command, so toggles made while detached replay in
     * order.
     */
    inner class ShowPreloadDialogCommand(val show: Boolean) :
        ViewCommand<AutoSyncFeatureMvpView>(
            "showPreloadDialog",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: AutoSyncFeatureMvpView) {
            view.showPreloadDialog(show)
        }
    }

    inner class ShowAppRaterCommand :
        ViewCommand<AutoSyncFeatureMvpView>(
            "showAppRater",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: AutoSyncFeatureMvpView) {
            view.showAppRater()
        }
    }


}
