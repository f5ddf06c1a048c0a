/*
 * Moxy view state for ContactsSyncMvpView. Presenters call it as if it were the view. Each call is
 * wrapped in a command object, recorded in mViewCommands, then forwarded to every attached view.
 * The strategy passed to each command decides how the queue keeps it. With
 * OneExecutionStateStrategy, a command is added on beforeApply and dropped on afterApply, so it
 * lasts only until at least one view has received it. Every override follows the same order of
 * beforeApply, dispatch and afterApply. Each inner command class replays one view method with the
 * arguments it captured.
 */
package tr.com.sysabex.ui.contacts

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import tr.com.sysabex.contacts.ContactSyncStatus
import tr.com.sysabex.data.ui.ContactsSyncVo
import tr.com.sysabex.util.moxy.AddToStartOneExecutionStrategy

class `ContactsSyncMvpView$$State` : MvpViewState<ContactsSyncMvpView>(), ContactsSyncMvpView {
    override fun updateProgress(progress: Int) {
        val command = UpdateProgressCommand(progress)
        // beforeApply runs before the empty-views check, so the command is queued even when no
        // view is attached.
        mViewCommands.beforeApply(command)
        // Returning here skips afterApply, so the command stays queued and is replayed when a view
        // attaches. For example, updateProgress(40) called while the screen is detached reaches
        // the view once it reattaches.
        if (mViews == null || mViews.isEmpty()) return
        // The call goes to every attached view, not just the first one.
        for (view in mViews) {
            view.updateProgress(progress)
        }
        // afterApply lets the strategy remove the command now that the views have seen it, so a
        // later attach does not replay it.
        mViewCommands.afterApply(command)
    }

