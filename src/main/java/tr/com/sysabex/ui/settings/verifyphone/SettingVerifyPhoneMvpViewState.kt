/*
 * Sits between a presenter and the phone-verification settings views. Each method wraps its
 * arguments in a command, registers it with the command queue, then calls every attached view
 * directly. The queue uses each command's strategy to decide what a view that attaches later gets
 * replayed. A call made while the screen is gone is therefore kept, replayed once, or lost.
 */
package tr.com.sysabex.ui.settings.verifyphone

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

import tr.com.sysabex.data.network.SignUpResultEntity

class `SettingVerifyPhoneMvpView$$State` : MvpViewState<SettingVerifyPhoneMvpView>(), SettingVerifyPhoneMvpView {

    override fun showError(error: Throwable) {
        val command = ShowErrorCommand(error)
        // beforeApply runs first so the command is queued under its strategy even when no view is
        // attached to receive it now.
        mViewCommands.beforeApply(command)

        // With no attached view the method stops here and afterApply is skipped, so any queued
        // command waits for the next view to attach and is replayed through its apply.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach { it.showError(error) }

        // afterApply lets the strategy remove a command once it has run; for showError's
        // one-execution strategy this means a view attaching later does not see the same error
        // again.
        mViewCommands.afterApply(command)
    }

    override fun showPreloadDialog(show: Boolean) {
        val command = ShowPreloadDialogCommand(show)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach { it.showPreloadDialog(show) }

        mViewCommands.afterApply(command)
    }

    /**
     * Recorded with AddToEndStrategy, so every call stays queued and a reattaching view replays
     * all updates in order, ending with the latest entity. A null entity is passed through as is.
     */
    override fun updateEntity(entity: SignUpResultEntity?) {
        val command = UpdateEntityCommand(entity)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach { it.updateEntity(entity) }

        mViewCommands.afterApply(command)
    }

    /**
     * Uses SkipStrategy, matching the interface: attached views get the error immediately, but it
     * is never stored, so with no view attached it is lost.
     */
    override fun resendCode(error: Throwable) {
        val command = ResendCodeCommand(error)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach { it.resendCode(error) }

        mViewCommands.afterApply(command)

    }

    override fun updateTimer() {
        val command = UpdateTimerCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach { it.updateTimer() }

        mViewCommands.afterApply(command)
    }

    override fun showNextScreen() {
        val command = ShowNextScreenCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach { it.showNextScreen() }

        mViewCommands.afterApply(command)
    }

    /**
     * Kept with AddToEndStrategy, so a view attaching after this call still receives onLogout, and
     * receives it again on each later attach.
     */
    override fun onLogout() {
        val command = OnLogoutCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach { it.onLogout() }

        mViewCommands.afterApply(command)
    }

    /**
     * Both changed-number dialogs use the one-execution strategy, so each is delivered once,
     * either now or to the next view that attaches.
     */
    override fun showMsisdnUpdatedDialogAndLogout() {
        val command = ShowMsisdnUpdatedDialogAndLogoutCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach { it.showMsisdnUpdatedDialogAndLogout() }

        mViewCommands.afterApply(command)
    }

    override fun showMsisdnUpdatedDialogAndNextScreen() {
        val command = ShowMsisdnUpdatedDialogAndNextScreenCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach { it.showMsisdnUpdatedDialogAndNextScreen() }

        mViewCommands.afterApply(command)
    }

    /**
     * Inherited from BaseMvpView like showError and showPreloadDialog, and handled with the same
     * queue-then-dispatch steps.
     */
    override fun showAppRater() {
        val command = ShowAppRaterCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach { it.showAppRater() }

        mViewCommands.afterApply(command)
    }


    /**
     * The string given to ViewCommand tags the command with the view method it replays. The
     * strategy class passed here is what the queue applies to this command.
     */
    inner class ShowErrorCommand(val throwable: Throwable) :
            ViewCommand<SettingVerifyPhoneMvpView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SettingVerifyPhoneMvpView) {
            view.showError(throwable)
        }
    }


    inner class ShowPreloadDialogCommand(val show: Boolean) :
            ViewCommand<SettingVerifyPhoneMvpView>("showPreloadDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SettingVerifyPhoneMvpView) {
            view.showPreloadDialog(show)
        }

    }

    /**
     * Holds the entity reference so the value given to updateEntity is the one handed to views on
     * replay.
     */
    inner class UpdateEntityCommand(val signUpResultEntity: SignUpResultEntity?) :
            ViewCommand<SettingVerifyPhoneMvpView>("updateEntity", AddToEndStrategy::class.java) {

        override fun apply(view: SettingVerifyPhoneMvpView) {
            view.updateEntity(signUpResultEntity)
        }

    }

    inner class ResendCodeCommand(val error: Throwable) :
            ViewCommand<SettingVerifyPhoneMvpView>("resendCode", SkipStrategy::class.java) {

        override fun apply(view: SettingVerifyPhoneMvpView) {
            view.resendCode(error)
        }

    }

    inner class UpdateTimerCommand :
            ViewCommand<SettingVerifyPhoneMvpView>("updateTimer", SkipStrategy::class.java) {

        override fun apply(view: SettingVerifyPhoneMvpView) {
            view.updateTimer()
        }

    }

    inner class ShowNextScreenCommand :
            ViewCommand<SettingVerifyPhoneMvpView>("showNextScreen", SkipStrategy::class.java) {

        override fun apply(view: SettingVerifyPhoneMvpView) {
            view.showNextScreen()
        }

    }

    inner class OnLogoutCommand :
            ViewCommand<SettingVerifyPhoneMvpView>("onLogout", AddToEndStrategy::class.java) {

        override fun apply(view: SettingVerifyPhoneMvpView) {
            view.onLogout()
        }

    }

    inner class ShowMsisdnUpdatedDialogAndLogoutCommand :
            ViewCommand<SettingVerifyPhoneMvpView>("showMsisdnUpdatedDialogAndLogout", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SettingVerifyPhoneMvpView) {
            view.showMsisdnUpdatedDialogAndLogout()
        }

    }

    inner class ShowMsisdnUpdatedDialogAndNextScreenCommand :
            ViewCommand<SettingVerifyPhoneMvpView>("showMsisdnUpdatedDialogAndNextScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SettingVerifyPhoneMvpView) {
            view.showMsisdnUpdatedDialogAndNextScreen()
        }

    }

    /**
     * Also one-execution, so an app-rater prompt raised while no view is attached is shown to the
     * next view once.
     */
    inner class ShowAppRaterCommand :
            ViewCommand<SettingVerifyPhoneMvpView>("showAppRater", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SettingVerifyPhoneMvpView) {
            view.showAppRater()
        }

    }

}
