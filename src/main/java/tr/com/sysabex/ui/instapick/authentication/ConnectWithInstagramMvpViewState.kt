/*
 * Sits between the presenter and the attached views. Each view method builds a command, hands it
 * to the command queue, forwards the call to every attached view, and then reports the command as
 * applied. Every command here uses the one-execution strategy, so a call made while no view is
 * attached stays queued until a view attaches, and it is dropped once applied. Besides the
 * screen's own call, it covers showError, showPreloadDialog and showAppRater from the base view.
 */
package tr.com.sysabex.ui.instapick.authentication

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

class `ConnectWithInstagramMvpView$$State` : MvpViewState<ConnectWithInstagramMvpView>(), ConnectWithInstagramMvpView { override fun showInstaPickPhotosSelectScreen() {
        val command = ShowInstaPickPhotosSelectScreenCommand()

        mViewCommands.beforeApply(command)
        // If the view set is null or empty, both the call and afterApply are skipped, so the
        // command stays queued for the next view.
        mViews?.takeIf { it.isNotEmpty() }?.apply {
            forEach { it.showInstaPickPhotosSelectScreen() }
            mViewCommands.afterApply(command)
        }
    }

    inner class ShowInstaPickPhotosSelectScreenCommand : ViewCommand<ConnectWithInstagramMvpView>("showInstaPickPhotosSelectScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ConnectWithInstagramMvpView) {
            mvpView.showInstaPickPhotosSelectScreen()
        }
    }

    override fun showError(throwable: Throwable) {
        val command = ShowErrorCommand(throwable)

        mViewCommands.beforeApply(command)
        mViews?.takeIf { it.isNotEmpty() }?.apply {
            forEach { it.showError(throwable) }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * The throwable is kept in the command, so a queued error is shown later with the same cause.
     */
    inner class ShowErrorCommand(val throwable: Throwable) : ViewCommand<ConnectWithInstagramMvpView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ConnectWithInstagramMvpView) {
            mvpView.showError(throwable)
        }
    }

    override fun showPreloadDialog(show: Boolean) {
        val command = ShowPreloadDialogCommand(show)

        mViewCommands.beforeApply(command)
        mViews?.takeIf { it.isNotEmpty() }?.apply {
            forEach { it.showPreloadDialog(show) }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * The flag travels with the command, so a call queued without a view still shows or hides the
     * preload dialog as requested.
     */
    inner class ShowPreloadDialogCommand(val show: Boolean) : ViewCommand<ConnectWithInstagramMvpView>("showPreloadDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ConnectWithInstagramMvpView) {
            mvpView.showPreloadDialog(show)
        }
    }

    override fun showAppRater() {
        val command = ShowAppRaterCommand()

        mViewCommands.beforeApply(command)
        mViews?.takeIf { it.isNotEmpty() }?.apply {
            forEach { it.showAppRater() }
            mViewCommands.afterApply(command)
        }
    }

    inner class ShowAppRaterCommand : ViewCommand<ConnectWithInstagramMvpView>("showAppRater", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ConnectWithInstagramMvpView) {
            mvpView.showAppRater()
        }
    }
}
