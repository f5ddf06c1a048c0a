/*
 * Sits between the presenter and the attached VerifyPhoneMvpView instances. Each override wraps
 * its arguments in an inner ViewCommand, passes it to the inherited mViewCommands queue through
 * beforeApply, calls the same method directly on each view in mViews, and then calls afterApply if
 * at least one view got the call. Whether a call outlives a detached view depends on the strategy
 * class given to its command. OneExecutionStateStrategy keeps the command queued until a view has
 * received it once, while SkipStrategy never stores it. When Moxy attaches a view, it replays the
 * queued commands by calling their apply methods in queue order.
 */
package tr.com.sysabex.ui.authentication.verify

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import tr.com.sysabex.data.network.SignUpResultEntity
import tr.com.sysabex.data.ui.SubscriptionItemVo

// Moxy resolves the view state by this exact class name.
class `VerifyPhoneMvpView$$State` : MvpViewState<VerifyPhoneMvpView>(), VerifyPhoneMvpView {
    /**
     * Each inner command stores the arguments of one call. The string is its tag, and the class
     * argument is the strategy that decides whether mViewCommands keeps it.
     */
    inner class BlockVerifyCodeCommand : ViewCommand<VerifyPhoneMvpView>("blockVerifyCode", OneExecutionStateStrategy::class.java) {
        /**
         * apply runs only when the queue replays a stored command to a view that attaches later;
         * the overrides below call the view directly on the live path.
         */
        override fun apply(mvpView: VerifyPhoneMvpView) {
            mvpView.blockVerifyCode()
        }
    }

