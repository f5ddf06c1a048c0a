/*
 * Turns each call on the stream view into a command object, records it in the shared command queue
 * mViewCommands, then forwards the call to every attached view in mViews. All six methods keep the
 * same order: beforeApply, delivery, then afterApply. Each nested command class keeps the call's
 * arguments so the queue can replay the call through apply on a view that attaches later. Every
 * command here uses OneExecutionStateStrategy, so it is meant to reach a view once rather than be
 * kept as lasting state.
 */
package tr.com.sysabex.ui.main.stream

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import tr.com.sysabex.data.ui.MyStreamItemVo

class `MyStreamMvpView$$State` : MvpViewState<MyStreamMvpView>(), MyStreamMvpView {
    override fun updateAdapter(myStreamItems: List<MyStreamItemVo>) {
        val updateAdapterCommand = UpdateAdapterCommand(myStreamItems)
        // Queuing happens before the view check, so a call made while no view is attached is not
        // lost. The stored command holds the list and is applied when a view attaches.
        mViewCommands.beforeApply(updateAdapterCommand)

        // Returning here skips afterApply, which leaves the command pending in the queue. For
        // example, calling updateAdapter with 3 items while no view is attached keeps that command
        // until a view attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.updateAdapter(myStreamItems)
        }

        // Runs only after every attached view got the call. With the one-execution strategy, this
        // drops the command from the queue, so a later attach does not repeat it.
        mViewCommands.afterApply(updateAdapterCommand)
    }

    override fun updateItem(myStreamItemVo: MyStreamItemVo) {
        val updateItemCommand = UpdateItemCommand(myStreamItemVo)
        mViewCommands.beforeApply(updateItemCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.updateItem(myStreamItemVo)
        }

        mViewCommands.afterApply(updateItemCommand)
    }

    override fun updateInstaPickItemVo(myStreamItemVo: MyStreamItemVo) {
        val updateInstaPickItemVoCommand = UpdateInstaPickItemVoCommand(myStreamItemVo)
        mViewCommands.beforeApply(updateInstaPickItemVoCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.updateInstaPickItemVo(myStreamItemVo)
        }

        mViewCommands.afterApply(updateInstaPickItemVoCommand)
    }

    /**
     * Follows the same queue-then-deliver pattern, and the Throwable stays inside the command
     * until the command is applied.
     */
    override fun showError(throwable: Throwable) {
        val showErrorCommand = ShowErrorCommand(throwable)
        mViewCommands.beforeApply(showErrorCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showError(throwable)
        }

        mViewCommands.afterApply(showErrorCommand)
    }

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
     * The name string matches the view method the command replays. The queue calls apply for a
     * view that missed the original call.
     */
    inner class UpdateAdapterCommand(val myStreamItems: List<MyStreamItemVo>) : ViewCommand<MyStreamMvpView>("updateAdapter", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: MyStreamMvpView) {
            mvpView.updateAdapter(myStreamItems)
        }
    }

    inner class UpdateItemCommand(val myStreamItemVo: MyStreamItemVo) : ViewCommand<MyStreamMvpView>("updateItem", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: MyStreamMvpView) {
            mvpView.updateItem(myStreamItemVo)
        }
    }

    inner class UpdateInstaPickItemVoCommand(val myStreamItemVo: MyStreamItemVo) : ViewCommand<MyStreamMvpView>("updateInstaPickItemVo", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: MyStreamMvpView) {
            mvpView.updateInstaPickItemVo(myStreamItemVo)
        }
    }

    inner class ShowErrorCommand(val throwable: Throwable) : ViewCommand<MyStreamMvpView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: MyStreamMvpView) {
            mvpView.showError(throwable)
        }
    }

    inner class ShowPreloadDialogCommand(val show: Boolean) : ViewCommand<MyStreamMvpView>("showPreloadDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: MyStreamMvpView) {
            mvpView.showPreloadDialog(show)
        }
    }

    /**
     * Takes no arguments, so a replay only repeats the call itself.
     */
    inner class ShowAppRaterCommand : ViewCommand<MyStreamMvpView>("showAppRater", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: MyStreamMvpView) {
            mvpView.showAppRater()
        }
    }
}
