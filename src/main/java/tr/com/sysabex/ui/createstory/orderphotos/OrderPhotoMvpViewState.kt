/*
 * Sits between OrderPhotoPresenter and its views, turning each view call into a command object and
 * applying it to every attached view. Each method follows the same order: it records the command
 * with beforeApply, returns early if no view is attached, calls every view, and then calls
 * afterApply. Every command uses the one-execution strategy. A command issued while no view is
 * attached therefore waits in the queue, and it is dropped once it has run.
 */
package tr.com.sysabex.ui.createstory.orderphotos

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

import tr.com.sysabex.data.ui.MusicCreateStoryVo

open class `OrderPhotoMvpView$$State` : MvpViewState<OrderPhotoMvpView>(), OrderPhotoMvpView {
    override fun showError(throwable: Throwable) {
        val command = ShowErrorCommand(throwable)
        mViewCommands.beforeApply(command)

        // Returning before afterApply leaves the command queued, so it is delivered when a view
        // attaches later.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view: OrderPhotoMvpView in mViews) {
            view.showError(throwable)
        }

        // Under the one-execution strategy this removes the command from the queue, so later
        // attaches do not see it again.
        mViewCommands.afterApply(command)
    }

    override fun showPreloadDialog(show: Boolean) {
        val command = ShowPreloadDialogCommand(show)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view: OrderPhotoMvpView in mViews) {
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

        for (view: OrderPhotoMvpView in mViews) {
            view.showAppRater()
        }

        mViewCommands.afterApply(command)
    }

    override fun onMusicReceived(list: List<MusicCreateStoryVo>) {
        val command = OnMusicReceivedCommand(list)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view: OrderPhotoMvpView in mViews) {
            view.onMusicReceived(list)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Each command stores the call's arguments, so a queued call can be replayed later through
     * apply.
     */
    inner class ShowAppRaterCommand : ViewCommand<OrderPhotoMvpView>("showAppRater", OneExecutionStateStrategy::class.java) {

        override fun apply(view: OrderPhotoMvpView) {
            view.showAppRater()
        }
    }
    inner class ShowPreloadDialogCommand(val show: Boolean) : ViewCommand<OrderPhotoMvpView>("showPreloadDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(view: OrderPhotoMvpView) {
            view.showPreloadDialog(show)
        }
    }

    inner class ShowErrorCommand(val throwable: Throwable) : ViewCommand<OrderPhotoMvpView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: OrderPhotoMvpView) {
            view.showError(throwable)
        }
    }

    /**
     * Holds the received list until apply runs, so a result that arrives while no view is attached
     * still reaches the next view.
     */
    inner class OnMusicReceivedCommand(val list: List<MusicCreateStoryVo>) : ViewCommand<OrderPhotoMvpView>("onMusicReceived", OneExecutionStateStrategy::class.java) {

        override fun apply(view: OrderPhotoMvpView) {
            view.onMusicReceived(list)
        }
    }
}