    override fun setBackingUpState(isBackupInProgress: Boolean) {
        // Follows the same queue-then-dispatch pattern as updateProgress; a flag sent while
        // detached is delivered once on attach and then removed.
        val command = SetBackingUpStateCommand(isBackupInProgress)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.setBackingUpState(isBackupInProgress)
        }
        mViewCommands.afterApply(command)
    }

    override fun setContactsSyncInfo(contactsSyncVo: ContactsSyncVo) {
        // The command keeps the ContactsSyncVo reference itself, without copying it, until a view
        // receives it.
        val command = SetContactsSyncInfoCommand(contactsSyncVo)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.setContactsSyncInfo(contactsSyncVo)
        }
        mViewCommands.afterApply(command)
    }

    override fun setProgressVisible(progressVisible: Boolean) {
        // Visibility changes made while detached are each queued separately and replayed in call
        // order, not merged into the latest value.
        val command = SetProgressVisibleCommand(progressVisible)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.setProgressVisible(progressVisible)
        }
        mViewCommands.afterApply(command)
    }

    override fun setContactsSyncStatus(contactSyncStatus: ContactSyncStatus) {
        // The ContactSyncStatus value is held in the command until delivery, following the same
        // pattern as the other calls.
        val command = SetContactsSyncStatusCommand(contactSyncStatus)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.setContactsSyncStatus(contactSyncStatus)
        }
        mViewCommands.afterApply(command)
    }

    override fun setRestoringState(isRestoringState: Boolean) {
        // Same pattern: stored on beforeApply, and removed only after at least one view has
        // applied it.
        val command = SetRestoringStateCommand(isRestoringState)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.setRestoringState(isRestoringState)
        }
        mViewCommands.afterApply(command)
    }

    override fun setHasContacts(hasContacts: Boolean) {
        // A hasContacts value set before any view attaches is kept and applied on the first
        // attach.
        val command = SetHasContactsCommand(hasContacts)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.setHasContacts(hasContacts)
        }
        mViewCommands.afterApply(command)
    }

    override fun setDeleteDuplicateFeatureAllowed() {
        // Unlike the other calls, this command uses AddToStartOneExecutionStrategy, matching the
        // annotation in ContactsSyncMvpView, so that class governs where it sits in the queue.
        val command = SetDeleteDuplicateFeatureAllowedCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.setDeleteDuplicateFeatureAllowed()
        }
        mViewCommands.afterApply(command)
    }

    override fun sendContactsSyncAnalytics(isSuccessful: Boolean, isRestore: Boolean) {
        // Analytics also go through the queue. If no view is attached, the event is held and sent
        // when one attaches. If several views are attached, it is sent once per view.
        val command = SendContactsSyncAnalyticsCommand(isSuccessful, isRestore)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.sendContactsSyncAnalytics(isSuccessful, isRestore)
        }
        mViewCommands.afterApply(command)
    }

    override fun showNoAnyContactDialog() {
        // The dialog request waits in the queue when detached, so the dialog can appear later when
        // a view attaches.
        val command = ShowNoAnyContactDialogCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showNoAnyContactDialog()
        }
        mViewCommands.afterApply(command)
    }

    override fun showDeleteDuplicateBecomePremiumDialog() {
        // Handled like the other dialog calls: the command is queued until delivered, then
        // dropped.
        val command = ShowDeleteDuplicateBecomePremiumDialogCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showDeleteDuplicateBecomePremiumDialog()
        }
        mViewCommands.afterApply(command)
    }

    override fun showSyncResultScreen(isSyncSuccessful: Boolean, totalContacts: Int?) {
        // totalContacts may be null; the command stores the null and passes it through unchanged.
        val command = ShowSyncResultScreenCommand(isSyncSuccessful, totalContacts)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showSyncResultScreen(isSyncSuccessful, totalContacts)
        }
        mViewCommands.afterApply(command)
    }

    override fun showRestoreSuccessfulScreen(contactsCount: Int) {
        // contactsCount is captured in the command, so a replay shows the count from the original
        // call.
        val command = ShowRestoreSuccessfulScreenCommand(contactsCount)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showRestoreSuccessfulScreen(contactsCount)
        }
        mViewCommands.afterApply(command)
    }

    override fun updateWidgetAfterBackup() {
        // Has no arguments, yet it is still queued while detached and runs once on attach.
        val command = UpdateWidgetAfterBackupCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.updateWidgetAfterBackup()
        }
        mViewCommands.afterApply(command)
    }

    override fun updateContactsAutoBackupPeriod(period: Int) {
        // Reached from BaseContactsSyncAutoBackupPresenter.saveContactsAutoBackupType through
        // viewState, after a changed backup type has been saved.
        val command = UpdateContactsAutoBackupPeriodCommand(period)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.updateContactsAutoBackupPeriod(period)
        }
        mViewCommands.afterApply(command)
    }

    override fun showError(e: Throwable) {
        // The Throwable is kept in the command until a view receives it.
        val command = ShowErrorCommand(e)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showError(e)
        }
        mViewCommands.afterApply(command)
    }

    override fun showPreloadDialog(show: Boolean) {
        // Show and hide requests are queued as separate commands, so a detached true followed by
        // false replays both, in order.
        val command = ShowPreloadDialogCommand(show)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showPreloadDialog(show)
        }
        mViewCommands.afterApply(command)
    }

    override fun showAppRater() {
        // Same one-execution handling as the other calls.
        val command = ShowAppRaterCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showAppRater()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Each command's first constructor argument is the tag naming the view method, and the second
     * picks the strategy class mViewCommands uses. apply is what a replay calls on an attached
     * view.
     */
    inner class ShowAppRaterCommand : ViewCommand<ContactsSyncMvpView>("showAppRater", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsSyncMvpView) {
            view.showAppRater()
        }
    }

    inner class ShowPreloadDialogCommand(
        val show: Boolean
    ) : ViewCommand<ContactsSyncMvpView>("showPreloadDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsSyncMvpView) {
            view.showPreloadDialog(show)
        }
    }

    /**
     * The field is named throwable, while the override's parameter is e; both refer to the same
     * object.
     */
    inner class ShowErrorCommand(
        val throwable: Throwable
    ) : ViewCommand<ContactsSyncMvpView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsSyncMvpView) {
            view.showError(throwable)
        }
    }

    inner class UpdateContactsAutoBackupPeriodCommand(
        val period: Int
    ) : ViewCommand<ContactsSyncMvpView>("updateContactsAutoBackupPeriod", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsSyncMvpView) {
            view.updateContactsAutoBackupPeriod(period)
        }
    }

    inner class UpdateWidgetAfterBackupCommand : ViewCommand<ContactsSyncMvpView>("updateWidgetAfterBackup", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsSyncMvpView) {
            view.updateWidgetAfterBackup()
        }
    }

    inner class ShowRestoreSuccessfulScreenCommand(
        val contactsCount: Int
    ) : ViewCommand<ContactsSyncMvpView>("showRestoreSuccessfulScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsSyncMvpView) {
            view.showRestoreSuccessfulScreen(contactsCount)
        }
    }

    /**
     * totalContacts is nullable, matching the default null on the view interface method.
     */
    inner class ShowSyncResultScreenCommand(
        val isSyncSuccessful: Boolean,
        val totalContacts: Int?
    ) : ViewCommand<ContactsSyncMvpView>("showSyncResultScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsSyncMvpView) {
            view.showSyncResultScreen(isSyncSuccessful, totalContacts)
        }
    }

    inner class ShowDeleteDuplicateBecomePremiumDialogCommand : ViewCommand<ContactsSyncMvpView>("showDeleteDuplicateBecomePremiumDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsSyncMvpView) {
            view.showDeleteDuplicateBecomePremiumDialog()
        }
    }

    inner class ShowNoAnyContactDialogCommand : ViewCommand<ContactsSyncMvpView>("showNoAnyContactDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsSyncMvpView) {
            view.showNoAnyContactDialog()
        }
    }

    inner class SendContactsSyncAnalyticsCommand(
        val isSuccessful: Boolean,
        val isRestore: Boolean
    ) : ViewCommand<ContactsSyncMvpView>("sendContactsSyncAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsSyncMvpView) {
            view.sendContactsSyncAnalytics(isSuccessful, isRestore)
        }
    }

    /**
     * This strategy must stay in step with the StateStrategyType on
     * setDeleteDuplicateFeatureAllowed in ContactsSyncMvpView.
     */
    inner class SetDeleteDuplicateFeatureAllowedCommand : ViewCommand<ContactsSyncMvpView>("setDeleteDuplicateFeatureAllowed", AddToStartOneExecutionStrategy::class.java) {
        override fun apply(view: ContactsSyncMvpView) {
            view.setDeleteDuplicateFeatureAllowed()
        }
    }

    inner class SetHasContactsCommand(
        val hasContacts: Boolean
    ) : ViewCommand<ContactsSyncMvpView>("setHasContacts", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsSyncMvpView) {
            view.setHasContacts(hasContacts)
        }
    }

    inner class SetRestoringStateCommand(
        val isRestoringState: Boolean
    ) : ViewCommand<ContactsSyncMvpView>("setRestoringState", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsSyncMvpView) {
            view.setRestoringState(isRestoringState)
        }
    }

    inner class SetContactsSyncStatusCommand(
        val contactSyncStatus: ContactSyncStatus
    ) : ViewCommand<ContactsSyncMvpView>("setContactsSyncStatus", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsSyncMvpView) {
            view.setContactsSyncStatus(contactSyncStatus)
        }
    }

    inner class SetProgressVisibleCommand(
        val progressVisible: Boolean
    ) : ViewCommand<ContactsSyncMvpView>("setProgressVisible", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsSyncMvpView) {
            view.setProgressVisible(progressVisible)
        }
    }

    inner class SetContactsSyncInfoCommand(
        val contactsSyncVo: ContactsSyncVo
    ) : ViewCommand<ContactsSyncMvpView>("setContactsSyncInfo", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsSyncMvpView) {
            view.setContactsSyncInfo(contactsSyncVo)
        }
    }

    inner class SetBackingUpStateCommand(
        val isBackupInProgress: Boolean
    ) : ViewCommand<ContactsSyncMvpView>("setBackingUpState", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsSyncMvpView) {
            view.setBackingUpState(isBackupInProgress)
        }
    }

    /**
     * Holds the Int progress value captured at call time, for replay.
     */
    inner class UpdateProgressCommand(
        val progress: Int
    ) : ViewCommand<ContactsSyncMvpView>("updateProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsSyncMvpView) {
            view.updateProgress(progress)
        }
    }
}
