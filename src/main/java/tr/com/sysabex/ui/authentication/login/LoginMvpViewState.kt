/*
 * Stands between the presenter and any attached LoginMvpView instances, turning every call into a
 * ViewCommand object. Each override builds the command, hands it to mViewCommands.beforeApply,
 * calls the same method on every attached view, and only then calls afterApply. The early return
 * when no view is attached skips afterApply, so what survives depends on each command's strategy.
 * A SkipStrategy command is not kept. A OneExecutionStateStrategy command stays queued until a
 * view attaches, runs once there and is then removed. Inner command classes hold the call's
 * arguments so a queued call can be replayed later through apply.
 */
package tr.com.sysabex.ui.authentication.login

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import tr.com.sysabex.data.error.LoginRequiredVerifyEntity
import tr.com.sysabex.data.ui.SubscriptionItemVo

/**
 * Extends MvpViewState, which supplies mViews and mViewCommands, and also implements LoginMvpView
 * so a presenter can call it as if it were the view.
 */
class `LoginMvpView$$State` : MvpViewState<LoginMvpView>(), LoginMvpView {

    /**
     * Skip strategy: a forgot-screen request made while no view is attached is not stored
     * anywhere, so it is lost rather than shown when the screen comes back.
     */
    override fun showForgotScreen() {
        val showForgotScreenCommand = ShowForgotScreenCommand()
        // beforeApply runs first because it is where a queuing strategy records the command;
        // calling it after the views would leave nothing to replay for a view that attaches later.
        mViewCommands.beforeApply(showForgotScreenCommand)

        // An empty or missing view set ends the call here, so afterApply is skipped; every method
        // below repeats this shape, and for skip-strategy commands the skip leaves nothing behind.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        // Each attached view receives the call once, and afterApply still runs only once after the
        // whole loop.
        for (view in mViews) {
            view.showForgotScreen()
        }

        // For SkipStrategy this call leaves the queue unchanged; it keeps every method in the same
        // before, dispatch, after order.
        mViewCommands.afterApply(showForgotScreenCommand)
    }

    /**
     * Skip strategy like the forgot screen: a captcha retry requested while detached is dropped,
     * not replayed.
     */
    override fun tryRefreshCaptcha() {
        val tryRefreshCaptchaCommand = TryRefreshCaptchaCommand()
        mViewCommands.beforeApply(tryRefreshCaptchaCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.tryRefreshCaptcha()
        }

        mViewCommands.afterApply(tryRefreshCaptchaCommand)
    }

    /**
     * Also skip strategy, so refreshCaptcha reaches only views attached at the time of the call.
     */
    override fun refreshCaptcha() {
        val refreshCaptchaCommand = RefreshCaptchaCommand()
        mViewCommands.beforeApply(refreshCaptchaCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.refreshCaptcha()
        }

        mViewCommands.afterApply(refreshCaptchaCommand)
    }

    /**
     * Worked case for one-execution commands: called with no view attached, beforeApply queues
     * ShowCaptchaCommand and the early return leaves it there; when a view attaches it runs
     * showCaptcha once and the entry is removed, so a later attach does not show the captcha
     * again.
     */
    override fun showCaptcha() {
        val showCaptchaCommand = ShowCaptchaCommand()
        mViewCommands.beforeApply(showCaptchaCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showCaptcha()
        }

        // afterApply removes the one-execution command from the queue because attached views have
        // already run it; without this a view attaching later would see the captcha shown a second
        // time.
        mViewCommands.afterApply(showCaptchaCommand)
    }

    /**
     * Skip strategy: the fill-field warning reaches only views attached now, and none is kept for
     * later.
     */
    override fun needFillField() {
        val needFillFieldCommand = NeedFillFieldCommand()
        mViewCommands.beforeApply(needFillFieldCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.needFillField()
        }

        mViewCommands.afterApply(needFillFieldCommand)
    }

