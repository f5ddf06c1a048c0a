/*
 * Stands between the presenter and any attached TermsMvpView: each interface method wraps its
 * arguments in a ViewCommand, lets the shared queue mViewCommands record it under that command's
 * strategy, calls the same method on every attached view and then reports the command as applied.
 * Views that attach later receive whatever the queue still holds, so the strategy chosen for each
 * command decides what a recreated screen sees again. Every method follows the same beforeApply,
 * forward, afterApply order.
 */
package tr.com.sysabex.ui.authentication.terms

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import tr.com.sysabex.data.network.SignUpResultEntity

class `TermsMvpView$$State` : MvpViewState<TermsMvpView>(), TermsMvpView {

    /**
     * apply re-issues one call on a given view with the stored arguments; the string tag names the
     * method and the strategy class controls how the queue keeps the command.
     */
    inner class ShowAppRaterCommand : ViewCommand<TermsMvpView>("showAppRater", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TermsMvpView) {
            view.showAppRater()
        }
    }

    /**
     * Preload dialog and app rater commands use OneExecutionStateStrategy, so each is shown once
     * by a view and then leaves the queue.
     */
    inner class ShowPreloadDialogCommand(val show: Boolean) : ViewCommand<TermsMvpView>("showPreloadDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TermsMvpView) {
            view.showPreloadDialog(show)
        }
    }

    /**
     * Covers the Throwable overload of showError; the suffix only keeps its class name apart from
     * ShowErrorCommand, and both share the tag showError.
     */
    inner class ShowError1Command(val throwable: Throwable) : ViewCommand<TermsMvpView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TermsMvpView) {
            view.showError(throwable)
        }
    }

    inner class ShowGlobalPermissionCommand(val show:Boolean): ViewCommand<TermsMvpView>("showGlobalPermission",OneExecutionStateStrategy::class.java) {
        override fun apply(view: TermsMvpView) {
            view.showGlobalPermission(show)
        }
    }

    inner class ShowEtkPermissionCommand(val show:Boolean): ViewCommand<TermsMvpView>("showEtkPermission",OneExecutionStateStrategy::class.java) {
        override fun apply(view: TermsMvpView) {
            view.showEtkPermission(show)
        }
    }

    /**
     * Navigation commands use SkipStrategy: the queue never stores them, so a view attaching after
     * the call does not navigate again.
     */
    inner class ShowNextScreenCommand(val passcodeEnabled: Boolean) : ViewCommand<TermsMvpView>("showNextScreen", SkipStrategy::class.java) {
        override fun apply(view: TermsMvpView) {
            view.showNextScreen(passcodeEnabled)
        }
    }


    inner class ShowPasscodeScreenCommand : ViewCommand<TermsMvpView>("showPasscodeScreen", SkipStrategy::class.java) {
        override fun apply(view: TermsMvpView) {
            view.showPasscodeScreen()
        }
    }

    inner class PrepareToShowAutoSyncScreenCommand : ViewCommand<TermsMvpView>("prepareToShowAutoSyncScreen", SkipStrategy::class.java) {
        override fun apply(view: TermsMvpView) {
            view.prepareToShowAutoSyncScreen()
        }
    }

    inner class ShowVerifyScreenCommand(val signUpResultEntity: SignUpResultEntity) : ViewCommand<TermsMvpView>("showVerifyScreen", SkipStrategy::class.java) {
        override fun apply(view: TermsMvpView) {
            view.showVerifyScreen(signUpResultEntity)
        }
    }

    /**
     * AddToEndStrategy appends each call, so a view attaching later receives every terms text and
     * string error shown so far, in call order.
     */
    inner class ShowTermsTextCommand(val text: String, val id: Int) : ViewCommand<TermsMvpView>("showTermsText", AddToEndStrategy::class.java) {
        override fun apply(view: TermsMvpView) {
            view.showTermsText(text, id)
        }
    }

    inner class ShowErrorCommand(val error: String?) : ViewCommand<TermsMvpView>("showError", AddToEndStrategy::class.java) {
        override fun apply(view: TermsMvpView) {
            view.showError(error)
        }
    }

    /**
     * beforeApply runs first so the command is recorded even when no view is attached; for
     * example, a showError call made while the screen is away is applied once a view attaches.
     */
    override fun showError(error: String?) {
        val command = ShowErrorCommand(error)
        mViewCommands.beforeApply(command)
        // afterApply runs only when at least one view received the call; a command that reached no
        // view is left as beforeApply stored it.
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showError(error)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showTermsText(text: String, id: Int) {
        val command = ShowTermsTextCommand(text, id)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showTermsText(text, id)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showVerifyScreen(signUpResultEntity: SignUpResultEntity) {
        val command = ShowVerifyScreenCommand(signUpResultEntity)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showVerifyScreen(signUpResultEntity)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun prepareToShowAutoSyncScreen() {
        val command = PrepareToShowAutoSyncScreenCommand()
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.prepareToShowAutoSyncScreen()
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showPasscodeScreen() {
        val command = ShowPasscodeScreenCommand()
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showPasscodeScreen()
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showNextScreen(passcodeEnabled: Boolean) {
        val command = ShowNextScreenCommand(passcodeEnabled)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showNextScreen(passcodeEnabled)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * For OneExecutionStateStrategy, skipping afterApply when no view is attached leaves the
     * permission prompt queued, so the next attaching view still shows it once.
     */
    override fun showEtkPermission(show: Boolean) {
        val command = ShowEtkPermissionCommand(show)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showEtkPermission(show)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showGlobalPermission(show: Boolean) {
        val command = ShowGlobalPermissionCommand(show)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showGlobalPermission(show)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Forwards the Throwable overload inherited through BaseMvpView; it uses
     * OneExecutionStateStrategy, unlike the String overload that stays queued.
     */
    override fun showError(throwable: Throwable) {
        val command = ShowError1Command(throwable)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showError(throwable)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showPreloadDialog(show: Boolean) {
        val command = ShowPreloadDialogCommand(show)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showPreloadDialog(show)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Same pattern as the others: the app rater command is queued, shown on every attached view,
     * then dropped from the queue by afterApply.
     */
    override fun showAppRater() {
        val command = ShowAppRaterCommand()
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showAppRater()
            }
            mViewCommands.afterApply(command)
        }
    }
}
