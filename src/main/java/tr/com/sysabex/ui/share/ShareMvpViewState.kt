/*
 * Stands between the share presenter and its attached views. Each method wraps its arguments in a
 * command and registers it with mViewCommands.beforeApply, where the command's strategy decides
 * whether to keep it. The method then calls every attached view directly and finishes with
 * afterApply. With no view attached, the method returns after beforeApply, so only commands their
 * strategy kept reach a later view through apply. The BaseMvpView methods showError,
 * showPreloadDialog and showAppRater use OneExecutionStateStrategy. onUploadStarted, startUpload
 * and finishActivity use SkipStrategy.
 */
package tr.com.sysabex.ui.share

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import tr.com.sysabex.data.ui.ShareItemVo

class `ShareMvpView$$State` : MvpViewState<ShareMvpView>(), ShareMvpView {

    override fun initLayout(items: List<ShareItemVo>) {
        val command = InitLayoutCommand(items)
        // This must run before the view check so that the strategy can hold the command while no
        // view is attached.
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.initLayout(items)
        }

        // This is reached only after at least one view received the call. It lets the strategy
        // update its stored commands now that the command has been delivered.
        mViewCommands.afterApply(command)
    }

    /**
     * The command keeps the same items list so it can be applied to a view that attaches after the
     * call.
     */
    inner class InitLayoutCommand constructor(val items: List<ShareItemVo>) : ViewCommand<ShareMvpView>("initLayout", OneExecutionStateStrategy::class.java) {


        override fun apply(view: ShareMvpView) {
            view.initLayout(items)
        }
    }

    override fun onUploadStarted() {
        val command = OnUploadStartedCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onUploadStarted()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Under SkipStrategy this command is not kept, so a view attaching later never sees it.
     */
    inner class OnUploadStartedCommand : ViewCommand<ShareMvpView>("onUploadStarted", SkipStrategy::class.java) {
        override fun apply(view: ShareMvpView) {
            view.onUploadStarted()
        }
    }

    override fun finishActivity(status: Int) {
        val command = FinishActivityCommand(status)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.finishActivity(status)
        }

        mViewCommands.afterApply(command)
    }


    /**
     * The status is captured so apply passes the same value the presenter sent.
     */
    inner class FinishActivityCommand constructor(val status: Int) : ViewCommand<ShareMvpView>("finishActivity", SkipStrategy::class.java) {

        override fun apply(view: ShareMvpView) {
            view.finishActivity(status)
        }
    }

    override fun startUpload() {
        val command = StartUploadCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.startUpload()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The command keeps the Throwable itself, so a view applying it later gets the original error
     * object.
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

    inner class ShowAppRaterCommand : ViewCommand<ShareMvpView>("showAppRater", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ShareMvpView) {
            view.showAppRater()
        }
    }

    /**
     * The show flag is stored per command, so replaying it restores the dialog state that was
     * requested.
     */
    inner class ShowPreloadDialogCommand constructor(val show: Boolean) : ViewCommand<ShareMvpView>("showPreloadDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ShareMvpView) {
            view.showPreloadDialog(show)
        }

    }

    inner class ShowErrorCommand constructor(val throwable: Throwable) : ViewCommand<ShareMvpView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ShareMvpView) {
            view.showError(throwable)
        }
    }

    inner class StartUploadCommand : ViewCommand<ShareMvpView>("startUpload", SkipStrategy::class.java) {
        override fun apply(view: ShareMvpView) {
            view.startUpload()
        }
    }
}