    /**
     * The resource id travels in ShowLoginHintCommand, but with SkipStrategy that command is never
     * queued, so the id reaches only views attached at this moment.
     */
    override fun showLoginHint(stringRes: Int) {
        val showLoginHintCommand = ShowLoginHintCommand(stringRes)
        mViewCommands.beforeApply(showLoginHintCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showLoginHint(stringRes)
        }

        mViewCommands.afterApply(showLoginHintCommand)
    }

    /**
     * Same handling as the login hint: the password hint id is passed straight through and not
     * replayed.
     */
    override fun showPasswordHint(stringRes: Int) {
        val showPasswordHintCommand = ShowPasswordHintCommand(stringRes)
        mViewCommands.beforeApply(showPasswordHintCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showPasswordHint(stringRes)
        }

        mViewCommands.afterApply(showPasswordHintCommand)
    }

    /**
     * The signup-required dialog uses SkipStrategy, so it is not shown again after a view
     * reattaches.
     */
    override fun showSignupRequiredDialog() {
        val showSignupRequiredDialogCommand = ShowSignupRequiredDialogCommand()
        mViewCommands.beforeApply(showSignupRequiredDialogCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showSignupRequiredDialog()
        }

        mViewCommands.afterApply(showSignupRequiredDialogCommand)
    }

    /**
     * The flag travels in the command, so a value set while detached reaches the view on attach.
     * Two calls made while detached both stay queued and replay in call order: true then false
     * delivers true first and false last.
     */
    override fun setCaptchaRequired(required: Boolean) {
        val setCaptchaRequiredCommand = SetCaptchaRequiredCommand(required)
        mViewCommands.beforeApply(setCaptchaRequiredCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setCaptchaRequired(required)
        }

        mViewCommands.afterApply(setCaptchaRequiredCommand)
    }

    /**
     * One-execution: an alert banner requested while no view is attached is shown once on the next
     * attach, with the stored resource id.
     */
    override fun showAlertBanner(stringRes: Int) {
        val showAlertBannerCommand = ShowAlertBannerCommand(stringRes)
        mViewCommands.beforeApply(showAlertBannerCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showAlertBanner(stringRes)
        }

        mViewCommands.afterApply(showAlertBannerCommand)
    }

    /**
     * Queued the same way as the alert banner and in the same list, so an info banner and an alert
     * banner raised while detached replay in the order they were called.
     */
    override fun showInfoBanner(stringRes: Int) {
        val showInfoBannerCommand = ShowInfoBannerCommand(stringRes)
        mViewCommands.beforeApply(showInfoBannerCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showInfoBanner(stringRes)
        }

        mViewCommands.afterApply(showInfoBannerCommand)
    }

    /**
     * Shares the queue with the banner calls: showAlertBanner followed by dismissBanners while
     * detached replays both on attach, with the dismiss running after the show.
     */
    override fun dismissBanners() {
        val dismissBannersCommand = DismissBannersCommand()
        mViewCommands.beforeApply(dismissBannersCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.dismissBanners()
        }

        mViewCommands.afterApply(dismissBannersCommand)
    }

    /**
     * The entity is held by the queued command until a view runs it, so with no view attached it
     * stays referenced by this state object.
     */
    override fun showSelectVerify(loginRequiredVerifyEntity: LoginRequiredVerifyEntity) {
        val selectVerifyCommand = ShowSelectVerifyCommand(loginRequiredVerifyEntity)
        mViewCommands.beforeApply(selectVerifyCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showSelectVerify(loginRequiredVerifyEntity)
        }

        mViewCommands.afterApply(selectVerifyCommand)
    }

    /**
     * One-execution, unlike the skip-strategy captcha refresh calls, so an invalid-captcha signal
     * is not lost if it arrives while the view is detached.
     */
    override fun handleInvalidCaptcha() {
        val handleInvalidCaptchaCommand = HandleInvalidCaptchaCommand()
        mViewCommands.beforeApply(handleInvalidCaptchaCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.handleInvalidCaptcha()
        }

        mViewCommands.afterApply(handleInvalidCaptchaCommand)
    }

    /**
     * Not declared in LoginMvpView; it comes through BaseAuthenticationMvpView, and here it goes
     * through a one-execution command, so navigation requested while detached happens on attach.
     */
    override fun showMainScreen() {
        val showMainScreenCommand = ShowMainScreenCommand()
        mViewCommands.beforeApply(showMainScreenCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showMainScreen()
        }

        mViewCommands.afterApply(showMainScreenCommand)
    }

