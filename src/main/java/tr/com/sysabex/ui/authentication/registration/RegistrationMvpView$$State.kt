/*
 * Records each call made to the registration view as a command object and forwards it to every
 * attached view. Each override builds its command and passes it to mViewCommands.beforeApply,
 * where the command's strategy decides whether to queue it. It then returns early if no view is
 * attached; otherwise it calls the same method on each view and lets afterApply drop or keep the
 * command. The base class replays still-queued commands when a view attaches, through each
 * command's apply. The nested command classes carry the call's arguments and name the strategy
 * that sets this lifetime.
 */
package tr.com.sysabex.ui.authentication.registration

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import tr.com.sysabex.data.error.PreconditionErrorEntity
import tr.com.sysabex.data.network.LoginNeedEntity
import tr.com.sysabex.data.network.SignUpResultEntity

// Commands are always recorded; they are only marked as applied when some view is attached.
class `RegistrationMvpView$$State` : MvpViewState<RegistrationMvpView>(), RegistrationMvpView {

    /**
     * Uses SkipStrategy, so beforeApply keeps nothing and a call made while no view is attached is
     * lost rather than delivered later.
     */
    override fun sendFillField() {
        val command = SendFillFieldCommand()
        mViewCommands.beforeApply(command)
        // Null and empty both mean no view is attached. Returning here also skips afterApply, so a
        // command that the strategy queued stays queued for the next view.
        if (mViews == null || mViews.isEmpty()) return

        // Each attached view gets the call, and afterApply then runs once for the whole set.
        for (view in mViews) {
            view.sendFillField()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * This overload has its own command class, so the entity travels with it. Like the no-argument
     * version, it is dropped when no view is attached.
     */
    override fun sendFillField(preconditionErrorEntity: PreconditionErrorEntity) {
        val command = SendFillField1Command(preconditionErrorEntity)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.sendFillField(preconditionErrorEntity)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Skip strategy: a mismatch reported while detached is not shown when a view comes back.
     */
    override fun passwordNotEquals() {
        val command = PasswordNotEqualsCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.passwordNotEquals()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Skip strategy: if no view is attached at this moment, the terms screen is never opened from
     * this call.
     */
    override fun showTermsScreen(signUpResultEntity: SignUpResultEntity, loginNeedEntity: LoginNeedEntity) {
        val command = ShowTermsScreenCommand(signUpResultEntity, loginNeedEntity)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showTermsScreen(signUpResultEntity, loginNeedEntity)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Skip strategy, unlike showError(Throwable), which is queued. For example, showError(3) while
     * detached is dropped, while showError(someThrowable) is shown once after attach.
     */
    override fun showError(errorCode: Int) {
        val command = ShowErrorCommand(errorCode)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showError(errorCode)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * One-execution strategy: setCaptchaRequired(true) while detached is queued and applied once
     * on attach, then removed. A later call with false while still detached adds a second command,
     * and both replay in call order.
     */
    override fun setCaptchaRequired(required: Boolean) {
        val command = SetCaptchaRequiredCommand(required)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.setCaptchaRequired(required)
        }

        mViewCommands.afterApply(command)
    }

    override fun refreshCaptcha() {
        val command = RefreshCaptchaCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.refreshCaptcha()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Queued while detached, so the analytics event is still sent, once, through the first view
     * that attaches.
     */
    override fun sendSignupErrorAnalytics(error: Throwable) {
        val command = SendSignupErrorAnalyticsCommand(error)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.sendSignupErrorAnalytics(error)
        }

        mViewCommands.afterApply(command)
    }

    override fun showInfoBanner(stringRes: Int) {
        val command = ShowInfoBannerCommand(stringRes)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showInfoBanner(stringRes)
        }

        mViewCommands.afterApply(command)
    }

    override fun showAlertBanner(stringRes: Int) {
        val command = ShowAlertBannerCommand(stringRes)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showAlertBanner(stringRes)
        }

        mViewCommands.afterApply(command)
    }

    override fun dismissBanners() {
        val command = DismissBannersCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.dismissBanners()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Skip strategy: the call only acts on a view attached at this moment and is not replayed.
     */
    override fun closeKeyboardAndScrollUp() {
        val command = CloseKeyboardAndScrollUpCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.closeKeyboardAndScrollUp()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Shares the tag "showPasswordError" with the Int overload; the two are told apart only by
     * their command class and field.
     */
    override fun showPasswordError(errorText: String) {
        val command = ShowPasswordErrorCommand(errorText)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showPasswordError(errorText)
        }

        mViewCommands.afterApply(command)
    }

    override fun showPasswordError(errorStringId: Int) {
        val command = ShowPasswordError1Command(errorStringId)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showPasswordError(errorStringId)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Inherited from the base view; the error is passed on unchanged.
     */
    override fun showError(error: Throwable) {
        // Goes through OneExecutionStateStrategy, so an error raised while no view is attached is
        // shown once when one attaches.
        val command = ShowError1Command(error)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showError(error)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Every true or false is queued separately while detached, so a late view receives them in
     * call order; true then false ends with the dialog hidden.
     */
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

    /**
     * The constructor takes the tag and the strategy class that mViewCommands uses in beforeApply
     * and afterApply. The strategy must match the interface method's annotation.
     */
    inner class ShowAppRaterCommand : ViewCommand<RegistrationMvpView>("showAppRater", OneExecutionStateStrategy::class.java) {

        /**
         * The base class calls apply when it replays the queue; it repeats the view call that the
         * override makes directly.
         */
        override fun apply(view: RegistrationMvpView) {
            view.showAppRater()
        }
    }

    inner class ShowPreloadDialogCommand(val show: Boolean) : ViewCommand<RegistrationMvpView>("showPreloadDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(view: RegistrationMvpView) {
            view.showPreloadDialog(show)
        }
    }

    /**
     * Uses the same tag, "showError", as ShowErrorCommand but a different strategy.
     */
    inner class ShowError1Command(val throwable: Throwable) : ViewCommand<RegistrationMvpView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: RegistrationMvpView) {
            view.showError(throwable)
        }
    }

    inner class ShowPasswordError1Command(val errorStringId: Int) : ViewCommand<RegistrationMvpView>("showPasswordError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: RegistrationMvpView) {
            view.showPasswordError(errorStringId)
        }
    }

    inner class ShowPasswordErrorCommand(val errorText: String) : ViewCommand<RegistrationMvpView>("showPasswordError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: RegistrationMvpView) {
            view.showPasswordError(errorText)
        }
    }

    /**
     * A SkipStrategy command is never queued, so its apply is not reached by replay. The loop in
     * the override is its only path to a view.
     */
    inner class CloseKeyboardAndScrollUpCommand : ViewCommand<RegistrationMvpView>("closeKeyboardAndScrollUp", SkipStrategy::class.java) {

        override fun apply(view: RegistrationMvpView) {
            view.closeKeyboardAndScrollUp()
        }
    }

    inner class DismissBannersCommand : ViewCommand<RegistrationMvpView>("dismissBanners", OneExecutionStateStrategy::class.java) {

        override fun apply(view: RegistrationMvpView) {
            view.dismissBanners()
        }
    }

    inner class ShowAlertBannerCommand(val stringRes: Int) : ViewCommand<RegistrationMvpView>("showAlertBanner", OneExecutionStateStrategy::class.java) {

        override fun apply(view: RegistrationMvpView) {
            view.showAlertBanner(stringRes)
        }
    }

    inner class ShowInfoBannerCommand(val stringRes: Int) : ViewCommand<RegistrationMvpView>("showInfoBanner", OneExecutionStateStrategy::class.java) {

        override fun apply(view: RegistrationMvpView) {
            view.showInfoBanner(stringRes)
        }
    }

    inner class SendSignupErrorAnalyticsCommand(val error: Throwable) : ViewCommand<RegistrationMvpView>("sendSignupErrorAnalytics", OneExecutionStateStrategy::class.java) {

        override fun apply(view: RegistrationMvpView) {
            view.sendSignupErrorAnalytics(error)
        }
    }

    inner class RefreshCaptchaCommand : ViewCommand<RegistrationMvpView>("refreshCaptcha", OneExecutionStateStrategy::class.java) {

        override fun apply(view: RegistrationMvpView) {
            view.refreshCaptcha()
        }
    }

    inner class SetCaptchaRequiredCommand(val required: Boolean) : ViewCommand<RegistrationMvpView>("setCaptchaRequired", OneExecutionStateStrategy::class.java) {

        override fun apply(view: RegistrationMvpView) {
            view.setCaptchaRequired(required)
        }
    }

    /**
     * Tag shared with ShowError1Command; this one is not queued, so it reaches only views attached
     * at the call.
     */
    inner class ShowErrorCommand(val errorCode: Int) : ViewCommand<RegistrationMvpView>("showError", SkipStrategy::class.java) {

        override fun apply(view: RegistrationMvpView) {
            view.showError(errorCode)
        }
    }

    /**
     * Holds both entities passed to showTermsScreen so that apply can pass them on unchanged.
     */
    inner class ShowTermsScreenCommand(val signUpResultEntity: SignUpResultEntity, val loginNeedEntity: LoginNeedEntity) : ViewCommand<RegistrationMvpView>("showTermsScreen", SkipStrategy::class.java) {

        override fun apply(view: RegistrationMvpView) {
            view.showTermsScreen(signUpResultEntity, loginNeedEntity)
        }
    }

    inner class PasswordNotEqualsCommand : ViewCommand<RegistrationMvpView>("passwordNotEquals", SkipStrategy::class.java) {

        override fun apply(view: RegistrationMvpView) {
            view.passwordNotEquals()
        }
    }

    /**
     * Both sendFillField commands use the tag "sendFillField"; this one also carries the
     * precondition error.
     */
    inner class SendFillField1Command(val preconditionErrorEntity: PreconditionErrorEntity) : ViewCommand<RegistrationMvpView>("sendFillField", SkipStrategy::class.java) {

        override fun apply(view: RegistrationMvpView) {
            view.sendFillField(preconditionErrorEntity)
        }
    }

    inner class SendFillFieldCommand : ViewCommand<RegistrationMvpView>("sendFillField", SkipStrategy::class.java) {

        override fun apply(view: RegistrationMvpView) {
            view.sendFillField()
        }
    }
}
