/*
 * Stands between the presenter and the attached views. Each view method wraps its arguments in a
 * command, records it in the command queue, forwards the call to every attached view, and then
 * tells the queue the command was applied. All commands use a one-execution strategy. A call made
 * while no view is attached stays queued, is delivered once to the next view that attaches, and is
 * then dropped.
 */
package tr.com.sysabex.ui.settings.photos

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

class `InstagramAuthorizationMvpView$$State` : MvpViewState<InstagramAuthorizationMvpView>(), InstagramAuthorizationMvpView {

    override fun loadUrl(url: String) {
        val command = LoadUrlCommand(url)
        mViewCommands.beforeApply(command)

        // With no view attached, this returns before afterApply and leaves the command queued for
        // replay. Every method below repeats this pattern.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.loadUrl(url)
        }

        // Under the one-execution strategy this removes the command, so a reattached view does not
        // load the URL a second time.
        mViewCommands.afterApply(command)
    }

    override fun connectSuccessful() {
        val command = ConnectSuccessfulCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.connectSuccessful()
        }

        mViewCommands.afterApply(command)
    }

    override fun showError(throwable: Throwable) {
        val command = ShowErrorCommand(throwable)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showError(throwable)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * This and showAppRater are not declared in the view interface's own body, so they come from
     * its base view. They get the same queue handling.
     */
    override fun showPreloadDialog(show: Boolean) {
        val command = ShowPreloadDialogCommand(show)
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
        val command = ShowAppRaterCommand()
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
     * Keeps the arguments so a queued call can be replayed later, and apply repeats the view call.
     * The string is the command's tag.
     */
    inner class LoadUrlCommand internal constructor(val url: String) : ViewCommand<InstagramAuthorizationMvpView>("loadUrl", OneExecutionStateStrategy::class.java) {
        override fun apply(view: InstagramAuthorizationMvpView) {
            view.loadUrl(url)
        }
    }

    inner class ConnectSuccessfulCommand internal constructor() : ViewCommand<InstagramAuthorizationMvpView>("connectSuccessful", OneExecutionStateStrategy::class.java) {
        override fun apply(view: InstagramAuthorizationMvpView) {
            view.connectSuccessful()
        }
    }

    inner class ShowErrorCommand internal constructor(val throwable: Throwable) : ViewCommand<InstagramAuthorizationMvpView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: InstagramAuthorizationMvpView) {
            view.showError(throwable)
        }
    }

    inner class ShowPreloadDialogCommand internal constructor(val show: Boolean) : ViewCommand<InstagramAuthorizationMvpView>("showPreloadDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: InstagramAuthorizationMvpView) {
            view.showPreloadDialog(show)
        }
    }

    inner class ShowAppRaterCommand internal constructor() : ViewCommand<InstagramAuthorizationMvpView>("showAppRater", OneExecutionStateStrategy::class.java) {
        override fun apply(view: InstagramAuthorizationMvpView) {
            view.showAppRater()
        }
    }
}
