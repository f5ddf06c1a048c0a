/*
 * View state between the presenter and its attached views: each call wraps its arguments in a
 * ViewCommand, registers it with the command queue, forwards it to every attached view, then lets
 * the queue drop it. All five commands use OneExecutionStateStrategy, so a command issued while no
 * view is attached waits in the queue and runs once on the next attach.
 */
package tr.com.sysabex.ui.preview

import android.net.Uri

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

/**
 * [PreviewActivityMvpView] komutlarını bağlı görünümlere ileten view state
 */
class `PreviewActivityMvpView$$State` : MvpViewState<PreviewActivityMvpView>(),
    PreviewActivityMvpView {

    override fun onImageSaved(uri: Uri?) {
        val commd= OnImageSavedCommand(uri)
        // beforeApply comes before the null/empty check so the command is queued even when no view
        // can take it yet.
        mViewCommands.beforeApply(commd)

        // Returning here skips afterApply, leaving the command pending until a view attaches;
        // afterApply runs only after every attached view got the call.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (it in mViews) {
            it.onImageSaved(uri)
        }

        mViewCommands.afterApply(commd)
    }

    override fun onImageSaveError() {
        val commd= OnImageSaveErrorCommand()
        mViewCommands.beforeApply(commd)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (it in mViews) {
            it.onImageSaveError()
        }

        mViewCommands.afterApply(commd)
    }

    /**
     * showError, showPreloadDialog and showAppRater come from BaseMvpView and follow the same
     * queue-then-forward pattern.
     */
    override fun showError(e: Throwable) {
        val commd= ShowErrorCommand(e)
        mViewCommands.beforeApply(commd)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (it in mViews) {
            it.showError(e)
        }

        mViewCommands.afterApply(commd)
    }

    override fun showPreloadDialog(show: Boolean) {
        val commd= ShowPreloadDialogCommand(show)
        mViewCommands.beforeApply(commd)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (it in mViews) {
            it.showPreloadDialog(show)
        }

        mViewCommands.afterApply(commd)
    }

    override fun showAppRater() {
        val commd= ShowAppRaterCommand()
        mViewCommands.beforeApply(commd)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (it in mViews) {
            it.showAppRater()
        }

        mViewCommands.afterApply(commd)
    }

    /**
     * Applied by the queue to a view attaching while the command is pending; the string is its tag
     * and uri is captured when the command is created.
     */
    inner class OnImageSavedCommand(val uri: Uri?) :
        ViewCommand<PreviewActivityMvpView>("onImageSaved", OneExecutionStateStrategy::class.java) {

        override fun apply(view: PreviewActivityMvpView) {
            view.onImageSaved(uri)
        }
    }

    inner class OnImageSaveErrorCommand :
        ViewCommand<PreviewActivityMvpView>(
            "onImageSaveError",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: PreviewActivityMvpView) {
            view.onImageSaveError()
        }
    }

    /**
     * Holds the throwable so a pending error still reaches a view that attaches later.
     */
    inner class ShowErrorCommand(val throwable: Throwable) :
        ViewCommand<PreviewActivityMvpView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: PreviewActivityMvpView) {
            view.showError(throwable)
        }
    }

    inner class ShowPreloadDialogCommand(val show: Boolean) :
        ViewCommand<PreviewActivityMvpView>(
            "showPreloadDialog",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: PreviewActivityMvpView) {
            view.showPreloadDialog(show)
        }
    }

    inner class ShowAppRaterCommand :
        ViewCommand<PreviewActivityMvpView>(
            "showAppRater",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: PreviewActivityMvpView) {
            view.showAppRater()
        }
    }
}
