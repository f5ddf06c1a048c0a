/*
 * Stands between NewInstaPickAnalysisPresenter and its views. Each view call is wrapped as a
 * command, recorded in mViewCommands and then run on every attached view. All six commands use
 * OneExecutionStateStrategy, so a command that has run on attached views is dropped from the queue
 * afterwards. A command issued while no view is attached is kept and replayed when a view
 * attaches. Each command class only stores the call's arguments and repeats the call in apply.
 */
package tr.com.sysabex.ui.instapick

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import tr.com.sysabex.common.mvp.*
import tr.com.sysabex.common.mvp.BaseMvpView

class `NewInstaPickAnalysisMvpView$$State` : MvpViewState<NewInstaPickAnalysisMvpView>(), NewInstaPickAnalysisMvpView {

    override fun showInstaPickPurchaseDialog() {
        val viewCommand = ShowInstaPickPurchaseDialogCommand()
        // Recorded before any view runs it, so the command is kept even when no view is attached.
        mViewCommands.beforeApply(viewCommand)

        // With no attached view the method returns before afterApply, which leaves the command
        // queued for the next view that attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showInstaPickPurchaseDialog()
        }

        // For this strategy afterApply removes the command again, so a dialog shown once is not
        // shown a second time on reattach.
        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Has no arguments to keep; apply just repeats the call on the given view.
     */
    inner class ShowInstaPickPurchaseDialogCommand() :
        ViewCommand<NewInstaPickAnalysisMvpView>("showInstaPickPurchaseDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: NewInstaPickAnalysisMvpView) {
            mvpView.showInstaPickPurchaseDialog()
        }
    }

    /**
     * Both arguments are captured in the command, so a replayed dialog gets the same username,
     * which may be null, and the same connection flag.
     */
    override fun showInstagramConnectDialog(instagramUsername: String?, isInstagramAccountConnected: Boolean) {
        val viewCommand = ShowInstagramConnectDialogCommand(instagramUsername, isInstagramAccountConnected)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showInstagramConnectDialog(instagramUsername, isInstagramAccountConnected)
        }

        mViewCommands.afterApply(viewCommand)
    }

    inner class ShowInstagramConnectDialogCommand(val instagramUsername: String?, val isInstagramAccountConnected: Boolean) :
        ViewCommand<NewInstaPickAnalysisMvpView>("showInstagramConnectDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: NewInstaPickAnalysisMvpView) {
            mvpView.showInstagramConnectDialog(instagramUsername, isInstagramAccountConnected)
        }
    }

    override fun showSelectPhotosScreenForInstaPick() {
        val viewCommand = ShowSelectPhotosScreenForInstaPickCommand()
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showSelectPhotosScreenForInstaPick()
        }

        mViewCommands.afterApply(viewCommand)
    }

    inner class ShowSelectPhotosScreenForInstaPickCommand() :
        ViewCommand<NewInstaPickAnalysisMvpView>("showSelectPhotosScreenForInstaPick", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: NewInstaPickAnalysisMvpView) {
            mvpView.showSelectPhotosScreenForInstaPick()
        }
    }

    /**
     * Showing and hiding are separate commands under the same strategy; if both are issued while
     * detached, both stay queued and replay in the order they were issued.
     */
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

    inner class ShowPreloadDialogCommand(val show: Boolean) :
        ViewCommand<NewInstaPickAnalysisMvpView>("showPreloadDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: NewInstaPickAnalysisMvpView) {
            mvpView.showPreloadDialog(show)
        }
    }

    /**
     * The command holds the throwable until it has run on a view.
     */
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
        ViewCommand<NewInstaPickAnalysisMvpView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: NewInstaPickAnalysisMvpView) {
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
        ViewCommand<NewInstaPickAnalysisMvpView>("showAppRater", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: NewInstaPickAnalysisMvpView) {
            mvpView.showAppRater()
        }
    }
}
