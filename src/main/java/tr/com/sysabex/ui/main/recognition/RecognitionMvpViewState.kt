/*
 * Implements RecognitionMvpView as a dispatcher: each call is wrapped in a command object,
 * recorded in the command queue, forwarded to every attached view, and removed from the queue only
 * if at least one view received it. Each inner command class captures the call's arguments and,
 * through apply, repeats the same method on a view that attaches later. All commands use
 * OneExecutionStateStrategy, so a pending command is delivered once and then forgotten, never kept
 * as lasting screen state.
 */
package tr.com.sysabex.ui.main.recognition

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import tr.com.sysabex.data.ui.RecognitionItemVo

/**
 * mViews, the currently attached views, and mViewCommands, the command queue, are both inherited
 * from MvpViewState and shared by every method below.
 */
class `RecognitionMvpView$$State` : MvpViewState<RecognitionMvpView>(), RecognitionMvpView {
    /**
     * @see RecognitionMvpView.updateAdapter
     */
    override fun updateAdapter(list: MutableList<RecognitionItemVo>, clearItems: Boolean, hasNextPage: Boolean) {
        val command = UpdateAdapterCommand(list, clearItems, hasNextPage)
        // beforeApply lets the strategy record the command first; for OneExecutionStateStrategy
        // that means adding it to the queue, so it survives if no view is attached right now.
        mViewCommands.beforeApply(command)

        // With no attached views the loop is skipped and afterApply is never reached, leaving the
        // command queued. For example, an updateAdapter call that arrives while the screen is
        // being recreated is handed to the recreated view when it attaches instead of being lost.
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.updateAdapter(list, clearItems, hasNextPage)
            }
            // afterApply runs only after every attached view has handled the call, and it removes
            // the one-shot command so the next attach does not repeat it.
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Stores the arguments of one updateAdapter call; the list is held by reference, so a replay
     * hands the view the same list object, including any changes made to it in the meantime.
     */
    inner class UpdateAdapterCommand(
        val list: MutableList<RecognitionItemVo>,
        val clearItems: Boolean,
        val hasNextPage: Boolean
    ) : ViewCommand<RecognitionMvpView>("updateAdapter", OneExecutionStateStrategy::class.java) {
        /**
         * Called when the queue replays this command to a view that attached after the original
         * call.
         */
        override fun apply(view: RecognitionMvpView) {
            view.updateAdapter(list, clearItems, hasNextPage)
        }
    }

    /**
     * @see RecognitionMvpView.onVisibilitySaved
     */
    override fun onVisibilitySaved(visibilityMap: Map<Long, Boolean>) {
        val command = OnVisibilitySavedCommand(visibilityMap)
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.onVisibilitySaved(visibilityMap)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * The visibility map is held by reference until replay, in the same way as the list in
     * UpdateAdapterCommand.
     */
    inner class OnVisibilitySavedCommand(val visibilityMap: Map<Long, Boolean>) :
        ViewCommand<RecognitionMvpView>("onVisibilitySaved", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RecognitionMvpView) {
            view.onVisibilitySaved(visibilityMap)
        }
    }

