/*
 * Keeps the photo picker's presenter calls for its views and passes them on. Each view method
 * wraps its arguments in a matching inner command and records it in mViewCommands. It then calls
 * the same method on every attached view and, only if there was one, reports the command as
 * applied. Each command uses OneExecutionStateStrategy. A call made while no view is attached
 * stays queued, and its apply replays it once on the next view to attach. A command that has been
 * delivered is not replayed to later views.
 */
package tr.com.sysabex.ui.instapick.select.photos

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

import tr.com.sysabex.data.ui.MediaItemVo

class `InstagramSelectPhotosMvpView$$State` : MvpViewState<InstagramSelectPhotosMvpView>(),
    InstagramSelectPhotosMvpView {

    /**
     * Keeps the three arguments of one updateAdapter call so that apply can replay them unchanged.
     * The "updateAdapter" tag names the command in the queue.
     */
    inner class UpdateAdapterCommand(val items: MutableList<MediaItemVo>, val clearItems: Boolean, val hasNextPage: Boolean) :
        ViewCommand<InstagramSelectPhotosMvpView>("updateAdapter", OneExecutionStateStrategy::class.java) {
        override fun apply(view: InstagramSelectPhotosMvpView) = view.updateAdapter(items, clearItems, hasNextPage)
    }

    override fun updateAdapter(items: MutableList<MediaItemVo>, clearItems: Boolean, hasNextPage: Boolean) {
        val command = UpdateAdapterCommand(items, clearItems, hasNextPage)
        // The command is recorded before any view is called. When mViews is empty, it waits in the
        // queue for the next attach instead of being lost.
        mViewCommands.beforeApply(command)

        if (!mViews.isNullOrEmpty()) {
            mViews.forEach { it.updateAdapter(items, clearItems, hasNextPage) }
            // This is reached only when at least one view received the call. Under the
            // one-execution strategy, the command then leaves the queue so it is not shown twice.
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Replays the refreshing flag. Two calls made with no view attached, true then false, both
     * stay queued and arrive in that order.
     */
    inner class ShowSwipeRefreshCommand(val isRefreshing: Boolean) :
        ViewCommand<InstagramSelectPhotosMvpView>("showSwipeRefresh", OneExecutionStateStrategy::class.java) {
        override fun apply(view: InstagramSelectPhotosMvpView) = view.showSwipeRefresh(isRefreshing)
    }

    override fun showSwipeRefresh(isRefreshing: Boolean) {
        val command = ShowSwipeRefreshCommand(isRefreshing)
        mViewCommands.beforeApply(command)

        if (!mViews.isNullOrEmpty()) {
            mViews.forEach { it.showSwipeRefresh(isRefreshing) }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Holds the throwable itself, so a queued error reaches the next view as the same object.
     */
    inner class ShowErrorCommand(val throwable: Throwable) :
        ViewCommand<InstagramSelectPhotosMvpView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: InstagramSelectPhotosMvpView) = view.showError(throwable)

    }

    override fun showError(throwable: Throwable) {
        val command = ShowErrorCommand(throwable)
        mViewCommands.beforeApply(command)

        if (!mViews.isNullOrEmpty()) {
            mViews.forEach { it.showError(throwable) }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Replays the show or hide request for the preload dialog with its flag.
     */
    inner class ShowPreloadDialogCommand(val show: Boolean) :
        ViewCommand<InstagramSelectPhotosMvpView>("showPreloadDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: InstagramSelectPhotosMvpView) = view.showPreloadDialog(show)

    }

    override fun showPreloadDialog(show: Boolean) {
        val command = ShowPreloadDialogCommand(show)
        mViewCommands.beforeApply(command)

        if (!mViews.isNullOrEmpty()) {
            mViews.forEach { it.showPreloadDialog(show) }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Has no arguments, so each showAppRater call queues its own empty command.
     */
    inner class ShowAppRaterCommand : ViewCommand<InstagramSelectPhotosMvpView>("showAppRater", OneExecutionStateStrategy::class.java) {
        override fun apply(view: InstagramSelectPhotosMvpView) = view.showAppRater()
    }

    override fun showAppRater() {
        val command = ShowAppRaterCommand()
        mViewCommands.beforeApply(command)

        if (!mViews.isNullOrEmpty()) {
            mViews.forEach { it.showAppRater() }
            mViewCommands.afterApply(command)
        }
    }
}
