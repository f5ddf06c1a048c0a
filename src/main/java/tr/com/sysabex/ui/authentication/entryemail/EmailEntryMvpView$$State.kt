/*
 * Moxy view state for the e-mail entry screen. Each view method wraps its arguments in a command,
 * hands it to the command queue, forwards the call to every attached view and then lets the queue
 * finish with it. The queue's strategy decides what survives. OneExecutionStateStrategy commands
 * stay queued until they have run once, so a call made while no view is attached is replayed when
 * one attaches. SkipStrategy commands are never kept and are lost if no view is present. The inner
 * command classes hold the arguments so the same view method can be called again on replay.
 */
package tr.com.sysabex.ui.authentication.entryemail

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

class `EmailEntryMvpView$$State` : MvpViewState<EmailEntryMvpView>(), EmailEntryMvpView {
    override fun showNextScreen(isEmailApproved: Boolean) {
        val command = ShowNextScreenCommand(isEmailApproved)
        // beforeApply must come before the early return, because it is what stores the command for
        // replay; with no views attached, a OneExecution command still reaches the screen later.
        mViewCommands.beforeApply(command)
        // Returning here skips afterApply, so the strategy still treats the command as pending.
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showNextScreen(isEmailApproved)
        }
        // afterApply lets the strategy drop the command once views have received it; for
        // OneExecutionStateStrategy this means it is not run again on the next attach.
        mViewCommands.afterApply(command)
    }

    override fun onLogout() {
        val command = OnLogoutCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.onLogout()
        }
        mViewCommands.afterApply(command)
    }

    override fun showPasscodeScreen() {
        val command = ShowPasscodeScreenCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showPasscodeScreen()
        }
        mViewCommands.afterApply(command)
    }

    override fun showTermsScreen() {
        val command = ShowTermsScreenCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showTermsScreen()
        }
        mViewCommands.afterApply(command)
    }

    override fun showConfirmationDialog() {
        val command = ShowConfirmationDialogCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showConfirmationDialog()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The Throwable is kept in the command, so an error raised while no view is attached is shown
     * once when a view attaches.
     */
    override fun showError(throwable: Throwable) {
        val command = ShowErrorCommand(throwable)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showError(throwable)
        }
        mViewCommands.afterApply(command)
    }

    override fun showPreloadDialog(show: Boolean) {
        val command = ShowPreloadDialogCommand(show)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showPreloadDialog(show)
        }
        mViewCommands.afterApply(command)
    }

    override fun showAppRater() {
        val command = ShowAppRaterCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showAppRater()
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowPreloadDialogCommand(val show: Boolean) :
        ViewCommand<EmailEntryMvpView>("showPreloadDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EmailEntryMvpView) {
            view.showPreloadDialog(show)
        }
    }

    inner class ShowErrorCommand(val throwable: Throwable) :
        ViewCommand<EmailEntryMvpView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EmailEntryMvpView) {
            view.showError(throwable)
        }
    }

    /**
     * Uses SkipStrategy, the interface default, so the dialog request is dropped rather than
     * replayed when no view is attached.
     */
    inner class ShowConfirmationDialogCommand :
        ViewCommand<EmailEntryMvpView>("showConfirmationDialog", SkipStrategy::class.java) {
        override fun apply(view: EmailEntryMvpView) {
            view.showConfirmationDialog()
        }
    }

    inner class ShowTermsScreenCommand :
        ViewCommand<EmailEntryMvpView>("showTermsScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EmailEntryMvpView) {
            view.showTermsScreen()
        }
    }

    inner class ShowPasscodeScreenCommand :
        ViewCommand<EmailEntryMvpView>("showPasscodeScreen", SkipStrategy::class.java) {
        override fun apply(view: EmailEntryMvpView) {
            view.showPasscodeScreen()
        }
    }

    inner class OnLogoutCommand :
        ViewCommand<EmailEntryMvpView>("onLogout", SkipStrategy::class.java) {
        override fun apply(view: EmailEntryMvpView) {
            view.onLogout()
        }
    }

    /**
     * Matches the OneExecutionStateStrategy annotation on showNextScreen, so the navigation result
     * is delivered once even if the view attaches later.
     */
    inner class ShowNextScreenCommand(val isEmailApproved: Boolean) :
        ViewCommand<EmailEntryMvpView>("showNextScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EmailEntryMvpView) {
            view.showNextScreen(isEmailApproved)
        }
    }

    inner class ShowAppRaterCommand :
        ViewCommand<EmailEntryMvpView>("showAppRater", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EmailEntryMvpView) {
            view.showAppRater()
        }
    }
}