    /**
     * Navigation to the passcode screen follows the same queue-once pattern as showMainScreen.
     */
    override fun showPasscodeScreen() {
        val showPasscodeScreenCommand = ShowPasscodeScreenCommand()
        mViewCommands.beforeApply(showPasscodeScreenCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showPasscodeScreen()
        }

        mViewCommands.afterApply(showPasscodeScreenCommand)
    }

    /**
     * One-execution as well; if several navigation calls pile up while detached, they replay in
     * call order on attach.
     */
    override fun showTermsScreen() {
        val showTermsScreenCommand = ShowTermsScreenCommand()
        mViewCommands.beforeApply(showTermsScreenCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showTermsScreen()
        }

        mViewCommands.afterApply(showTermsScreenCommand)
    }

    override fun showEmailEntryScreen() {
        val showEmailEntryScreenCommand = ShowEmailEntryScreenCommand()
        mViewCommands.beforeApply(showEmailEntryScreenCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showEmailEntryScreen()
        }

        mViewCommands.afterApply(showEmailEntryScreenCommand)
    }

    override fun showMsisdnEntryScreen() {
        val showMsisdnEntryScreenCommand = ShowMsisdnEntryScreenCommand()
        mViewCommands.beforeApply(showMsisdnEntryScreenCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showMsisdnEntryScreen()
        }

        mViewCommands.afterApply(showMsisdnEntryScreenCommand)
    }

    /**
     * This overload uses SkipStrategy, unlike showError(Throwable) further down, which is
     * one-execution; an error code raised while detached is therefore not shown later, but a
     * Throwable is.
     */
    override fun showError(errorCode: Int) {
        val showErrorCommand = ShowErrorCommand(errorCode)
        mViewCommands.beforeApply(showErrorCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showError(errorCode)
        }

        mViewCommands.afterApply(showErrorCommand)
    }

    /**
     * Analytics calls are one-execution here too, so an event raised while no view is attached is
     * sent once when one attaches instead of being dropped.
     */
    override fun sendPackagesAnalytics(subscriptionItemVos: List<SubscriptionItemVo>) {
        val sendPackagesAnalyticsCommand = SendPackagesAnalyticsCommand(subscriptionItemVos)
        mViewCommands.beforeApply(sendPackagesAnalyticsCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.sendPackagesAnalytics(subscriptionItemVos)
        }

        mViewCommands.afterApply(sendPackagesAnalyticsCommand)
    }

    /**
     * The success flag is captured at call time; a later call queues a separate command rather
     * than replacing this one.
     */
    override fun sendLoggedInAnalytics(successful: Boolean) {
        val sendLoggedInAnalyticsCommand = SendLoggedInAnalyticsCommand(successful)
        mViewCommands.beforeApply(sendLoggedInAnalyticsCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.sendLoggedInAnalytics(successful)
        }

        mViewCommands.afterApply(sendLoggedInAnalyticsCommand)
    }

    /**
     * loginType is forwarded unchanged to each view and stored in the command for replay.
     */
    override fun setLoginTypeForAnalytics(loginType: Int) {
        val setLoginTypeForAnalyticsCommand = SetLoginTypeForAnalyticsCommand(loginType)
        mViewCommands.beforeApply(setLoginTypeForAnalyticsCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setLoginTypeForAnalytics(loginType)
        }

        mViewCommands.afterApply(setLoginTypeForAnalyticsCommand)
    }

    override fun sendFaceImageAnalytics(isEnabled: Boolean) {
        val sendFaceImageAnalyticsCommand = SendFaceImageAnalyticsCommand(isEnabled)
        mViewCommands.beforeApply(sendFaceImageAnalyticsCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.sendFaceImageAnalytics(isEnabled)
        }

        mViewCommands.afterApply(sendFaceImageAnalyticsCommand)
    }

