/*
 * Records each call the presenter makes on its authentication view as a command object and
 * forwards it to every attached view. Each interface method builds its matching inner ViewCommand
 * and hands it to mViewCommands.beforeApply. Only if at least one view is attached does it call
 * the same method on each view and then finish with afterApply. The shared state is the inherited
 * mViews set and mViewCommands queue. Each command's strategy class decides what stays queued for
 * views that attach later, and the command's apply method replays the call on them.
 */
package tr.com.sysabex.ui.common.test

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import tr.com.sysabex.data.ui.SubscriptionItemVo

/**
 * Instances come from the presenter's view state provider, so presenter calls on its view land
 * here first; mViews and mViewCommands are inherited from MvpViewState.
 */
class `TestAuthenticationMvpView$$State` : MvpViewState<TestAuthenticationMvpView>(), TestAuthenticationMvpView {

    /**
     * Order matters: beforeApply runs before the view check, so the command is recorded even with
     * no view. Example: if this is called while the fragment is detached, the command stays
     * queued; when a view attaches, it is replayed through ShowMainScreenCommand.apply, and
     * OneExecutionStateStrategy then removes it so it runs once.
     */
    override fun showMainScreen() {
        val command = ShowMainScreenCommand()
        mViewCommands.beforeApply(command)

        // With no attached view the method stops here and afterApply is skipped, which leaves a
        // one-execution command queued for later replay.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        // After the check above, mViews is non-null, so the !! does not throw; each attached view
        // receives the same call in iteration order.
        for (view in mViews!!) {
            view.showMainScreen()
        }

        // Runs only after the views have executed the call; for OneExecutionStateStrategy this
        // removes the command from the queue, so the next attach does not replay it.
        mViewCommands.afterApply(command)
    }

    override fun showPasscodeScreen() {
        val command = ShowPasscodeScreenCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showPasscodeScreen()
        }

