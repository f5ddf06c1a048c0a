/*
 * Sits between the presenter and its views. Each call is wrapped in a command, passed to the
 * command queue's beforeApply, run on every attached view, then passed to afterApply. The queue's
 * strategy decides which commands stay, so a view that attaches later can have them replayed.
 */
package tr.com.sysabex.ui.main.recognition.album

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

import tr.com.sysabex.data.ui.PersonalAlbumItemVo

class `PersonalAlbumsMvpView$$State`: MvpViewState<PersonalAlbumsMvpView>(), PersonalAlbumsMvpView {
    override fun onItemsReceived(items: MutableList<PersonalAlbumItemVo>) {
        val viewCommand = OnItemsReceivedCommand(items)
        mViewCommands.beforeApply(viewCommand)
        // With no views attached, the method returns after beforeApply; the command stays queued
        // and is applied when a view attaches, and a one-execution command is dropped only by
        // afterApply after it has run.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.onItemsReceived(items)
        }
        mViewCommands.afterApply(viewCommand)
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

    /**
     * Add-to-end: each received list is appended to the queue and kept, so a view that attaches
     * later replays every list in order.
     */
    inner class OnItemsReceivedCommand(val items: MutableList<PersonalAlbumItemVo>) : ViewCommand<PersonalAlbumsMvpView>("onItemsReceived", AddToEndStrategy::class.java) {
        override fun apply(view: PersonalAlbumsMvpView) {
            view.onItemsReceived(items)
        }
    }

    /**
     * One-execution: the error is shown once and then removed from the queue, so it is not
     * replayed on reattach.
     */
    inner class ShowErrorCommand(val throwable: Throwable) : ViewCommand<PersonalAlbumsMvpView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PersonalAlbumsMvpView) {
            view.showError(throwable)
        }
    }

    inner class ShowPreloadDialogCommand(val show: Boolean) : ViewCommand<PersonalAlbumsMvpView>("showPreloadDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PersonalAlbumsMvpView) {
            view.showPreloadDialog(show)
        }
    }

    inner class ShowAppRaterCommand : ViewCommand<PersonalAlbumsMvpView>("showAppRater", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PersonalAlbumsMvpView) {
            view.showAppRater()
        }
    }
}
