/*
 * Records each call on a TestMvpView as a command in a shared command queue and forwards it to
 * every attached view. All three methods follow the same order: build the command, call
 * beforeApply, return early if no view is attached, and otherwise call each view and then
 * afterApply. Because the early return skips afterApply, a call made while no view is attached
 * stays in the queue.
 */
package tr.com.sysabex.ui.common.test

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

class `TestMvpView$$State` : MvpViewState<TestMvpView>(), TestMvpView {

    override fun showPreloadDialog(show: Boolean) {
        val command = ShowPreloadDialogCommand(show)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach { view ->
            view.showPreloadDialog(show)
        }

        // afterApply runs only after every attached view has received the call.
        mViewCommands.afterApply(command)
    }

    override fun showError(throwable: Throwable) {
        val command = ShowErrorCommand(throwable)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach { view ->
            view.showError(throwable)
        }

        mViewCommands.afterApply(command)
    }

    override fun showAppRater() {
        val command = ShowAppRaterCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach { view ->
            view.showAppRater()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Each command pairs a name with OneExecutionStateStrategy for the queue, and apply repeats
     * the matching view call with the captured argument.
     */
    inner class ShowPreloadDialogCommand(val show: Boolean) : ViewCommand<TestMvpView>("showPreloadDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TestMvpView) {
            view.showPreloadDialog(show)
        }
    }

    inner class ShowErrorCommand(val throwable: Throwable) : ViewCommand<TestMvpView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TestMvpView) {
            view.showError(throwable)
        }
    }

    inner class ShowAppRaterCommand : ViewCommand<TestMvpView>("showAppRater", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TestMvpView) {
            view.showAppRater()
        }
    }
}
