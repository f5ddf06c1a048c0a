/*
 * Implements FileInfoMvpView by wrapping each call in a command object, passing it to
 * mViewCommands and calling the same method on every attached view. Every method follows the same
 * order: build the command, call beforeApply, loop over mViews, then call afterApply only if a
 * view received the call. Under OneExecutionStateStrategy, a command that was delivered is dropped
 * at afterApply. A command sent while no view is attached stays queued and reaches a view later
 * through the command's apply method. The inner command classes hold the call's arguments for that
 * later delivery.
 */
package tr.com.sysabex.ui.main.info

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

import tr.com.sysabex.data.ui.FileInfoVo

// View state that forwards every call to the attached views and records it as a one-shot command
class `FileInfoMvpView$$State`: MvpViewState<FileInfoMvpView>(),
        FileInfoMvpView{
    /**
     * Keeps the details so a call made while no view is attached can be applied later; apply
     * assumes it gets a non-null view.
     */
    inner class OnFileDetailsReceivedCommand(val fileInfoVo : FileInfoVo) : ViewCommand<FileInfoMvpView>("onFileDetailsReceived",OneExecutionStateStrategy::class.java){
        override fun apply(view: FileInfoMvpView?) {
            view!!.onFileDetailsReceived(fileInfoVo)
        }
    }

    override fun onFileDetailsReceived(fileInfoVo: FileInfoVo) {
        val command = OnFileDetailsReceivedCommand(fileInfoVo)
        // The command is queued before delivery, so if mViews is null or empty it stays stored for
        // the next view that attaches.
        mViewCommands.beforeApply(command)
        if (mViews != null && mViews.size>0) {
            for (view in mViews) {
                view!!.onFileDetailsReceived(fileInfoVo)
            }
            // This step is skipped when no view was present, which keeps the command pending; when
            // a view was present, the one-shot strategy removes it here.
            mViewCommands.afterApply(command)
        }

    }

    inner class FileRenamedCommand(val fileName : String,val isSharedWithMe: Boolean) : ViewCommand<FileInfoMvpView>("fileRenamed",OneExecutionStateStrategy::class.java){
        override fun apply(view: FileInfoMvpView?) {
            view!!.fileRenamed(fileName, isSharedWithMe)
        }
    }

    override fun fileRenamed(fileName: String, isSharedWithMe: Boolean) {
        val command = FileRenamedCommand(fileName, isSharedWithMe)
        mViewCommands.beforeApply(command)
        if (mViews != null && mViews.size>0) {
            for (view in mViews) {
                view!!.fileRenamed(fileName, isSharedWithMe)
            }
            mViewCommands.afterApply(command)
        }
    }

    inner class ShowErrorCommand(val throwable : Throwable) : ViewCommand<FileInfoMvpView>("showError",OneExecutionStateStrategy::class.java){
        override fun apply(view: FileInfoMvpView?) {
            view!!.showError(throwable)
        }
    }

    /**
     * showError and the two methods below are inherited through BaseMvpView and use the same
     * queue-then-deliver pattern.
     */
    override fun showError(throwable: Throwable) {
        val command = ShowErrorCommand(throwable)
        mViewCommands.beforeApply(command)
        if (mViews != null && mViews.size>0) {
            for (view in mViews) {
                view!!.showError(throwable)
            }
            mViewCommands.afterApply(command)
        }
    }

    inner class ShowPreloadDialogCommand(val show : Boolean) : ViewCommand<FileInfoMvpView>("showPreloadDialog",OneExecutionStateStrategy::class.java){
        override fun apply(view: FileInfoMvpView?) {
            view!!.showPreloadDialog(show)
        }
    }

    override fun showPreloadDialog(show: Boolean) {
        val command = ShowPreloadDialogCommand(show)
        mViewCommands.beforeApply(command)
        if (mViews != null && mViews.size>0) {
            for (view in mViews) {
                view!!.showPreloadDialog(show)
            }
            mViewCommands.afterApply(command)
        }

    }

    /**
     * The call has no arguments, so the command carries only its method name and strategy.
     */
    inner class ShowAppRaterCommand : ViewCommand<FileInfoMvpView>("showAppRater",OneExecutionStateStrategy::class.java){
        override fun apply(view: FileInfoMvpView?) {
            view!!.showAppRater()
        }
    }

    override fun showAppRater() {
        val command = ShowAppRaterCommand()
        mViewCommands.beforeApply(command)
        if (mViews != null && mViews.size>0) {
            for (view in mViews) {
                view!!.showAppRater()
            }
            mViewCommands.afterApply(command)
        }
    }

}
