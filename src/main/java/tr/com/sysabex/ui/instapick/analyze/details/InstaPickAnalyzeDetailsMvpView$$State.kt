/*
 * Stands between the analyze-details presenter and its screen: every call becomes a command placed
 * on the Moxy queue and is forwarded to each attached view. All four methods use
 * OneExecutionStateStrategy, so a call made with no view attached is kept and replayed once on
 * attach, then removed.
 */
package tr.com.sysabex.ui.instapick.analyze.details

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

import java.io.File

class `InstaPickAnalyzeDetailsMvpView$$State` : MvpViewState<InstaPickAnalyzeDetailsMvpView>(), InstaPickAnalyzeDetailsMvpView {

    /**
     * The saved file reference is kept in the command until delivered; if the call arrives while
     * no view is attached, the screen learns of the save only when a view attaches.
     */
    override fun onPhotoSaved(file: File) {
        val command = OnPhotoSavedCommand(file)
        mViewCommands.beforeApply(command)

        // No views means no forwarding and no afterApply, so the command stays queued; afterApply
        // runs only after all attached views were called.
        mViews?.run {
            if (!isEmpty()) {
                forEach {
                    it.onPhotoSaved(file)
                }
                mViewCommands.afterApply(command)
            }
        }
    }

    /**
     * The throwable is retained by the queued command until a view receives it.
     */
    override fun showError(throwable: Throwable) {
        val command = ShowErrorCommand(throwable)
        mViewCommands.beforeApply(command)

        mViews?.run {
            if (!isEmpty()) {
                forEach {
                    it.showError(throwable)
                }
                mViewCommands.afterApply(command)
            }
        }
    }

    override fun showPreloadDialog(show: Boolean) {
        val command = ShowPreloadDialogCommand(show)
        mViewCommands.beforeApply(command)

        mViews?.run {
            if (!isEmpty()) {
                forEach {
                    it.showPreloadDialog(show)
                }
                mViewCommands.afterApply(command)
            }
        }
    }

    override fun showAppRater() {
        val command = ShowAppRaterCommand()
        mViewCommands.beforeApply(command)

        mViews?.run {
            if (!isEmpty()) {
                forEach {
                    it.showAppRater()
                }
                mViewCommands.afterApply(command)
            }
        }
    }

    /**
     * Replay path: the queue calls apply with an attached view, reissuing onPhotoSaved with the
     * captured file.
     */
    inner class OnPhotoSavedCommand(val file: File) : ViewCommand<InstaPickAnalyzeDetailsMvpView>("onPhotoSaved", OneExecutionStateStrategy::class.java) {
        override fun apply(view: InstaPickAnalyzeDetailsMvpView) {
            view.onPhotoSaved(file)
        }
    }

    inner class ShowErrorCommand(val throwable: Throwable) : ViewCommand<InstaPickAnalyzeDetailsMvpView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: InstaPickAnalyzeDetailsMvpView) {
            view.showError(throwable)
        }
    }

    inner class ShowPreloadDialogCommand(val show: Boolean) : ViewCommand<InstaPickAnalyzeDetailsMvpView>("showPreloadDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: InstaPickAnalyzeDetailsMvpView) {
            view.showPreloadDialog(show)
        }
    }

    inner class ShowAppRaterCommand : ViewCommand<InstaPickAnalyzeDetailsMvpView>("showAppRater", OneExecutionStateStrategy::class.java) {
        override fun apply(view: InstaPickAnalyzeDetailsMvpView) {
            view.showAppRater()
        }
    }
}
