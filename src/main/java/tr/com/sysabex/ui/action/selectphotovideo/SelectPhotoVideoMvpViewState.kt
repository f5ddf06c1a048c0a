/*
 * Buffers and forwards view commands for the photo and video picker screen. Each interface method
 * wraps its arguments in a ViewCommand, registers it with mViewCommands, passes the call to every
 * attached view, then marks it applied. The nested command classes hold the arguments so the queue
 * can replay the call later through apply. Every command uses OneExecutionStateStrategy, so a
 * command that reached a view is dropped, while one issued with no view attached waits for the
 * next view.
 */
package tr.com.sysabex.ui.action.selectphotovideo

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import tr.com.sysabex.data.ui.MediaItemVo

/**
 * Also implements the view interface, so the presenter calls it as if it were the screen.
 */
class `SelectPhotoVideoMvpView$$State` : MvpViewState<SelectPhotoVideoMvpView>(), SelectPhotoVideoMvpView {
    override fun updateAdapter(mediaItemVos: List<MediaItemVo>, clearItems: Boolean, hasNextPage: Boolean) {
        val command = UpdateAdapterCommand(mediaItemVos, clearItems, hasNextPage)
        // Registered before delivery so the strategy can queue the command even when no view is
        // present.
        mViewCommands.beforeApply(command)

        // Returning here skips afterApply, which leaves the command queued until a view attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach {
            it.updateAdapter(mediaItemVos, clearItems, hasNextPage)
        }
        // Lets the one-execution strategy remove the command once every attached view has received
        // it.
        mViewCommands.afterApply(command)
    }

    override fun onSuccessfullyAdded() {
        val command = OnSuccessfullyAddedCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach {
            it.onSuccessfullyAdded()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * showError, showPreloadDialog and showAppRater come from BaseMvpView and follow the same
     * register, deliver and mark sequence.
     */
    override fun showError(e: Throwable) {
        val command = ShowErrorCommand(e)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach {
            it.showError(e)
        }
        mViewCommands.afterApply(command)
    }

    override fun showPreloadDialog(show: Boolean) {
        val command = ShowPreloadDialogCommand(show)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach {
            it.showPreloadDialog(show)
        }
        mViewCommands.afterApply(command)
    }

    override fun showAppRater() {
        val command = ShowAppRaterCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach {
            it.showAppRater()
        }
        mViewCommands.afterApply(command)
    }


    /**
     * The first constructor argument is the command's tag, and the strategy class decides how the
     * queue treats the command.
     */
    inner class UpdateAdapterCommand(
            val mediaItemVos: List<MediaItemVo>,
            val clearItems: Boolean,
            val hasNextPage: Boolean) : ViewCommand<SelectPhotoVideoMvpView>("updateAdapter", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SelectPhotoVideoMvpView) {
            view.updateAdapter(mediaItemVos, clearItems, hasNextPage)
        }
    }


    inner class OnSuccessfullyAddedCommand : ViewCommand<SelectPhotoVideoMvpView>("onSuccessfullyAdded", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SelectPhotoVideoMvpView) {
            view.onSuccessfullyAdded()
        }
    }


    inner class ShowErrorCommand(
            val throwable: Throwable
    ) : ViewCommand<SelectPhotoVideoMvpView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SelectPhotoVideoMvpView) {
            view.showError(throwable)
        }
    }


    inner class ShowPreloadDialogCommand(val show:Boolean) : ViewCommand<SelectPhotoVideoMvpView>("showPreloadDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SelectPhotoVideoMvpView) {
            view.showPreloadDialog(show)
        }
    }

    inner class ShowAppRaterCommand : ViewCommand<SelectPhotoVideoMvpView>("showAppRater", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SelectPhotoVideoMvpView) {
            view.showAppRater()
        }
    }
}
