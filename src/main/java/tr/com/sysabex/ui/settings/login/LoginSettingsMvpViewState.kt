/*
 * Queues presenter calls and forwards them to every attached login settings view. Each interface
 * method wraps its arguments in a command and hands it to the command queue before delivery. It
 * then calls the same method on each attached view and tells the queue the command was applied.
 * When no view is attached, the method returns early, so the command stays queued and is replayed
 * on the next attach. The strategy named in each command decides whether it stays in the queue
 * after that.
 */
package tr.com.sysabex.ui.settings.login

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

/**
 * Also implements the view interface, so the presenter can call it as if it were the view; mViews
 * and mViewCommands come from MvpViewState.
 */
class `LoginSettingsMvpView$$State` : MvpViewState<LoginSettingsMvpView>(), LoginSettingsMvpView {

    /**
     * Captures the throwable so a queued error can still be shown to a view that attaches later.
     */
    inner class ShowErrorCommand(val throwable: Throwable) : ViewCommand<LoginSettingsMvpView>(
            "showError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: LoginSettingsMvpView) {
            view.showError(throwable)
        }
    }

    override fun showError(e: Throwable){
        val command = ShowErrorCommand(e)
        // Must run before the view check, because this is what records the command for replay when
        // no view is attached yet.
        mViewCommands.beforeApply(command)
        // Returning here skips afterApply, which leaves a one-shot command pending until a view
        // attaches instead of dropping it.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showError(e)
        }
        // With OneExecutionStateStrategy, this removes the command from the queue once the
        // attached views have received it.
        mViewCommands.afterApply(command)
    }

    inner class ShowPreloadDialogCommand(val show: Boolean) : ViewCommand<LoginSettingsMvpView>(
            "showPreloadDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(view: LoginSettingsMvpView) {
            view.showPreloadDialog(show)
        }
    }

    override fun showPreloadDialog(show: Boolean){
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

    inner class ShowAppRaterCommand : ViewCommand<LoginSettingsMvpView>(
            "showAppRater", OneExecutionStateStrategy::class.java) {

        override fun apply(view: LoginSettingsMvpView) {
            view.showAppRater()
        }
    }

    override fun showAppRater(){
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
     * Uses AddToEndStrategy, so the settings stay queued after delivery and are reapplied to a
     * recreated view, for example after rotation. Every call appends another entry, and all of
     * them replay in order.
     */
    inner class SetLoginSettingsCommand(val isSysabexPasswordEnabled: Boolean,
                                        val mobileNetworkAuthEnabled: Boolean,
                                        val isTwoFactorAuthEnabled: Boolean,
                                        val passcodeEnabled: Boolean) : ViewCommand<LoginSettingsMvpView>(
            "setLoginSettings", AddToEndStrategy::class.java) {

        override fun apply(view: LoginSettingsMvpView) {
            view.setLoginSettings(isSysabexPasswordEnabled, mobileNetworkAuthEnabled,
                    isTwoFactorAuthEnabled, passcodeEnabled)
        }
    }

    /**
     * Parameters match SetLoginSettingsCommand one to one; the argument order must stay identical
     * in both calls below.
     */
    override fun setLoginSettings(isSysabexPasswordEnabled: Boolean,
                                  mobileNetworkAuthEnabled: Boolean,
                                  isTwoFactorAuthEnabled: Boolean,
                                  passcodeEnabled: Boolean){
        val command = SetLoginSettingsCommand(isSysabexPasswordEnabled, mobileNetworkAuthEnabled,
                isTwoFactorAuthEnabled, passcodeEnabled)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setLoginSettings(isSysabexPasswordEnabled, mobileNetworkAuthEnabled,
                    isTwoFactorAuthEnabled, passcodeEnabled)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * One-shot, so a save result is not shown again when the view is recreated.
     */
    inner class EmailSavedCommand(val passcodeEnable: Boolean,
                                  val mobileNetworkAuthEnabled: Boolean) : ViewCommand<LoginSettingsMvpView>(
            "emailSaved", OneExecutionStateStrategy::class.java) {

        override fun apply(view: LoginSettingsMvpView) {
            view.emailSaved(passcodeEnable, mobileNetworkAuthEnabled)
        }
    }

    override fun emailSaved(passcodeEnable: Boolean, mobileNetworkAuthEnabled: Boolean){
        val command = EmailSavedCommand(passcodeEnable, mobileNetworkAuthEnabled)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.emailSaved(passcodeEnable, mobileNetworkAuthEnabled)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * One-shot, so the analytics call is not repeated when a view reattaches.
     */
    inner class SendTwoFactorAnalyticsCommand(val enabled: Boolean) : ViewCommand<LoginSettingsMvpView>(
            "sendTwoFactorAnalytics", OneExecutionStateStrategy::class.java) {

        override fun apply(view: LoginSettingsMvpView) {
            view.sendTwoFactorAnalytics(enabled)
        }
    }

    override fun sendTwoFactorAnalytics(enabled: Boolean) {
        val command = SendTwoFactorAnalyticsCommand(enabled)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.sendTwoFactorAnalytics(enabled)
        }
        mViewCommands.afterApply(command)
    }
}