    /**
     * The five flags are passed positionally; passcodeEnable and passcodeEnabled are separate
     * parameters, so the argument order here, in the command and in the view call must stay the
     * same.
     */
    override fun sendSettingsAnalytics(mobileNetworkAuthEnabled: Boolean, passcodeEnable: Boolean, passcodeEnabled: Boolean, haveTouchId: Boolean, isTwoFactorAuthEnabled: Boolean) {
        val sendSettingsAnalyticsCommand = SendSettingsAnalyticsCommand(mobileNetworkAuthEnabled, passcodeEnable, passcodeEnabled, haveTouchId, isTwoFactorAuthEnabled)
        mViewCommands.beforeApply(sendSettingsAnalyticsCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.sendSettingsAnalytics(mobileNetworkAuthEnabled, passcodeEnable, passcodeEnabled, haveTouchId, isTwoFactorAuthEnabled)
        }

        mViewCommands.afterApply(sendSettingsAnalyticsCommand)
    }

    /**
     * The error type string is stored and forwarded as given, with no check on its content.
     */
    override fun sendLoginErrorAnalytics(errorType: String) {
        val sendLoginErrorAnalyticsCommand = SendLoginErrorAnalyticsCommand(errorType)
        mViewCommands.beforeApply(sendLoginErrorAnalyticsCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.sendLoginErrorAnalytics(errorType)
        }

        mViewCommands.afterApply(sendLoginErrorAnalyticsCommand)
    }

    /**
     * This state forwards both true and false unchanged, and either value queues a command when
     * detached.
     */
    override fun shouldShowAccountDeletedDialog(isAccountDeleted: Boolean) {
        val shouldShowAccountDeletedDialogCommand = ShouldShowAccountDeletedDialogCommand(isAccountDeleted)
        mViewCommands.beforeApply(shouldShowAccountDeletedDialogCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.shouldShowAccountDeletedDialog(isAccountDeleted)
        }

        mViewCommands.afterApply(shouldShowAccountDeletedDialogCommand)
    }

    /**
     * percentUsed is forwarded without range checks, so any Int, including negatives or values
     * above 100, reaches the view as is.
     */
    override fun sendQuotaAnalytics(percentUsed: Int) {
        val sendQuotaAnalyticsCommand = SendQuotaAnalyticsCommand(percentUsed)
        mViewCommands.beforeApply(sendQuotaAnalyticsCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.sendQuotaAnalytics(percentUsed)
        }

        mViewCommands.afterApply(sendQuotaAnalyticsCommand)
    }

    /**
     * Throwable variant of showError: it queues through ShowError1Command, so the exception object
     * is held until a view attaches and runs it once.
     */
    override fun showError(throwable: Throwable) {
        val showError1Command = ShowError1Command(throwable)
        mViewCommands.beforeApply(showError1Command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showError(throwable)
        }

        mViewCommands.afterApply(showError1Command)
    }

    /**
     * Each show value queues its own command while detached, so true then false replays both in
     * order, ending with false.
     */
    override fun showPreloadDialog(show: Boolean) {
        val showPreloadDialogCommand = ShowPreloadDialogCommand(show)
        mViewCommands.beforeApply(showPreloadDialogCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showPreloadDialog(show)
        }

        mViewCommands.afterApply(showPreloadDialogCommand)
    }

    /**
     * The app rater prompt is queued once when detached, shown on the next attach, then removed.
     */
    override fun showAppRater() {
        val showAppRaterCommand = ShowAppRaterCommand()
        mViewCommands.beforeApply(showAppRaterCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showAppRater()
        }

        mViewCommands.afterApply(showAppRaterCommand)
    }

    /**
     * The first argument is the tag naming the view method; SkipStrategy means this command passes
     * through beforeApply and afterApply without being stored.
     */
    inner class ShowForgotScreenCommand : ViewCommand<LoginMvpView>("showForgotScreen", SkipStrategy::class.java) {
        override fun apply(mvpView: LoginMvpView) {
            mvpView.showForgotScreen()
        }
    }


    inner class TryRefreshCaptchaCommand : ViewCommand<LoginMvpView>("tryRefreshCaptcha", SkipStrategy::class.java) {
        override fun apply(mvpView: LoginMvpView) {
            mvpView.tryRefreshCaptcha()
        }
    }


