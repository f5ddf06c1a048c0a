package tr.com.sysabex.ui.preview.statusdialog

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

class `SavedSmashEffectMvpView$$State` : MvpViewState<SavedSmashEffectMvpView>(), SavedSmashEffectMvpView {

    override fun setFaceImageRecognitionStatus(isFaceImageRecognitionEnabled: Boolean, isFaceImageRecognitionAllowed: Boolean) {
        val setFaceImageRecognitionStatusCommand = SetFaceImageRecognitionStatusCommand(isFaceImageRecognitionEnabled, isFaceImageRecognitionAllowed)
        // beforeApply lets the command's strategy record it before delivery. If no view is
        // attached, the command can then wait in the queue.
        mViewCommands.beforeApply(setFaceImageRecognitionStatusCommand)
        // The view collection is read once into a local, so the null check and the loop see the
        // same reference.
        val mProxyViews = mViews
        // When no view is attached, afterApply is skipped. The command stays queued until a view
        // attaches.
        if (mProxyViews != null && !mProxyViews.isEmpty()) {
            for (view in mProxyViews) {
                view.setFaceImageRecognitionStatus(isFaceImageRecognitionEnabled, isFaceImageRecognitionAllowed)
            }
            // afterApply runs only after every attached view has received the call, so the
            // strategy can then drop the command.
            mViewCommands.afterApply(setFaceImageRecognitionStatusCommand)
        }
    }

    /**
     * Uses the same queue-then-forward steps as above, with the throwable kept in the command.
     */
    override fun showError(e: Throwable) {
        val showErrorCommand = ShowErrorCommand(e)
        mViewCommands.beforeApply(showErrorCommand)
        val mProxyViews = mViews
        if (mProxyViews != null && !mProxyViews.isEmpty()) {
            for (view in mProxyViews) {
                view.showError(e)
            }
            mViewCommands.afterApply(showErrorCommand)
        }
    }

    override fun showPreloadDialog(show: Boolean) {
        val showPreloadDialogCommand = ShowPreloadDialogCommand(show)
        mViewCommands.beforeApply(showPreloadDialogCommand)
        val mProxyViews = mViews
        if (mProxyViews != null && !mProxyViews.isEmpty()) {
            for (view in mProxyViews) {
                view.showPreloadDialog(show)
            }
            mViewCommands.afterApply(showPreloadDialogCommand)
        }
    }

    override fun showAppRater() {
        val showRaterCommand = ShowAppRaterCommand()
        mViewCommands.beforeApply(showRaterCommand)
        val mProxyViews = mViews
        if (mProxyViews != null && !mProxyViews.isEmpty()) {
            for (view in mProxyViews) {
                view.showAppRater()
            }
            mViewCommands.afterApply(showRaterCommand)
        }
    }

    /**
     * Each inner command replays one view method with the arguments it stored, and its name
     * matches that method.
     */
    inner class ShowAppRaterCommand
        : ViewCommand<SavedSmashEffectMvpView>("showAppRater", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SavedSmashEffectMvpView) {
            view.showAppRater()
        }
    }

    inner class ShowPreloadDialogCommand(@JvmField val show: Boolean)
        : ViewCommand<SavedSmashEffectMvpView>("showPreloadDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SavedSmashEffectMvpView) {
            view.showPreloadDialog(show)
        }
    }

    inner class ShowErrorCommand(@JvmField val throwable: Throwable)
        : ViewCommand<SavedSmashEffectMvpView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SavedSmashEffectMvpView) {
            view.showError(throwable)
        }
    }

    /**
     * Stores both flags so a delayed replay sends exactly the pair the presenter produced.
     */
    inner class SetFaceImageRecognitionStatusCommand(@JvmField val isFaceImageRecognitionEnabled: Boolean, @JvmField val isFaceImageRecognitionAllowed: Boolean)
        : ViewCommand<SavedSmashEffectMvpView>("setFaceImageRecognitionStatus", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SavedSmashEffectMvpView) {
            view.setFaceImageRecognitionStatus(isFaceImageRecognitionEnabled, isFaceImageRecognitionAllowed)
        }
    }
}
