/*
 * Buffers and relays the story preview screen's calls through Moxy's view state, so that presenter
 * calls made while no view is attached are not lost. Each overridden method wraps its arguments in
 * a command, hands it to mViewCommands before dispatch, calls the same method on every attached
 * view, then reports it back after dispatch. Every command uses OneExecutionStateStrategy, so it
 * is dropped once applied rather than replayed on later attaches.
 */
package tr.com.sysabex.ui.createstory.storypreview

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

class `StoryPreviewMvpView$$State` : MvpViewState<StoryPreviewMvpView>(), StoryPreviewMvpView {
    override fun showError(e: Throwable) {
        val command = ShowErrorCommand(e)
        // Recording the command first lets the strategy queue it, so it can still be applied when
        // a view attaches later.
        mViewCommands.beforeApply(command)

        // With no views the method returns before afterApply, which leaves the command queued for
        // the next view that attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showError(e)
        }

        // afterApply lets the strategy remove the command now that the views have run it; skipping
        // it would replay the call on reattach.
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

    override fun onSaveFailure() {
        val command = OnSaveFailureCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onSaveFailure()
        }

        mViewCommands.afterApply(command)
    }

    override fun onPreviewReady(downloadUrl: String) {
        val command = OnPreviewReadyCommand(downloadUrl)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onPreviewReady(downloadUrl)
        }

        mViewCommands.afterApply(command)
    }

    override fun onSaveSuccess() {
        val command = OnSaveSuccessCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onSaveSuccess()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Each command class replays one view method with the arguments captured at call time, and its
     * string tag names that method.
     */
    inner class ShowAppRaterCommand : ViewCommand<StoryPreviewMvpView>("showAppRater", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StoryPreviewMvpView) {
            view.showAppRater()
        }
    }

    /**
     * Holds the flag so that a queued show or hide of the preload dialog reaches a view that
     * attaches later.
     */
    inner class ShowPreloadDialogCommand (val show: Boolean) : ViewCommand<StoryPreviewMvpView>("showPreloadDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StoryPreviewMvpView) {
            view.showPreloadDialog(show)
        }
    }

    inner class ShowErrorCommand(val throwable: Throwable) : ViewCommand<StoryPreviewMvpView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StoryPreviewMvpView) {
            view.showError(throwable)
        }
    }

    inner class OnSaveFailureCommand : ViewCommand<StoryPreviewMvpView>("onSaveFailure", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StoryPreviewMvpView) {
            view.onSaveFailure()
        }
    }

    inner class OnPreviewReadyCommand(val downloadUrl: String) : ViewCommand<StoryPreviewMvpView>("onPreviewReady", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StoryPreviewMvpView) {
            view.onPreviewReady(downloadUrl)
        }
    }

    inner class OnSaveSuccessCommand : ViewCommand<StoryPreviewMvpView>("onSaveSuccess", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StoryPreviewMvpView) {
            view.onSaveSuccess()
        }
    }
}