    inner class RefreshCaptchaCommand : ViewCommand<LoginMvpView>("refreshCaptcha", SkipStrategy::class.java) {
        override fun apply(mvpView: LoginMvpView) {
            mvpView.refreshCaptcha()
        }
    }


    /**
     * OneExecutionStateStrategy is what lets a showCaptcha made while detached survive until a
     * view attaches.
     */
    inner class ShowCaptchaCommand : ViewCommand<LoginMvpView>("showCaptcha", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: LoginMvpView) {
            mvpView.showCaptcha()
        }
    }


    inner class NeedFillFieldCommand : ViewCommand<LoginMvpView>("needFillField", SkipStrategy::class.java) {
        override fun apply(mvpView: LoginMvpView) {
            mvpView.needFillField()
        }
    }


    /**
     * stringRes is kept as a property so apply can repeat the exact call; every command with
     * arguments follows this pattern.
     */
    inner class ShowLoginHintCommand(val stringRes: Int) : ViewCommand<LoginMvpView>("showLoginHint", SkipStrategy::class.java) {
        override fun apply(mvpView: LoginMvpView) {
            mvpView.showLoginHint(stringRes)
        }
    }


    inner class ShowPasswordHintCommand(val stringRes: Int) : ViewCommand<LoginMvpView>("showPasswordHint", SkipStrategy::class.java) {
        override fun apply(mvpView: LoginMvpView) {
            mvpView.showPasswordHint(stringRes)
        }
    }


    inner class ShowSignupRequiredDialogCommand : ViewCommand<LoginMvpView>("showSignupRequiredDialog", SkipStrategy::class.java) {
        override fun apply(mvpView: LoginMvpView) {
            mvpView.showSignupRequiredDialog()
        }
    }


    /**
     * Holds required so the replayed call passes the same flag that was given to
     * setCaptchaRequired.
     */
    inner class SetCaptchaRequiredCommand(val required: Boolean) : ViewCommand<LoginMvpView>("setCaptchaRequired", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: LoginMvpView) {
            mvpView.setCaptchaRequired(required)
        }
    }


    inner class ShowAlertBannerCommand(val stringRes: Int) : ViewCommand<LoginMvpView>("showAlertBanner", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: LoginMvpView) {
            mvpView.showAlertBanner(stringRes)
        }
    }


    inner class ShowInfoBannerCommand(val stringRes: Int) : ViewCommand<LoginMvpView>("showInfoBanner", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: LoginMvpView) {
            mvpView.showInfoBanner(stringRes)
        }
    }


    inner class DismissBannersCommand : ViewCommand<LoginMvpView>("dismissBanners", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: LoginMvpView) {
            mvpView.dismissBanners()
        }
    }


    /**
     * apply passes the stored entity unchanged, so the replayed view sees the same object the
     * presenter gave.
     */
    inner class ShowSelectVerifyCommand(val loginRequiredVerifyEntity: LoginRequiredVerifyEntity) : ViewCommand<LoginMvpView>("showSelectVerify", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: LoginMvpView) {
            mvpView.showSelectVerify(loginRequiredVerifyEntity)
        }
    }


    inner class HandleInvalidCaptchaCommand : ViewCommand<LoginMvpView>("handleInvalidCaptcha", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: LoginMvpView) {
            mvpView.handleInvalidCaptcha()
        }
    }

    /**
     * The strategy for this inherited navigation method is set here, not in LoginMvpView.
     */
    inner class ShowMainScreenCommand : ViewCommand<LoginMvpView>("showMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: LoginMvpView) {
            mvpView.showMainScreen()
        }
    }

    inner class ShowPasscodeScreenCommand : ViewCommand<LoginMvpView>("showPasscodeScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: LoginMvpView) {
            mvpView.showPasscodeScreen()
        }
    }

    inner class ShowTermsScreenCommand : ViewCommand<LoginMvpView>("showTermsScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: LoginMvpView) {
            mvpView.showTermsScreen()
        }
    }

    inner class ShowEmailEntryScreenCommand : ViewCommand<LoginMvpView>("showEmailEntryScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: LoginMvpView) {
            mvpView.showEmailEntryScreen()
        }
    }

    inner class ShowMsisdnEntryScreenCommand : ViewCommand<LoginMvpView>("showMsisdnEntryScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: LoginMvpView) {
            mvpView.showMsisdnEntryScreen()
        }
    }

    /**
     * Shares the tag showError with ShowError1Command; the two are told apart by class and by
     * strategy, skip here and one-execution there.
     */
    inner class ShowErrorCommand(val errorCode: Int) : ViewCommand<LoginMvpView>("showError", SkipStrategy::class.java) {
        override fun apply(mvpView: LoginMvpView) {
            mvpView.showError(errorCode)
        }
    }

    inner class SendPackagesAnalyticsCommand(val subscriptionItemVos: List<SubscriptionItemVo>) : ViewCommand<LoginMvpView>("sendPackagesAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: LoginMvpView) {
            mvpView.sendPackagesAnalytics(subscriptionItemVos)
        }
    }

    inner class SendLoggedInAnalyticsCommand(val successful: Boolean) : ViewCommand<LoginMvpView>("sendLoggedInAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: LoginMvpView) {
            mvpView.sendLoggedInAnalytics(successful)
        }
    }

    inner class SetLoginTypeForAnalyticsCommand(val loginType: Int) : ViewCommand<LoginMvpView>("setLoginTypeForAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: LoginMvpView) {
            mvpView.setLoginTypeForAnalytics(loginType)
        }
    }

    inner class SendFaceImageAnalyticsCommand(val isEnabled: Boolean) : ViewCommand<LoginMvpView>("sendFaceImageAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: LoginMvpView) {
            mvpView.sendFaceImageAnalytics(isEnabled)
        }
    }

    /**
     * Stores all five flags as properties and hands them back in the same order in apply.
     */
    inner class SendSettingsAnalyticsCommand(val mobileNetworkAuthEnabled: Boolean, val passcodeEnable: Boolean, val passcodeEnabled: Boolean, val haveTouchId: Boolean, val isTwoFactorAuthEnabled: Boolean) : ViewCommand<LoginMvpView>("sendSettingsAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: LoginMvpView) {
            mvpView.sendSettingsAnalytics(mobileNetworkAuthEnabled, passcodeEnable, passcodeEnabled, haveTouchId, isTwoFactorAuthEnabled)
        }
    }

    inner class SendLoginErrorAnalyticsCommand(val errorType: String) : ViewCommand<LoginMvpView>("sendLoginErrorAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: LoginMvpView) {
            mvpView.sendLoginErrorAnalytics(errorType)
        }
    }

    inner class ShouldShowAccountDeletedDialogCommand(val isAccountDeleted: Boolean) : ViewCommand<LoginMvpView>("shouldShowAccountDeletedDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: LoginMvpView) {
            mvpView.shouldShowAccountDeletedDialog(isAccountDeleted)
        }
    }

    inner class SendQuotaAnalyticsCommand(val percentUsed: Int) : ViewCommand<LoginMvpView>("sendQuotaAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: LoginMvpView) {
            mvpView.sendQuotaAnalytics(percentUsed)
        }
    }

    /**
     * Keeps the Throwable so the replayed showError call receives the original exception object.
     */
    inner class ShowError1Command(val throwable: Throwable) : ViewCommand<LoginMvpView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: LoginMvpView) {
            mvpView.showError(throwable)
        }
    }

    inner class ShowPreloadDialogCommand(val show: Boolean) : ViewCommand<LoginMvpView>("showPreloadDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: LoginMvpView) {
            mvpView.showPreloadDialog(show)
        }
    }

    /**
     * apply is also what runs when queued commands are replayed to a newly attached view; for
     * one-execution commands the entry is dropped right after that replay.
     */
    inner class ShowAppRaterCommand : ViewCommand<LoginMvpView>("showAppRater", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: LoginMvpView) {
            mvpView.showAppRater()
        }
    }
}
