/*
 * Records and forwards each ForgotPasswordVoView call for the presenter. Every method wraps its
 * arguments in a ViewCommand, registers it with mViewCommands, calls the same method on each
 * attached view, and then marks the command as applied. Each command's strategy decides what is
 * kept for views that attach later: SkipStrategy commands are not stored, while
 * OneExecutionStateStrategy commands stay queued until they have been applied. With no view
 * attached, a method returns before afterApply, so a stored command is replayed on the next attach
 * instead of being lost.
 */
package tr.com.sysabex.ui.authentication.forgot

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

class `ForgotPasswordVoView$$State` : MvpViewState<ForgotPasswordVoView>(), ForgotPasswordVoView {

    override fun letterSendToEmail() {
        val command = LetterSendToEmailCommand()
        // beforeApply runs first so that the strategy sees the command even when no view is
        // attached.
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (mView in mViews) {
            mView.letterSendToEmail()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The tag and strategy mirror the interface annotation, and the tag identifies the command in
     * the queue when it is replayed.
     */
    inner class LetterSendToEmailCommand : ViewCommand<ForgotPasswordVoView>(
        "letterSendToEmail", SkipStrategy::class.java
    ) {
        override fun apply(mvpView: ForgotPasswordVoView) {
            mvpView.letterSendToEmail()
        }
    }

    override fun refreshCaptcha() {
        val command = RefreshCaptchaCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (mView in mViews) {
            mView.refreshCaptcha()
        }

        mViewCommands.afterApply(command)
    }

    inner class RefreshCaptchaCommand : ViewCommand<ForgotPasswordVoView>(
        "refreshCaptcha", SkipStrategy::class.java
    ) {
        override fun apply(mvpView: ForgotPasswordVoView) {
            mvpView.refreshCaptcha()
        }
    }

    /**
     * Errors use OneExecutionStateStrategy, so an error raised while the screen is detached is
     * shown once a view attaches.
     */
    override fun showError(throwable: Throwable) {
        val command = ShowErrorCommand(throwable)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (mView in mViews) {
            mView.showError(throwable)
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowErrorCommand(@JvmField val throwable: Throwable) :
        ViewCommand<ForgotPasswordVoView>(
            "showError", OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: ForgotPasswordVoView) {
            mvpView.showError(throwable)
        }
    }

    /**
     * Each show and hide call is queued separately, so a view that attaches later receives the
     * pending calls in the order they were issued.
     */
    override fun showPreloadDialog(show: Boolean) {
        val command = ShowPreloadDialogCommand(show)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (mView in mViews) {
            mView.showPreloadDialog(show)
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowPreloadDialogCommand(@JvmField val show: Boolean) :
        ViewCommand<ForgotPasswordVoView>("showPreloadDialog", OneExecutionStateStrategy::class.java
        ) {

        override fun apply(mvpView: ForgotPasswordVoView) {
            mvpView.showPreloadDialog(show)
        }
    }

    /**
     * Inherited from BaseMvpView, like showError and showPreloadDialog, and queued with the same
     * one-execution strategy.
     */
    override fun showAppRater() {
        val command = ShowAppRaterCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (mView in mViews) {
            mView.showAppRater()

        }

        mViewCommands.afterApply(command)
    }

    inner class ShowAppRaterCommand : ViewCommand<ForgotPasswordVoView>(
        "showAppRater", OneExecutionStateStrategy::class.java
    ) {

        override fun apply(mvpView: ForgotPasswordVoView) {
            mvpView.showAppRater()
        }
    }
}
