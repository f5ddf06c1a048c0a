/*
 * Routes each call on the history view contract to every attached view, with Moxy's command queue
 * holding calls made while no view is attached. Every method wraps its arguments in a command and
 * passes it to the queue's beforeApply. It then either returns early when no view is attached, or
 * calls the same method on each view and then calls afterApply. All commands use the one-execution
 * strategy. A call made while detached stays queued and is later replayed through the command's
 * apply, while a call that reached views is dropped from the queue.
 */
package tr.com.sysabex.ui.contacts.history

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

import tr.com.sysabex.data.ui.contacts.BackupHistoryItemVo

class `BackupHistoryMvpView$$State` : MvpViewState<BackupHistoryMvpView>(), BackupHistoryMvpView {
    /**
     * Keeps the list reference so that a queued update can be replayed on a view that attaches
     * later.
     */
    inner class UpdateAdapterCommand (val items: MutableList<BackupHistoryItemVo>) : ViewCommand<BackupHistoryMvpView>("updateAdapter", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BackupHistoryMvpView) = view.updateAdapter(items)
    }

    override fun updateAdapter(items: MutableList<BackupHistoryItemVo>) {
        val command = UpdateAdapterCommand(items)
        // Must come before the view check, because this is what queues the command when no view is
        // present.
        mViewCommands.beforeApply(command)

        // Returning here skips afterApply and leaves the command queued. For example, an update
        // issued while the screen is being recreated reaches the new view when it attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.updateAdapter(items)
        }

        // Runs only after at least one view got the call, and removes the one-execution command so
        // it is not replayed on reattach.
        mViewCommands.afterApply(command)
    }


    inner class AllContactsDeletedCommand : ViewCommand<BackupHistoryMvpView>("allContactsDeleted", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BackupHistoryMvpView) = view.allContactsDeleted()
    }

    override fun allContactsDeleted() {
        val command = AllContactsDeletedCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.allContactsDeleted()
        }

        mViewCommands.afterApply(command)
    }


    inner class BackupDeletedCommand : ViewCommand<BackupHistoryMvpView>("backupDeleted", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BackupHistoryMvpView) = view.backupDeleted()
    }

    override fun backupDeleted() {
        val command = BackupDeletedCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.backupDeleted()
        }

        mViewCommands.afterApply(command)
    }


    /**
     * The flag is stored in the command, so a delayed delivery reports the outcome as it was at
     * call time.
     */
    inner class SendDeleteBackupAnalyticsCommand(val isSuccessful: Boolean) : ViewCommand<BackupHistoryMvpView>("sendDeleteBackupAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BackupHistoryMvpView) {
            view.sendDeleteBackupAnalytics(isSuccessful)
        }
    }

    override fun sendDeleteBackupAnalytics(isSuccessful: Boolean) {
        val command = SendDeleteBackupAnalyticsCommand(isSuccessful)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.sendDeleteBackupAnalytics(isSuccessful)
        }

        mViewCommands.afterApply(command)
    }


    inner class ShowErrorCommand(val throwable: Throwable) : ViewCommand<BackupHistoryMvpView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BackupHistoryMvpView) {
            view.showError(throwable)
        }
    }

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


    /**
     * Showing and hiding share this command type, and each call is queued separately. With no view
     * attached, a true then false pair is replayed in that order.
     */
    inner class ShowPreloadDialogCommand(val show: Boolean) : ViewCommand<BackupHistoryMvpView>("showPreloadDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BackupHistoryMvpView) {
            view.showPreloadDialog(show)
        }
    }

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

    inner class ShowAppRaterCommand : ViewCommand<BackupHistoryMvpView>("showAppRater", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BackupHistoryMvpView) {
            view.showAppRater()
        }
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
}
