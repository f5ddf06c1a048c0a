/*
 * Queues and forwards the contacts sync result view's calls to every attached view. Each method
 * wraps its arguments in a command, records it with mViewCommands.beforeApply, calls the same
 * method on each view in mViews, then calls afterApply. All four commands use
 * OneExecutionStateStrategy. Under that strategy, a command issued while no view is attached is
 * kept and run once when a view attaches, and a command that has reached the views is dropped.
 */
package tr.com.sysabex.ui.contacts.result

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

class `ContactsSyncResultMvpView$$State` : MvpViewState<ContactsSyncResultMvpView>(), ContactsSyncResultMvpView {

    /**
     * Holds the period so that the same call can be replayed on a view that attaches after the
     * call was made.
     */
    inner class UpdateContactsAutoBackupPeriodCommand(val period: Int) : ViewCommand<ContactsSyncResultMvpView>(
        "updateContactsAutoBackupPeriod", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ContactsSyncResultMvpView) {
            view.updateContactsAutoBackupPeriod(period)
        }
    }

    override fun updateContactsAutoBackupPeriod(period: Int) {
        val command = UpdateContactsAutoBackupPeriodCommand(period)
        // beforeApply comes first so that the command is recorded even when no view is attached
        // yet.
        mViewCommands.beforeApply(command)
        val views = mViews
        // Returning here skips afterApply, which leaves the command queued for the next view that
        // attaches.
        if (views == null || views.isEmpty()) {
            return
        }
        for (v in mViews!!) {
            v.updateContactsAutoBackupPeriod(period)
        }
        // afterApply lets the strategy drop the command now that the attached views have received
        // it.
        mViewCommands.afterApply(command)
    }

    inner class ShowErrorCommand(val throwable: Throwable) : ViewCommand<ContactsSyncResultMvpView>(
        "showError", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ContactsSyncResultMvpView) {
            view.showError(throwable)
        }
    }

    /**
     * The throwable is passed on unchanged.
     */
    override fun showError(e: Throwable) {
        val command =
            ShowErrorCommand(e)
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) {
            return
        }
        for (v in mViews!!) {
            v.showError(e)
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowPreloadDialogCommand(val show: Boolean) : ViewCommand<ContactsSyncResultMvpView>(
        "showPreloadDialog", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ContactsSyncResultMvpView) {
            view.showPreloadDialog(show)
        }
    }

    override fun showPreloadDialog(show: Boolean) {
        val command =
            ShowPreloadDialogCommand(show)
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) {
            return
        }
        for (v in mViews!!) {
            v.showPreloadDialog(show)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Carries no arguments, so replaying it only repeats the call.
     */
    inner class ShowAppRaterCommand : ViewCommand<ContactsSyncResultMvpView>(
        "showAppRater", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ContactsSyncResultMvpView) {
            view.showAppRater()
        }
    }

    override fun showAppRater() {
        val command =
            ShowAppRaterCommand()
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) {
            return
        }
        for (v in mViews!!) {
            v.showAppRater()
        }
        mViewCommands.afterApply(command)
    }
}
