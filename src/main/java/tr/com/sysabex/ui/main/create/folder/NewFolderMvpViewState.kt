/*
 * Stands between NewFolderPresenter and its views. Each method records a command in Moxy's queue,
 * forwards the call to every attached view, and then reports the command as applied. Commands
 * under OneExecutionStateStrategy stay queued until they are applied once, so a call made while no
 * view is attached is delivered on attach. SkipStrategy commands are never queued, so with no view
 * attached they are lost.
 */
package tr.com.sysabex.ui.main.create.folder

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

class `NewFolderMvpView$$State` : MvpViewState<NewFolderMvpView>(), NewFolderMvpView {
    override fun showError(throwable: Throwable) {
        val command = ShowErrorCommand(throwable)
        // beforeApply runs even when no view is attached, and this is where the command's strategy
        // decides whether it waits in the queue.
        mViewCommands.beforeApply(command)
        val views = mViews
        // afterApply runs only once some view has really received the call, so a OneExecution
        // command made while detached stays queued for the next attach.
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.showError(throwable)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showErrorInvalidFolderName() {
        val command = ShowErrorInvalidFolderNameCommand()
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.showErrorInvalidFolderName()
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun onFolderCreated(folderId: String, folderName: String?, isSharedWithMe: Boolean) {
        val command = OnFolderCreatedCommand(folderId, folderName, isSharedWithMe)
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.onFolderCreated(folderId, folderName, isSharedWithMe)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Uses SkipStrategy, so an empty-name error raised while no view is attached is dropped rather
     * than shown later.
     */
    override fun showErrorEmptyFolder() {
        val command = ShowErrorEmptyFolderCommand()
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.showErrorEmptyFolder()
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showPreloadDialog(show: Boolean) {
        val command = ShowPreloadDialogCommand(show)
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.showPreloadDialog(show)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showAppRater() {
        val command = ShowAppRaterCommand()
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.showAppRater()
            }
            mViewCommands.afterApply(command)
        }
    }

    inner class ShowAppRaterCommand :
            ViewCommand<NewFolderMvpView>("showAppRater", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NewFolderMvpView) {
            view.showAppRater()
        }
    }

    /**
     * Holds the requested visibility, so a pending show or hide reaches a later view exactly once.
     */
    inner class ShowPreloadDialogCommand(val show: Boolean) :
            ViewCommand<NewFolderMvpView>("showPreloadDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NewFolderMvpView) {
            view.showPreloadDialog(show)
        }
    }

    inner class ShowErrorCommand(val throwable: Throwable) :
            ViewCommand<NewFolderMvpView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NewFolderMvpView) {
            view.showError(throwable)
        }
    }

    inner class ShowErrorInvalidFolderNameCommand :
            ViewCommand<NewFolderMvpView>("showErrorInvalidFolderName", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NewFolderMvpView) {
            view.showErrorInvalidFolderName()
        }
    }

    /**
     * Keeps the folder id, name and shared flag so that apply passes the same values to each view.
     */
    inner class OnFolderCreatedCommand(val folderId: String, val folderName: String?, val isSharedWithMe: Boolean) :
            ViewCommand<NewFolderMvpView>("onFolderCreated", SkipStrategy::class.java) {
        override fun apply(view: NewFolderMvpView) {
            view.onFolderCreated(folderId, folderName, isSharedWithMe)
        }
    }

    inner class ShowErrorEmptyFolderCommand :
            ViewCommand<NewFolderMvpView>("showErrorEmptyFolder", SkipStrategy::class.java) {
        override fun apply(view: NewFolderMvpView) {
            view.showErrorEmptyFolder()
        }
    }
}
