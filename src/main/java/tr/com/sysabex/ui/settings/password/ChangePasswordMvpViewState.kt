/*
 * Passes each ChangePasswordMvpView call on to every attached view and keeps a queue of commands
 * for views that are not attached yet. Every method follows the same path: it wraps the arguments
 * in a ViewCommand and hands it to mViewCommands.beforeApply so the one-execution strategy queues
 * it. It then calls the same method on each view in mViews, and calls afterApply so the strategy
 * drops the command only if some view received it. When no view is attached the command stays
 * queued, and its apply method replays the call on the next view that attaches.
 */
package tr.com.sysabex.ui.settings.password

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import tr.com.sysabex.data.ui.PasswordVo

// Moxy instantiates the view state by this exact class name
class `ChangePasswordMvpView$$State` : MvpViewState<ChangePasswordMvpView>(), ChangePasswordMvpView{
    /**
     * Has no arguments, and its apply only forwards the call; the queue invokes apply when
     * replaying the command to a newly attached view.
     */
    inner class ShowSuccessMessageCommand : ViewCommand<ChangePasswordMvpView>("showSuccessMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangePasswordMvpView) {
            view.showSuccessMessage()
        }
    }

    override fun showSuccessMessage() {
        val currentCommand = ShowSuccessMessageCommand()
        // Must run before the loop, because this is where the strategy adds the command to the
        // queue; if no view is attached, the command waits there instead of being lost.
        this.mViewCommands.beforeApply(currentCommand)

        // With a null or empty view set the loop is skipped and afterApply is not called, which
        // leaves the command queued for replay.
        if (!this.mViews.isNullOrEmpty()) {
            for (view: ChangePasswordMvpView in this.mViews) {
                view.showSuccessMessage()
            }

            // Removes the command from the queue now that at least one view has shown it, so a
            // view that attaches later does not see the success message again.
            this.mViewCommands.afterApply(currentCommand)
        }
    }

    inner class RefreshCaptchaCommand : ViewCommand<ChangePasswordMvpView>("refreshCaptcha", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangePasswordMvpView) {
            view.refreshCaptcha()
        }
    }

    override fun refreshCaptcha() {
        val currentCommand = RefreshCaptchaCommand()
        this.mViewCommands.beforeApply(currentCommand)

        if (!this.mViews.isNullOrEmpty()) {
            for (view: ChangePasswordMvpView in this.mViews) {
                view.refreshCaptcha()
            }

            this.mViewCommands.afterApply(currentCommand)
        }
    }

    inner class ShowLoginWithCaptchaCommand : ViewCommand<ChangePasswordMvpView>("showLoginWithCaptcha", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangePasswordMvpView) {
            view.showLoginWithCaptcha()
        }
    }

    override fun showLoginWithCaptcha() {
        val currentCommand = ShowLoginWithCaptchaCommand()
        this.mViewCommands.beforeApply(currentCommand)

        if (!this.mViews.isNullOrEmpty()) {
            for (view: ChangePasswordMvpView in this.mViews) {
                view.showLoginWithCaptcha()
            }

            this.mViewCommands.afterApply(currentCommand)
        }
    }

    /**
     * Stores the arguments as fields so that a queued error can be shown later with the same
     * PasswordVo and message resource.
     */
    inner class ShowPasswordErrorCommand(val passwordVo: PasswordVo, val errorMessageRes: Int) : ViewCommand<ChangePasswordMvpView>("showPasswordError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangePasswordMvpView) {
            view.showPasswordError(passwordVo, errorMessageRes)
        }
    }

    override fun showPasswordError(passwordVo: PasswordVo, errorMessageRes: Int) {
        val currentCommand = ShowPasswordErrorCommand(passwordVo, errorMessageRes)
        this.mViewCommands.beforeApply(currentCommand)

        if (!this.mViews.isNullOrEmpty()) {
            for (view: ChangePasswordMvpView in this.mViews) {
                view.showPasswordError(passwordVo, errorMessageRes)
            }

            this.mViewCommands.afterApply(currentCommand)
        }
    }

    /**
     * The second showPasswordError overload needs its own command class; the suffix keeps the
     * class name distinct, while the tag string stays the same as in the resource-id variant.
     */
    inner class ShowPasswordError1Command(val passwordVo: PasswordVo, val errorMessage: String) : ViewCommand<ChangePasswordMvpView>("showPasswordError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangePasswordMvpView) {
            view.showPasswordError(passwordVo, errorMessage)
        }
    }

    override fun showPasswordError(passwordVo: PasswordVo, errorMessage: String) {
        val currentCommand = ShowPasswordError1Command(passwordVo, errorMessage)
        this.mViewCommands.beforeApply(currentCommand)

        if (!this.mViews.isNullOrEmpty()) {
            for (view: ChangePasswordMvpView in this.mViews) {
                view.showPasswordError(passwordVo, errorMessage)
            }

            this.mViewCommands.afterApply(currentCommand)
        }
    }

    inner class ShowCaptchaErrorCommand(val errorMessageRes: Int) : ViewCommand<ChangePasswordMvpView>("showCaptchaError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangePasswordMvpView) {
            view.showCaptchaError(errorMessageRes)
        }
    }

    override fun showCaptchaError(errorMessageRes: Int) {
        val currentCommand = ShowCaptchaErrorCommand(errorMessageRes)
        this.mViewCommands.beforeApply(currentCommand)

        if (!this.mViews.isNullOrEmpty()) {
            for (view: ChangePasswordMvpView in this.mViews) {
                view.showCaptchaError(errorMessageRes)
            }

            this.mViewCommands.afterApply(currentCommand)
        }
    }

    /**
     * onLogout, showError, showPreloadDialog and showAppRater are not declared in
     * ChangePasswordMvpView itself but come through BaseLogoutMvpView, and they are queued the
     * same way.
     */
    inner class OnLogoutCommand : ViewCommand<ChangePasswordMvpView>("onLogout", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangePasswordMvpView) {
            view.onLogout()
        }
    }

    override fun onLogout() {
        val currentCommand = OnLogoutCommand()
        this.mViewCommands.beforeApply(currentCommand)

        if (!this.mViews.isNullOrEmpty()) {
            for (view: ChangePasswordMvpView in this.mViews) {
                view.onLogout()
            }

            this.mViewCommands.afterApply(currentCommand)
        }
    }

    /**
     * Keeps the Throwable itself, so a queued error holds a reference to it until a view attaches
     * and the command is replayed.
     */
    inner class ShowErrorCommand(val throwable: Throwable) : ViewCommand<ChangePasswordMvpView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangePasswordMvpView) {
            view.showError(throwable)
        }
    }

    override fun showError(throwable: Throwable) {
        val currentCommand = ShowErrorCommand(throwable)
        this.mViewCommands.beforeApply(currentCommand)

        if (!this.mViews.isNullOrEmpty()) {
            for (view: ChangePasswordMvpView in this.mViews) {
                view.showError(throwable)
            }

            this.mViewCommands.afterApply(currentCommand)
        }
    }

    inner class ShowPreloadDialogCommand(val show: Boolean) : ViewCommand<ChangePasswordMvpView>("showPreloadDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangePasswordMvpView) {
            view.showPreloadDialog(show)
        }
    }

    /**
     * Under the one-execution strategy, a queued showPreloadDialog(true) followed by
     * showPreloadDialog(false) are both kept while no view is attached and are replayed in order;
     * for example, true then false leaves the dialog hidden after attach.
     */
    override fun showPreloadDialog(show: Boolean) {
        val currentCommand = ShowPreloadDialogCommand(show)
        this.mViewCommands.beforeApply(currentCommand)

        if (!this.mViews.isNullOrEmpty()) {
            for (view: ChangePasswordMvpView in this.mViews) {
                view.showPreloadDialog(show)
            }

            this.mViewCommands.afterApply(currentCommand)
        }
    }

    inner class ShowAppRaterCommand : ViewCommand<ChangePasswordMvpView>("showAppRater", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangePasswordMvpView) {
            view.showAppRater()
        }
    }

    /**
     * Follows the same pattern as the other no-argument commands: a rating prompt requested while
     * the screen is detached appears once on the next attach.
     */
    override fun showAppRater() {
        val currentCommand = ShowAppRaterCommand()
        this.mViewCommands.beforeApply(currentCommand)

        if (!this.mViews.isNullOrEmpty()) {
            for (view: ChangePasswordMvpView in this.mViews) {
                view.showAppRater()
            }

            this.mViewCommands.afterApply(currentCommand)
        }
    }
}
