/*
 * Moxy view state for the passcode view: the call is wrapped as a one-execution command, handed to
 * the command queue, then forwarded to every attached view.
 */
package tr.com.sysabex.common.mvp

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

class `PasscodeMvpView$$State` : MvpViewState<PasscodeMvpView>(), PasscodeMvpView {

    override fun showPasscode(passcodeEnabled: Boolean) {
        val command =
            ShowPasscodeCommand(passcodeEnabled)
        mViewCommands.beforeApply(command)
        // With no view attached, returning here skips afterApply, so the queued command waits for
        // the next view to attach.
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showPasscode(passcodeEnabled)
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowPasscodeCommand constructor(val passcodeEnabled: Boolean) :
        ViewCommand<PasscodeMvpView>("showPasscode", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PasscodeMvpView) {
            view.showPasscode(passcodeEnabled)
        }
    }

}
