/*
 * Sits between the presenter and any attached ChangeCoverMvpView. Each view method wraps its
 * arguments in a command, queues it in mViewCommands, forwards the call to every attached view and
 * then reports it applied. The command's strategy decides what is replayed to a view that attaches
 * later: AddToEndStrategy commands stay queued, while OneExecutionStateStrategy commands are
 * dropped once applied. With no view attached, the call stops after beforeApply, so the command
 * waits in the queue until a view arrives.
 */
package tr.com.sysabex.ui.main.recognition.changecover

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

import tr.com.sysabex.data.ui.MediaItemVo

class `ChangeCoverMvpView$$State` : MvpViewState<ChangeCoverMvpView>(), ChangeCoverMvpView {

    override fun setSwipeProgressVisible(visible: Boolean) {
        val command = SetSwipeProgressVisibleCommand(visible)
        // Queued first, so the call is kept even when no view is attached.
        mViewCommands.beforeApply(command)

        // With no view, afterApply is skipped and the command stays stored for the next view.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setSwipeProgressVisible(visible)
        }

        // Under AddToEndStrategy the command remains queued, so a new view replays every
        // visibility change in order.
        mViewCommands.afterApply(command)
    }

    override fun updateAdapter(list: List<MediaItemVo>, clearItems: Boolean, hasNextPage: Boolean) {
        // Each page becomes its own kept command. A reattached view receives them all in order,
        // replaying clears and appends to rebuild the list.
        val command = UpdateAdapterCommand(list, clearItems, hasNextPage)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.updateAdapter(list, clearItems, hasNextPage)
        }

        mViewCommands.afterApply(command)
    }

    override fun onCoverChanged() {
        val command = OnCoverChangedCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onCoverChanged()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * showError, showPreloadDialog and showAppRater come from BaseMvpView. Here they use
     * OneExecutionStateStrategy, so none is replayed after reaching a view.
     */
    override fun showError(e: Throwable) {
        val command = ShowErrorCommand(e)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showError(e)
        }

        mViewCommands.afterApply(command)
    }

    override fun showPreloadDialog(show: Boolean) {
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

    override fun showAppRater() {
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
     * Each command keeps its call's arguments plus the method name and strategy. apply repeats
     * that call on the given view, which is how queued calls are replayed.
     */
    inner class SetSwipeProgressVisibleCommand(val visible: Boolean)
        : ViewCommand<ChangeCoverMvpView>("setSwipeProgressVisible",
        AddToEndStrategy::class.java) {

        override fun apply(mvpView: ChangeCoverMvpView?) {
            mvpView!!.setSwipeProgressVisible(visible)
        }
    }

    /**
     * Holds the list object the presenter passed, so a replay hands the view that same object.
     */
    inner class UpdateAdapterCommand(val list: List<MediaItemVo>,
                                     val clearItems: Boolean,
                                     val hasNextPage: Boolean)
        : ViewCommand<ChangeCoverMvpView>("updateAdapter",
        AddToEndStrategy::class.java) {

        override fun apply(mvpView: ChangeCoverMvpView?) {
            mvpView!!.updateAdapter(list, clearItems, hasNextPage)
        }
    }

    inner class OnCoverChangedCommand
        : ViewCommand<ChangeCoverMvpView>("onCoverChanged",
        OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ChangeCoverMvpView?) {
            mvpView!!.onCoverChanged()
        }
    }

    inner class ShowErrorCommand(val throwable: Throwable)
        : ViewCommand<ChangeCoverMvpView>("showError",
        OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ChangeCoverMvpView?) {
            mvpView!!.showError(throwable)
        }
    }

    inner class ShowPreloadDialogCommand(val show: Boolean)
        : ViewCommand<ChangeCoverMvpView>("showPreloadDialog",
        OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ChangeCoverMvpView?) {
            mvpView!!.showPreloadDialog(show)
        }
    }

    inner class ShowAppRaterCommand
        : ViewCommand<ChangeCoverMvpView>("showAppRater",
        OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ChangeCoverMvpView?) {
            mvpView!!.showAppRater()
        }
    }
}
