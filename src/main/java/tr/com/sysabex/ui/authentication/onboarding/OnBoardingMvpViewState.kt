/*
 * Stands between OnBoardingPresenter and the attached fragments. Each view method wraps its
 * arguments in a command and lets the command queue apply its strategy. It then forwards the call
 * to every attached view and lets the queue finish the command. The inner command classes replay a
 * stored call onto a view that attaches later.
 */
package tr.com.sysabex.ui.authentication.onboarding

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

class `OnBoardingMvpView$$State` : MvpViewState<OnBoardingMvpView>(), OnBoardingMvpView {
    override fun startRegisterScreen() {
        val startRegisterScreenCommand = StartRegisterScreenCommand()
        mViewCommands.beforeApply(startRegisterScreenCommand)
        // With no view attached the method returns before afterApply, so a command kept by
        // beforeApply stays queued. A OneExecutionStateStrategy command such as showError is then
        // delivered once to the next view, while a SkipStrategy command such as
        // startRegisterScreen is dropped.
        if (mViews == null || mViews.isEmpty()) return;
        for (view in mViews) {
            view.startRegisterScreen()
        }
        // For a one-execution command this removes it from the queue after delivery, so
        // re-attaching a view does not repeat it.
        mViewCommands.afterApply(startRegisterScreenCommand)
    }

    override fun startLoginScreen() {
        val startLoginScreenCommand = StartLoginScreenCommand()
        mViewCommands.beforeApply(startLoginScreenCommand)
        if (mViews == null || mViews.isEmpty()) return;
        for (view in mViews) {
            view.startLoginScreen()
        }
        mViewCommands.afterApply(startLoginScreenCommand)
    }

    /**
     * showError, showPreloadDialog and showAppRater are inherited view methods; their commands use
     * OneExecutionStateStrategy.
     */
    override fun showError(e: Throwable) {
        val showErrorCommand = ShowErrorCommand(e)
        mViewCommands.beforeApply(showErrorCommand)
        if (mViews == null || mViews.isEmpty()) return;
        for (view in mViews) {
            view.showError(e)
        }
        mViewCommands.afterApply(showErrorCommand)
    }

    override fun showPreloadDialog(show: Boolean) {
        val showPreloadDialogCommand = ShowPreloadDialogCommand(show)
        mViewCommands.beforeApply(showPreloadDialogCommand)
        if (mViews == null || mViews.isEmpty()) return;
        for (view in mViews) {
            view.showPreloadDialog(show)
        }
        mViewCommands.afterApply(showPreloadDialogCommand)
    }

    override fun showAppRater() {
        val showAppRaterCommand = ShowAppRaterCommand()
        mViewCommands.beforeApply(showAppRaterCommand)
        if (mViews == null || mViews.isEmpty()) return;
        for (view in mViews) {
            view.showAppRater()
        }
        mViewCommands.afterApply(showAppRaterCommand)
    }

    /**
     * Keeps the flag so a replayed command shows or hides the dialog with the same value.
     */
    inner class ShowPreloadDialogCommand(val show: Boolean) :
        ViewCommand<OnBoardingMvpView>(
            "showPreloadDialog",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: OnBoardingMvpView) {
            view.showPreloadDialog(show)
        }
    }

    /**
     * The string names the command for the queue, and the strategy class decides whether it is
     * stored.
     */
    inner class StartLoginScreenCommand :
        ViewCommand<OnBoardingMvpView>("startLoginScreen", SkipStrategy::class.java) {
        override fun apply(view: OnBoardingMvpView) {
            view.startLoginScreen()
        }
    }

    inner class StartRegisterScreenCommand :
        ViewCommand<OnBoardingMvpView>("startRegisterScreen", SkipStrategy::class.java) {
        override fun apply(view: OnBoardingMvpView) {
            view.startRegisterScreen()
        }
    }

    inner class ShowErrorCommand(val throwable: Throwable) :
        ViewCommand<OnBoardingMvpView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OnBoardingMvpView) {
            view.showError(throwable)
        }
    }

    inner class ShowAppRaterCommand :
        ViewCommand<OnBoardingMvpView>("showAppRater", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OnBoardingMvpView) {
            view.showAppRater()
        }
    }
}