    /**
     * @see RecognitionMvpView.onVisibilitySaveError
     */
    override fun onVisibilitySaveError() {
        // Commands without arguments still get a new instance per call, so each call made while
        // detached is queued as its own entry and delivered in turn.
        val command = OnVisibilitySaveErrorCommand()
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.onVisibilitySaveError()
            }
            mViewCommands.afterApply(command)
        }
    }

    inner class OnVisibilitySaveErrorCommand :
        ViewCommand<RecognitionMvpView>("onVisibilitySaveError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RecognitionMvpView) {
            view.onVisibilitySaveError()
        }
    }

    /**
     * @see RecognitionMvpView.setSwipeProgressVisible
     */
    override fun setSwipeProgressVisible(visible: Boolean) {
        val command = SetSwipeProgressVisibleCommand(visible)
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.setSwipeProgressVisible(visible)
            }
            mViewCommands.afterApply(command)
        }
    }

    inner class SetSwipeProgressVisibleCommand(val visible: Boolean) :
        ViewCommand<RecognitionMvpView>("setSwipeProgressVisible", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RecognitionMvpView) {
            view.setSwipeProgressVisible(visible)
        }
    }

    /**
     * @see RecognitionMvpView.setEndlessScrollEnable
     */
    override fun setEndlessScrollEnable(visible: Boolean) {
        val command = SetEndlessScrollEnableCommand(visible)
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.setEndlessScrollEnable(visible)
            }
            mViewCommands.afterApply(command)
        }
    }

    inner class SetEndlessScrollEnableCommand(val visible: Boolean) :
        ViewCommand<RecognitionMvpView>("setEndlessScrollEnable", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RecognitionMvpView) {
            view.setEndlessScrollEnable(visible)
        }
    }

    /**
     * @see RecognitionMvpView.showPopupPrepare
     */
    override fun showPopupPrepare() {
        val command = ShowPopupPrepareCommand()
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showPopupPrepare()
            }
            mViewCommands.afterApply(command)
        }
    }

    inner class ShowPopupPrepareCommand :
        ViewCommand<RecognitionMvpView>("showPopupPrepare", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RecognitionMvpView) {
            view.showPopupPrepare()
        }
    }

    /**
     * @see RecognitionMvpView.setShouldUpdateMyStream
     */
    override fun setShouldUpdateMyStream() {
        val command = SetShouldUpdateMyStreamCommand()
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.setShouldUpdateMyStream()
            }
            mViewCommands.afterApply(command)
        }
    }

    inner class SetShouldUpdateMyStreamCommand :
        ViewCommand<RecognitionMvpView>("setShouldUpdateMyStream", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RecognitionMvpView) {
            view.setShouldUpdateMyStream()
        }
    }

    /**
     * @see RecognitionMvpView.setAuthorityRoles
     */
    override fun setAuthorityRoles(isPremium: Boolean, isFaceImageAllowed: Boolean) {
        // Both flags are captured in one command, so a replay always restores them together as the
        // pair they were sent as.
        val command = SetAuthorityRolesCommand(isPremium, isFaceImageAllowed)
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.setAuthorityRoles(isPremium, isFaceImageAllowed)
            }
            mViewCommands.afterApply(command)
        }
    }

    inner class SetAuthorityRolesCommand(val isPremium: Boolean, val isFaceImageAllowed: Boolean) :
        ViewCommand<RecognitionMvpView>("setAuthorityRoles", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RecognitionMvpView) {
            view.setAuthorityRoles(isPremium, isFaceImageAllowed)
        }
    }

    /**
     * @see RecognitionMvpView.showPremiumScreen
     */
    override fun showPremiumScreen(action: Int) {
        // The Int action is stored and forwarded as given; nothing in this class checks it against
        // PremiumActionDef.
        val command = ShowPremiumScreenCommand(action)
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showPremiumScreen(action)
            }
            mViewCommands.afterApply(command)
        }
    }

    inner class ShowPremiumScreenCommand(val action: Int) :
        ViewCommand<RecognitionMvpView>("showPremiumScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RecognitionMvpView) {
            view.showPremiumScreen(action)
        }
    }

    /**
     * @see RecognitionMvpView.showError
     */
    override fun showError(throwable: Throwable) {
        // showError, showPreloadDialog and showAppRater are not declared in RecognitionMvpView, so
        // they come from BaseMvpView; here they are dispatched with OneExecutionStateStrategy like
        // the rest.
        val command = ShowErrorCommand(throwable)
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showError(throwable)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * The Throwable object itself is held until replay, so a queued error reaches the late view
     * with its original message and stack trace.
     */
    inner class ShowErrorCommand(val throwable: Throwable) :
        ViewCommand<RecognitionMvpView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RecognitionMvpView) {
            view.showError(throwable)
        }
    }

    /**
     * @see RecognitionMvpView.showPreloadDialog
     */
    override fun showPreloadDialog(show: Boolean) {
        // The queue keeps calls in order, so a show=true followed by a show=false while detached
        // replays as two commands in that order and the dialog ends hidden.
        val command = ShowPreloadDialogCommand(show)
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showPreloadDialog(show)
            }
            mViewCommands.afterApply(command)
        }
    }

    inner class ShowPreloadDialogCommand(val show: Boolean) :
        ViewCommand<RecognitionMvpView>("showPreloadDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RecognitionMvpView) {
            view.showPreloadDialog(show)
        }
    }

    /**
     * @see RecognitionMvpView.showAppRater
     */
    override fun showAppRater() {
        // Queued like the others, so a rater request made while detached is shown once on the next
        // attach and not again.
        val command = ShowAppRaterCommand()
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showAppRater()
            }
            mViewCommands.afterApply(command)
        }
    }

    inner class ShowAppRaterCommand :
        ViewCommand<RecognitionMvpView>("showAppRater", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RecognitionMvpView) {
            view.showAppRater()
        }
    }
}
