/*
 * Relays each call of the backup-contacts view interface to every attached view while keeping it
 * as a command in mViewCommands, so the view state can replay it. Every method builds its command
 * object and hands it to beforeApply. It then calls the same method on each view in mViews, and
 * calls afterApply only if at least one view received it. All six commands use
 * OneExecutionStateStrategy, under which Moxy queues a command in beforeApply and drops it in
 * afterApply, so a call made while no view is attached waits until a view attaches and is
 * delivered once.
 */
package tr.com.sysabex.ui.contacts

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

/**
 * Stands in for the real view inside the presenter: callers invoke view methods on this object
 * rather than on a fragment directly.
 */
class `BaseBackupContactsMvpView$$State` : MvpViewState<BaseBackupContactsMvpView>(),
    BaseBackupContactsMvpView {



    /**
     * The throwable is held by the command, so a later replay shows the same error object.
     */
    override fun showError(throwable: Throwable) {
        val command = ShowErrorCommand(throwable)
        mViewCommands.beforeApply(command)

        // A null or empty mViews skips both the loop and afterApply, which leaves the command
        // queued.
        mViews?.let { views ->
            if(views.isNotEmpty()) {
                for (view in views) {
                    view.showError(throwable)
                }
                // Runs once after the whole loop, not once per view, so a single delivered call
                // removes the command for all views.
                mViewCommands.afterApply(command)
            }
        }
    }


    override fun showPreloadDialog(show: Boolean) {
        val command = ShowPreloadDialogCommand(show)
        mViewCommands.beforeApply(command)

        mViews?.let { views ->
            if(views.isNotEmpty()) {
                for (view in views) {
                    view.showPreloadDialog(show)
                }
                mViewCommands.afterApply(command)
            }
        }
    }


    override fun showAppRater() {
        val command = ShowAppRaterCommand()
        mViewCommands.beforeApply(command)

        mViews?.let { views ->
            if(views.isNotEmpty()) {
                for (view in views) {
                    view.showAppRater()
                }
                mViewCommands.afterApply(command)
            }
        }
    }


    /**
     * The outcome flag travels inside the command, so a false sent while detached is replayed as
     * false.
     */
    override fun sendDeleteBackupAnalytics(isSuccessful: Boolean) {
        val command = SendDeleteBackupAnalyticsCommand(isSuccessful)
        mViewCommands.beforeApply(command)

        mViews?.let { views ->
            if(views.isNotEmpty()) {
                for (view in views) {
                    view.sendDeleteBackupAnalytics(isSuccessful)
                }
                mViewCommands.afterApply(command)
            }
        }
    }

    override fun backupDeleted() {
        val command = BackupDeletedCommand()
        mViewCommands.beforeApply(command)

        mViews?.let { views ->
            if(views.isNotEmpty()) {
                for (view in views) {
                    view.backupDeleted()
                }
                mViewCommands.afterApply(command)
            }
        }
    }



    override fun allContactsDeleted() {
        val command = AllContactsDeletedCommand()
        mViewCommands.beforeApply(command)

        mViews?.let { views ->
            if(views.isNotEmpty()) {
                for (view in views) {
                    view.allContactsDeleted()
                }
                mViewCommands.afterApply(command)
            }
        }
    }



    /**
     * The strategy calls apply on replay, and apply repeats the same view call with the captured
     * argument.
     */
    inner class ShowErrorCommand(val throwable: Throwable) :
        ViewCommand<BaseBackupContactsMvpView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: BaseBackupContactsMvpView) {
            view.showError(throwable)
        }
    }



    inner class ShowPreloadDialogCommand(val show: Boolean) :
        ViewCommand<BaseBackupContactsMvpView>("showPreloadDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(view: BaseBackupContactsMvpView) {
            view.showPreloadDialog(show)
        }
    }



    inner class ShowAppRaterCommand :
        ViewCommand<BaseBackupContactsMvpView>("showAppRater", OneExecutionStateStrategy::class.java) {

        override fun apply(view: BaseBackupContactsMvpView) {
            view.showAppRater()
        }
    }



    inner class SendDeleteBackupAnalyticsCommand(val isSuccessful: Boolean) :
        ViewCommand<BaseBackupContactsMvpView>("sendDeleteBackupAnalytics", OneExecutionStateStrategy::class.java) {

        override fun apply(view: BaseBackupContactsMvpView) {
            view.sendDeleteBackupAnalytics(isSuccessful)
        }
    }

    inner class BackupDeletedCommand :
        ViewCommand<BaseBackupContactsMvpView>("backupDeleted", OneExecutionStateStrategy::class.java) {

        override fun apply(view: BaseBackupContactsMvpView) {
            view.backupDeleted()
        }
    }


    inner class AllContactsDeletedCommand :
        ViewCommand<BaseBackupContactsMvpView>("allContactsDeleted", OneExecutionStateStrategy::class.java) {

        override fun apply(view: BaseBackupContactsMvpView) {
            view.allContactsDeleted()
        }
    }
}
