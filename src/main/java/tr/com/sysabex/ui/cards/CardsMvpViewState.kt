/*
 * Relays onSyncStopped to each attached view through a ViewCommand that Moxy's command queue
 * records first; with the one-execution strategy it is not replayed later.
 */
package tr.com.sysabex.ui.cards

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

class `CardsMvpView$$State`: MvpViewState<CardsMvpView>(), CardsMvpView {
    override fun onSyncStopped() {
        val command = OnSyncStoppedCommand()
        mViewCommands.beforeApply(command)

        // With no view attached, it returns before afterApply, so the command stays queued for the
        // next view.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onSyncStopped()
        }
        mViewCommands.afterApply(command)
    }

    inner class OnSyncStoppedCommand :
            ViewCommand<CardsMvpView>("onSyncStopped", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CardsMvpView) {
            view.onSyncStopped()
        }
    }
}