        mViewCommands.afterApply(command)
    }

    override fun showTermsScreen() {
        val command = ShowTermsScreenCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showTermsScreen()
        }

        mViewCommands.afterApply(command)
    }

    override fun showEmailEntryScreen() {
        val command = ShowEmailEntryScreenCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showEmailEntryScreen()
        }

        mViewCommands.afterApply(command)
    }

    override fun showMsisdnEntryScreen() {
        val command = ShowMsisdnEntryScreenCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showMsisdnEntryScreen()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Unlike the other methods, this one's command uses SkipStrategy, which does not keep it
     * queued: an error code sent while no view is attached is dropped instead of shown later.
     */
    override fun showError(errorCode: Int) {
        val command = ShowErrorCommand(errorCode)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showError(errorCode)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The command stores the list reference it receives without copying, so a later replay hands
     * the view that list as it is at replay time.
     */
    override fun sendPackagesAnalytics(subscriptionItemVos: List<SubscriptionItemVo>) {
        val command = SendPackagesAnalyticsCommand(subscriptionItemVos)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.sendPackagesAnalytics(subscriptionItemVos)
        }

        mViewCommands.afterApply(command)
    }

    override fun sendLoggedInAnalytics(successful: Boolean) {
        val command = SendLoggedInAnalyticsCommand(successful)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.sendLoggedInAnalytics(successful)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * loginType is passed through untouched; the command keeps it, so a call made while detached
     * still reaches the view once it attaches.
     */
    override fun setLoginTypeForAnalytics(loginType: Int) {
        val command = SetLoginTypeForAnalyticsCommand(loginType)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.setLoginTypeForAnalytics(loginType)
        }

        mViewCommands.afterApply(command)
    }

    override fun sendFaceImageAnalytics(isEnabled: Boolean) {
        val command = SendFaceImageAnalyticsCommand(isEnabled)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.sendFaceImageAnalytics(isEnabled)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The five flags go positionally to the command and to each view in the same order.
     * passcodeEnable and passcodeEnabled are distinct Booleans, so reordering either call would
     * silently swap their values.
     */
    override fun sendSettingsAnalytics(mobileNetworkAuthEnabled: Boolean, passcodeEnable: Boolean, passcodeEnabled: Boolean, haveTouchId: Boolean, isTwoFactorAuthEnabled: Boolean) {
        val command = SendSettingsAnalyticsCommand(mobileNetworkAuthEnabled, passcodeEnable, passcodeEnabled, haveTouchId, isTwoFactorAuthEnabled)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.sendSettingsAnalytics(mobileNetworkAuthEnabled, passcodeEnable, passcodeEnabled, haveTouchId, isTwoFactorAuthEnabled)
        }

        mViewCommands.afterApply(command)
    }

    override fun sendLoginErrorAnalytics(errorType: String) {
        val command = SendLoginErrorAnalyticsCommand(errorType)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.sendLoginErrorAnalytics(errorType)
        }

        mViewCommands.afterApply(command)
    }

    override fun shouldShowAccountDeletedDialog(isAccountDeleted: Boolean) {
        val command = ShouldShowAccountDeletedDialogCommand(isAccountDeleted)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.shouldShowAccountDeletedDialog(isAccountDeleted)
        }

        mViewCommands.afterApply(command)
    }

    override fun sendQuotaAnalytics(percentUsed: Int) {
        val command = SendQuotaAnalyticsCommand(percentUsed)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.sendQuotaAnalytics(percentUsed)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Shares the view method name showError with the Int overload, but its command,
     * ShowError1Command, uses OneExecutionStateStrategy. A throwable reported while detached is
     * therefore replayed once on attach, whereas an Int error code is not.
     */
    override fun showError(throwable: Throwable) {
        val command = ShowError1Command(throwable)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showError(throwable)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Each call queues its own command. Example: showPreloadDialog(true) then
     * showPreloadDialog(false) while detached leaves both queued, and on attach the view gets true
     * and then false, each once.
     */
    override fun showPreloadDialog(show: Boolean) {
        val command = ShowPreloadDialogCommand(show)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showPreloadDialog(show)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Carries no data. Two calls made while detached queue two commands and give two replays.
     */
    override fun showAppRater() {
        val command = ShowAppRaterCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showAppRater()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Each inner command pairs a tag string, the view method's name, with a strategy class; apply
     * repeats the call on the given view and is what replay uses.
     */
    inner class ShowMainScreenCommand : ViewCommand<TestAuthenticationMvpView>("showMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: TestAuthenticationMvpView) {
            mvpView.showMainScreen()
        }
    }

    inner class ShowPasscodeScreenCommand : ViewCommand<TestAuthenticationMvpView>("showPasscodeScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: TestAuthenticationMvpView) {
            mvpView.showPasscodeScreen()
        }
    }

    inner class ShowTermsScreenCommand : ViewCommand<TestAuthenticationMvpView>("showTermsScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: TestAuthenticationMvpView) {
            mvpView.showTermsScreen()
        }
    }

    inner class ShowEmailEntryScreenCommand : ViewCommand<TestAuthenticationMvpView>("showEmailEntryScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: TestAuthenticationMvpView) {
            mvpView.showEmailEntryScreen()
        }
    }

    inner class ShowMsisdnEntryScreenCommand : ViewCommand<TestAuthenticationMvpView>("showMsisdnEntryScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: TestAuthenticationMvpView) {
            mvpView.showMsisdnEntryScreen()
        }
    }

    /**
     * SkipStrategy makes this the only command here that is never queued for views attaching
     * later.
     */
    inner class ShowErrorCommand(val errorCode: Int) : ViewCommand<TestAuthenticationMvpView>("showError", SkipStrategy::class.java) {
        override fun apply(mvpView: TestAuthenticationMvpView) {
            mvpView.showError(errorCode)
        }
    }

    inner class SendPackagesAnalyticsCommand(val subscriptionItemVos: List<SubscriptionItemVo>) : ViewCommand<TestAuthenticationMvpView>("sendPackagesAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: TestAuthenticationMvpView) {
            mvpView.sendPackagesAnalytics(subscriptionItemVos)
        }
    }

    inner class SendLoggedInAnalyticsCommand(val successful: Boolean) : ViewCommand<TestAuthenticationMvpView>("sendLoggedInAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: TestAuthenticationMvpView) {
            mvpView.sendLoggedInAnalytics(successful)
        }
    }

    inner class SetLoginTypeForAnalyticsCommand(val loginType: Int) : ViewCommand<TestAuthenticationMvpView>("setLoginTypeForAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: TestAuthenticationMvpView) {
            mvpView.setLoginTypeForAnalytics(loginType)
        }
    }

    inner class SendFaceImageAnalyticsCommand(val isEnabled: Boolean) : ViewCommand<TestAuthenticationMvpView>("sendFaceImageAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: TestAuthenticationMvpView) {
            mvpView.sendFaceImageAnalytics(isEnabled)
        }
    }

    /**
     * Holds all five flags so that a replay reproduces the original call exactly.
     */
    inner class SendSettingsAnalyticsCommand(val mobileNetworkAuthEnabled: Boolean, val passcodeEnable: Boolean, val passcodeEnabled: Boolean, val haveTouchId: Boolean, val isTwoFactorAuthEnabled: Boolean) : ViewCommand<TestAuthenticationMvpView>("sendSettingsAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: TestAuthenticationMvpView) {
            mvpView.sendSettingsAnalytics(mobileNetworkAuthEnabled, passcodeEnable, passcodeEnabled, haveTouchId, isTwoFactorAuthEnabled)
        }
    }

    inner class SendLoginErrorAnalyticsCommand(val errorType: String) : ViewCommand<TestAuthenticationMvpView>("sendLoginErrorAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: TestAuthenticationMvpView) {
            mvpView.sendLoginErrorAnalytics(errorType)
        }
    }

    inner class ShouldShowAccountDeletedDialogCommand(val isAccountDeleted: Boolean) : ViewCommand<TestAuthenticationMvpView>("shouldShowAccountDeletedDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: TestAuthenticationMvpView) {
            mvpView.shouldShowAccountDeletedDialog(isAccountDeleted)
        }
    }

    inner class SendQuotaAnalyticsCommand(val percentUsed: Int) : ViewCommand<TestAuthenticationMvpView>("sendQuotaAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: TestAuthenticationMvpView) {
            mvpView.sendQuotaAnalytics(percentUsed)
        }
    }

    /**
     * Built for the Throwable overload of showError; it reuses ShowErrorCommand's tag showError
     * but not its strategy.
     */
    inner class ShowError1Command(val throwable: Throwable) : ViewCommand<TestAuthenticationMvpView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: TestAuthenticationMvpView) {
            mvpView.showError(throwable)
        }
    }

    inner class ShowPreloadDialogCommand(val show: Boolean) : ViewCommand<TestAuthenticationMvpView>("showPreloadDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: TestAuthenticationMvpView) {
            mvpView.showPreloadDialog(show)
        }
    }

    /**
     * Has no fields, so replaying it only repeats the showAppRater call.
     */
    inner class ShowAppRaterCommand : ViewCommand<TestAuthenticationMvpView>("showAppRater", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: TestAuthenticationMvpView) {
            mvpView.showAppRater()
        }
    }

}