    /**
     * The strategy comes from this constructor argument alone, because nothing in this class reads
     * annotations.
     */
    inner class ShowAppRaterCommand : ViewCommand<VerifyPhoneMvpView>("showAppRater", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: VerifyPhoneMvpView) {
            mvpView.showAppRater()
        }
    }

    inner class ShowPasscodeScreenCommand : ViewCommand<VerifyPhoneMvpView>("showPasscodeScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: VerifyPhoneMvpView) {
            mvpView.showPasscodeScreen()
        }
    }

    /**
     * Example: showPreloadDialog(true) then showPreloadDialog(false) with no view attached queues
     * two commands. A view attaching later receives true and then false, in that order.
     */
    inner class ShowPreloadDialogCommand(val show: Boolean) :
        ViewCommand<VerifyPhoneMvpView>("showPreloadDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: VerifyPhoneMvpView) {
            mvpView.showPreloadDialog(show)
        }
    }

    /**
     * Shares the showError tag with ShowErrorCommand. Neither OneExecutionStateStrategy nor
     * SkipStrategy compares tags, so the two overloads never replace each other in the queue.
     */
    inner class ShowError1Command(val throwable: Throwable) :
        ViewCommand<VerifyPhoneMvpView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: VerifyPhoneMvpView) {
            mvpView.showError(throwable)
        }
    }

    /**
     * percentUsed is stored and forwarded as given, with no range check.
     */
    inner class SendQuotaAnalyticsCommand(val percentUsed: Int) :
        ViewCommand<VerifyPhoneMvpView>("sendQuotaAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: VerifyPhoneMvpView) {
            mvpView.sendQuotaAnalytics(percentUsed)
        }
    }

    /**
     * isAccountDeleted is captured as passed, so a false value is queued and replayed just like a
     * true one.
     */
    inner class ShouldShowAccountDeletedDialogCommand(val isAccountDeleted: Boolean) :
        ViewCommand<VerifyPhoneMvpView>("shouldShowAccountDeletedDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: VerifyPhoneMvpView) {
            mvpView.shouldShowAccountDeletedDialog(isAccountDeleted)
        }
    }

    /**
     * errorType is non-null here, unlike in the two-factor variant below.
     */
    inner class SendLoginErrorAnalyticsCommand(val errorType: String) :
        ViewCommand<VerifyPhoneMvpView>("sendLoginErrorAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: VerifyPhoneMvpView) {
            mvpView.sendLoginErrorAnalytics(errorType)
        }
    }

    /**
     * The five flags are stored and forwarded by position. All of them are Boolean, so reordering
     * them here or in apply would still compile and would silently mix them up.
     */
    inner class SendSettingsAnalyticsCommand(
        val mobileNetworkAuthEnabled: Boolean,
        val passcodeEnable: Boolean,
        val passcodeEnabled: Boolean,
        val haveTouchId: Boolean,
        val isTwoFactorAuthEnabled: Boolean
    ) : ViewCommand<VerifyPhoneMvpView>("sendSettingsAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: VerifyPhoneMvpView) {
            mvpView.sendSettingsAnalytics(
                mobileNetworkAuthEnabled,
                passcodeEnable,
                passcodeEnabled,
                haveTouchId,
                isTwoFactorAuthEnabled
            )
        }
    }

    inner class SendFaceImageAnalyticsCommand(val isEnabled: Boolean) :
        ViewCommand<VerifyPhoneMvpView>("sendFaceImageAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: VerifyPhoneMvpView) {
            mvpView.sendFaceImageAnalytics(isEnabled)
        }
    }

    /**
     * Queued like the other analytics commands, so a login type set while detached is still
     * applied to the next attached view, before the commands queued after it.
     */
    inner class SetLoginTypeForAnalyticsCommand(val loginType: Int) :
        ViewCommand<VerifyPhoneMvpView>("setLoginTypeForAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: VerifyPhoneMvpView) {
            mvpView.setLoginTypeForAnalytics(loginType)
        }
    }

    /**
     * A failed login (successful false) is queued the same way as a successful one.
     */
    inner class SendLoggedInAnalyticsCommand(val successful: Boolean) :
        ViewCommand<VerifyPhoneMvpView>("sendLoggedInAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: VerifyPhoneMvpView) {
            mvpView.sendLoggedInAnalytics(successful)
        }
    }

    /**
     * The command keeps the same list reference until it is applied.
     */
    inner class SendPackagesAnalyticsCommand(val subscriptionItemVos: List<SubscriptionItemVo>) :
        ViewCommand<VerifyPhoneMvpView>("sendPackagesAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: VerifyPhoneMvpView) {
            mvpView.sendPackagesAnalytics(subscriptionItemVos)
        }
    }

    /**
     * Uses SkipStrategy, unlike ShowError1Command. An error code sent while no view is attached is
     * never shown, whereas a Throwable sent the same way is queued.
     */
    inner class ShowErrorCommand(val errorCode: Int) : ViewCommand<VerifyPhoneMvpView>("showError", SkipStrategy::class.java) {
        override fun apply(mvpView: VerifyPhoneMvpView) {
            mvpView.showError(errorCode)
        }
    }

    /**
     * The screen-change commands in this group are queued, so a screen change requested while the
     * view is detached still happens once on the next attach.
     */
    inner class ShowMsisdnEntryScreenCommand : ViewCommand<VerifyPhoneMvpView>(("showMsisdnEntryScreen"), OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: VerifyPhoneMvpView) {
            mvpView.showMsisdnEntryScreen()
        }
    }

    inner class ShowEmailEntryScreenCommand : ViewCommand<VerifyPhoneMvpView>(("showEmailEntryScreen"), OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: VerifyPhoneMvpView) {
            mvpView.showEmailEntryScreen()
        }
    }

    inner class ShowTermsScreenCommand : ViewCommand<VerifyPhoneMvpView>(("showTermsScreen"), OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: VerifyPhoneMvpView) {
            mvpView.showTermsScreen()
        }
    }

    inner class ShowMainScreenCommand : ViewCommand<VerifyPhoneMvpView>(("showMainScreen"), OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: VerifyPhoneMvpView) {
            mvpView.showMainScreen()
        }
    }

    /**
     * With SkipStrategy this command never enters the queue, so only views attached at call time
     * get the value. A null time is forwarded unchanged.
     */
    inner class UpdateTimerCommand(val time: Long?) : ViewCommand<VerifyPhoneMvpView>(("updateTimer"), SkipStrategy::class.java) {
        override fun apply(mvpView: VerifyPhoneMvpView) {
            mvpView.updateTimer(time)
        }
    }

    /**
     * Queued, so a token that arrives while no view is attached is delivered to the next view that
     * attaches.
     */
    inner class UpdateReferenceTokenCommand(val signUpResultEntity: SignUpResultEntity) :
        ViewCommand<VerifyPhoneMvpView>(("updateReferenceToken"), OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: VerifyPhoneMvpView) {
            mvpView.updateReferenceToken(signUpResultEntity)
        }
    }

    /**
     * The Throwable reaches attached views only; a resend failure during detach is lost.
     */
    inner class ResendCodeCommand(val error: Throwable) : ViewCommand<VerifyPhoneMvpView>(("resendCode"), SkipStrategy::class.java) {
        override fun apply(mvpView: VerifyPhoneMvpView) {
            mvpView.resendCode(error)
        }
    }

    /**
     * Unlike the queued screen-change commands, this one is skipped, so a call made with no view
     * attached never navigates later.
     */
    inner class ShowLoginScreenCommand : ViewCommand<VerifyPhoneMvpView>(("showLoginScreen"), SkipStrategy::class.java) {
        override fun apply(mvpView: VerifyPhoneMvpView) {
            mvpView.showLoginScreen()
        }
    }

    /**
     * Queued, in contrast to ShowLoginScreenCommand, so the captcha login screen still opens on
     * the next attach.
     */
    inner class ShowLoginWithCaptchaCommand : ViewCommand<VerifyPhoneMvpView>(("showLoginWithCaptcha"), OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: VerifyPhoneMvpView) {
            mvpView.showLoginWithCaptcha()
        }
    }

    inner class SendSignupErrorAnalyticsCommand(val error: Throwable) :
        ViewCommand<VerifyPhoneMvpView>("sendSignupErrorAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: VerifyPhoneMvpView) {
            mvpView.sendSignupErrorAnalytics(error)
        }
    }

    /**
     * Carries no data. Each call queues its own instance, so two calls while detached produce two
     * replays.
     */
    inner class InvalidSessionCommand : ViewCommand<VerifyPhoneMvpView>("invalidSession", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: VerifyPhoneMvpView) {
            mvpView.invalidSession()
        }
    }

    inner class InvalidChallengeCommand : ViewCommand<VerifyPhoneMvpView>("invalidChallenge", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: VerifyPhoneMvpView) {
            mvpView.invalidChallenge()
        }
    }

    inner class FillOtpErrorCommand : ViewCommand<VerifyPhoneMvpView>("fillOtpError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: VerifyPhoneMvpView) {
            mvpView.fillOtpError()
        }
    }

    /**
     * Carries no data; each call made while detached leaves one queued instance.
     */
    inner class SendTwoFactorLoginSuccessAnalyticsCommand : ViewCommand<VerifyPhoneMvpView>("sendTwoFactorLoginSuccessAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: VerifyPhoneMvpView) {
            mvpView.sendTwoFactorLoginSuccessAnalytics()
        }
    }

    /**
     * errorType may be null, and it is stored and forwarded as null.
     */
    inner class SendTwoFactorErrorAnalyticsCommand(val errorType: String?) :
        ViewCommand<VerifyPhoneMvpView>("sendTwoFactorErrorAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: VerifyPhoneMvpView) {
            mvpView.sendTwoFactorErrorAnalytics(errorType)
        }
    }

    inner class ShowAuthorizationErrorDialogCommand : ViewCommand<VerifyPhoneMvpView>("showAuthorizationErrorDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: VerifyPhoneMvpView) {
            mvpView.showAuthorizationErrorDialog()
        }
    }

    /**
     * Every override follows this order. beforeApply comes first, so the strategy can record the
     * command even when no view is attached. Then each view is called directly. Then afterApply
     * runs, but only if some view got the call.
     */
    override fun showPasscodeScreen() {
        val command = ShowPasscodeScreenCommand()
        mViewCommands.beforeApply(command)

        // mViews is null or empty when nothing is attached. In that case afterApply is skipped,
        // and a OneExecutionStateStrategy command stays queued for the next attach.
        if (mViews != null && !mViews.isEmpty()) {
            for (mvpView in mViews) {
                mvpView.showPasscodeScreen()
            }
            // Called once after the loop, however many views received the call. For
            // OneExecutionStateStrategy this removes the command, so a view attaching later does
            // not get it again.
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Example: blockVerifyCode with no view attached leaves BlockVerifyCodeCommand queued. When a
     * view attaches, the queue calls its apply, which calls blockVerifyCode on that view, and the
     * strategy then removes the command.
     */
    override fun blockVerifyCode() {
        val command = BlockVerifyCodeCommand()
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (mvpView in mViews) {
                mvpView.blockVerifyCode()
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Example: updateTimer(30) with no view attached leaves nothing behind, because SkipStrategy's
     * beforeApply and afterApply do not touch the queue. A later updateTimer(29) after attach is
     * the first value the view sees.
     */
    override fun updateTimer(time: Long?) {
        val command = UpdateTimerCommand(time)
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (mvpView in mViews) {
                mvpView.updateTimer(time)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun resendCode(error: Throwable) {
        val command = ResendCodeCommand(error)
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (mvpView in mViews) {
                mvpView.resendCode(error)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showLoginScreen() {
        val command = ShowLoginScreenCommand()
        mViewCommands.beforeApply(command)

        // Under SkipStrategy afterApply does nothing, so calling it after the loop changes no
        // state.
        if (mViews != null && !mViews.isEmpty()) {
            for (mvpView in mViews) {
                mvpView.showLoginScreen()
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showLoginWithCaptcha() {
        val command = ShowLoginWithCaptchaCommand()
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (mvpView in mViews) {
                mvpView.showLoginWithCaptcha()
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * signUpResultEntity is held by the queued command until a view receives it, and it is
     * released along with the command.
     */
    override fun updateReferenceToken(signUpResultEntity: SignUpResultEntity) {
        val command = UpdateReferenceTokenCommand(signUpResultEntity)
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (mvpView in mViews) {
                mvpView.updateReferenceToken(signUpResultEntity)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun sendSignupErrorAnalytics(error: Throwable) {
        val command = SendSignupErrorAnalyticsCommand(error)
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (mvpView in mViews) {
                mvpView.sendSignupErrorAnalytics(error)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * invalidSession and invalidChallenge are both queued, so either one reaches a view that
     * attaches after the call.
     */
    override fun invalidSession() {
        val command = InvalidSessionCommand()
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (mvpView in mViews) {
                mvpView.invalidSession()
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun invalidChallenge() {
        val command = InvalidChallengeCommand()
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (mvpView in mViews) {
                mvpView.invalidChallenge()
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun fillOtpError() {
        val command = FillOtpErrorCommand()
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (mvpView in mViews) {
                mvpView.fillOtpError()
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun sendTwoFactorLoginSuccessAnalytics() {
        val command = SendTwoFactorLoginSuccessAnalyticsCommand()
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (mvpView in mViews) {
                mvpView.sendTwoFactorLoginSuccessAnalytics()
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * A null errorType is captured and forwarded as null. The interface default plays no part
     * here, because the argument is always passed explicitly.
     */
    override fun sendTwoFactorErrorAnalytics(errorType: String?) {
        val command = SendTwoFactorErrorAnalyticsCommand(errorType)
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (mvpView in mViews) {
                mvpView.sendTwoFactorErrorAnalytics(errorType)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showAuthorizationErrorDialog() {
        val command = ShowAuthorizationErrorDialogCommand()
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (mvpView in mViews) {
                mvpView.showAuthorizationErrorDialog()
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Queued: if showMainScreen and showTermsScreen are both called while detached, the attaching
     * view receives them in call order.
     */
    override fun showMainScreen() {
        val command = ShowMainScreenCommand()
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (mvpView in mViews) {
                mvpView.showMainScreen()
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showTermsScreen() {
        val command = ShowTermsScreenCommand()
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (mvpView in mViews) {
                mvpView.showTermsScreen()
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showEmailEntryScreen() {
        val command = ShowEmailEntryScreenCommand()
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (mvpView in mViews) {
                mvpView.showEmailEntryScreen()
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showMsisdnEntryScreen() {
        val command = ShowMsisdnEntryScreenCommand()
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (mvpView in mViews) {
                mvpView.showMsisdnEntryScreen()
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Of the two showError overloads, this Int one is dropped when nothing is attached, while the
     * Throwable one below is queued.
     */
    override fun showError(errorCode: Int) {
        val command = ShowErrorCommand(errorCode)
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (mvpView in mViews) {
                mvpView.showError(errorCode)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun sendPackagesAnalytics(subscriptionItemVos: List<SubscriptionItemVo>) {
        val command = SendPackagesAnalyticsCommand(subscriptionItemVos)
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (mvpView in mViews) {
                mvpView.sendPackagesAnalytics(subscriptionItemVos)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun sendLoggedInAnalytics(successful: Boolean) {
        val command = SendLoggedInAnalyticsCommand(successful)
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (mvpView in mViews) {
                mvpView.sendLoggedInAnalytics(successful)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun setLoginTypeForAnalytics(loginType: Int) {
        val command = SetLoginTypeForAnalyticsCommand(loginType)
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (mvpView in mViews) {
                mvpView.setLoginTypeForAnalytics(loginType)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun sendFaceImageAnalytics(isEnabled: Boolean) {
        val command = SendFaceImageAnalyticsCommand(isEnabled)
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (mvpView in mViews) {
                mvpView.sendFaceImageAnalytics(isEnabled)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * The arguments are forwarded in declaration order, both to the command and to each view.
     */
    override fun sendSettingsAnalytics(
        mobileNetworkAuthEnabled: Boolean,
        passcodeEnable: Boolean,
        passcodeEnabled: Boolean,
        haveTouchId: Boolean,
        isTwoFactorAuthEnabled: Boolean
    ) {
        val command = SendSettingsAnalyticsCommand(mobileNetworkAuthEnabled, passcodeEnable, passcodeEnabled, haveTouchId, isTwoFactorAuthEnabled)
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (mvpView in mViews) {
                mvpView.sendSettingsAnalytics(mobileNetworkAuthEnabled, passcodeEnable, passcodeEnabled, haveTouchId, isTwoFactorAuthEnabled)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun sendLoginErrorAnalytics(errorType: String) {
        val command = SendLoginErrorAnalyticsCommand(errorType)
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (mvpView in mViews) {
                mvpView.sendLoginErrorAnalytics(errorType)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * The flag is forwarded as is; this state only relays it.
     */
    override fun shouldShowAccountDeletedDialog(isAccountDeleted: Boolean) {
        val command = ShouldShowAccountDeletedDialogCommand(isAccountDeleted)
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (mvpView in mViews) {
                mvpView.shouldShowAccountDeletedDialog(isAccountDeleted)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun sendQuotaAnalytics(percentUsed: Int) {
        val command = SendQuotaAnalyticsCommand(percentUsed)
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (mvpView in mViews) {
                mvpView.sendQuotaAnalytics(percentUsed)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Queued under OneExecutionStateStrategy, so an error raised while the view is detached is
     * shown once on the next attach.
     */
    override fun showError(error: Throwable) {
        val command = ShowError1Command(error)
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (mvpView in mViews) {
                mvpView.showError(error)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Each call adds its own command, so the queue can hold several preload toggles at once;
     * nothing collapses them to the last value.
     */
    override fun showPreloadDialog(show: Boolean) {
        val command = ShowPreloadDialogCommand(show)
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (mvpView in mViews) {
                mvpView.showPreloadDialog(show)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Queued, so a request made while detached shows the rater once on the next attach.
     */
    override fun showAppRater() {
        val command = ShowAppRaterCommand()
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (mvpView in mViews) {
                mvpView.showAppRater()
            }
            mViewCommands.afterApply(command)
        }
    }
}
