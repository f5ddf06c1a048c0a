/*
 * Sits between the presenter and its views. Every call is wrapped in a command and recorded with
 * beforeApply, then forwarded to each attached view and marked with afterApply.
 * setContactsAutoBackupVo is queued with AddToEndStrategy, and the other three calls use
 * OneExecutionStateStrategy.
 */
package tr.com.sysabex.ui.contacts.autobackup

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import tr.com.sysabex.data.ui.ContactsAutoBackupVo

class `ContactsAutoBackupMvpView$$State` : MvpViewState<ContactsAutoBackupMvpView>(), ContactsAutoBackupMvpView {

    override fun setContactsAutoBackupVo(contactAutoBackupVo: ContactsAutoBackupVo) {
        val command = SetContactsAutoBackupVoCommand(contactAutoBackupVo)
        // The command is recorded before the view check, so it is kept for views that attach later
        // even when none is attached now.
        mViewCommands.beforeApply(command)

        // With no view attached, afterApply is skipped, so the command is not marked as delivered.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setContactsAutoBackupVo(contactAutoBackupVo)
        }

        // afterApply runs only after every attached view has received the call, and the strategy
        // then decides whether to keep the command.
        mViewCommands.afterApply(command)
    }

    /**
     * When a command is replayed, its stored argument is passed to the view.
     */
    inner class SetContactsAutoBackupVoCommand internal constructor(val contactAutoBackupVo: ContactsAutoBackupVo) : ViewCommand<ContactsAutoBackupMvpView>("setContactsAutoBackupVo", AddToEndStrategy::class.java) {
        override fun apply(view: ContactsAutoBackupMvpView) {
            view.setContactsAutoBackupVo(contactAutoBackupVo)
        }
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
     * The throwable is held in the command so that it can be delivered once to a view that
     * attaches later.
     */
    inner class ShowErrorCommand internal constructor(val throwable: Throwable) : ViewCommand<ContactsAutoBackupMvpView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsAutoBackupMvpView) {
            view.showError(throwable)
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

    /**
     * The flag is stored so that a later replay shows or hides the dialog just as the original
     * call did.
     */
    inner class ShowPreloadDialogCommand internal constructor(val show: Boolean) : ViewCommand<ContactsAutoBackupMvpView>("showPreloadDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsAutoBackupMvpView) {
            view.showPreloadDialog(show)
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

    /**
     * This command carries no data and only repeats the call on the view.
     */
    inner class ShowAppRaterCommand internal constructor() : ViewCommand<ContactsAutoBackupMvpView>("showAppRater", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsAutoBackupMvpView) {
            view.showAppRater()
        }
    }

}
