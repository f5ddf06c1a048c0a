/*
 * Sits between a presenter and any attached TBMatikFilesMvpView instances, implementing the same
 * interface so every call is both recorded and forwarded. Each method wraps its arguments in a
 * matching inner command, registers it with mViewCommands, calls every attached view, then reports
 * it applied. Under OneExecutionStateStrategy, a command issued while no view is attached stays
 * queued and later reaches a view through its apply method. A command forwarded successfully is
 * dropped by afterApply, so later attaches do not replay it.
 */
package tr.com.sysabex.ui.tbmatik

import android.net.Uri
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import tr.com.sysabex.data.ui.MediaItemVo

class `TBMatikFilesMvpView$$State` : MvpViewState<TBMatikFilesMvpView>(), TBMatikFilesMvpView {
    override fun updateList(items: List<MediaItemVo>) {
        val command = UpdateListCommand(items)
        // beforeApply must come first: it queues the command so the call is not lost if the check
        // below finds no view.
        mViewCommands.beforeApply(command)

        // With no view attached, the method returns before afterApply and the command stays
        // queued; for example, a list update sent while the screen is detached is delivered to the
        // next view that attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews)
            view.updateList(items)

        // Runs only after every attached view has received the call, and removes the command so
        // views that attach later do not get it again.
        mViewCommands.afterApply(command)
    }

    override fun showCancelableDialog(isShow: Boolean) {
        val command = ShowCancelableDialogCommand(isShow)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews)
            view.showCancelableDialog(isShow)

        mViewCommands.afterApply(command)
    }

    /**
     * The url is forwarded as given, including null, and the command stores it with shareTypes so
     * a delayed delivery sees the same values.
     */
    override fun shareActionFinished(url: String?, shareTypes: List<String>) {
        val command = ShareActionFinishedCommand(url, shareTypes)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews)
            view.shareActionFinished(url, shareTypes)

        mViewCommands.afterApply(command)
    }


    override fun shareFilesInternalApps(uris: List<Uri>, smallSize: Boolean) {
        val command = ShareFilesInternalAppsCommand(uris, smallSize)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews)
            view.shareFilesInternalApps(uris, smallSize)

        mViewCommands.afterApply(command)
    }

    /**
     * showError, showPreloadDialog and showAppRater override BaseMvpView members and follow the
     * same queue, forward and acknowledge sequence.
     */
    override fun showError(throwable: Throwable) {
        val command = ShowErrorCommand(throwable)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews)
            view.showError(throwable)

        mViewCommands.afterApply(command)
    }

    override fun showPreloadDialog(show: Boolean) {
        val command = ShowPreloadDialogCommand(show)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews)
            view.showPreloadDialog(show)

        mViewCommands.afterApply(command)
    }

    override fun showAppRater() {
        val command = ShowAppRaterCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews)
            view.showAppRater()

        mViewCommands.afterApply(command)
    }


    /**
     * Keeps the list reference for a delayed delivery; the name string labels the command, and the
     * strategy class decides how long it stays queued.
     */
    inner class UpdateListCommand internal constructor(
        val items: List<MediaItemVo>
    ) : ViewCommand<TBMatikFilesMvpView>("updateList", OneExecutionStateStrategy::class.java) {
        /**
         * Used when a queued command is replayed to a view that attaches after the original call.
         */
        override fun apply(view: TBMatikFilesMvpView) {
            view.updateList(this.items)
        }
    }

    inner class ShowCancelableDialogCommand internal constructor(
        val isShow: Boolean
    ) : ViewCommand<TBMatikFilesMvpView>("showCancelableDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TBMatikFilesMvpView) {
            view.showCancelableDialog(this.isShow)
        }
    }


    inner class ShareActionFinishedCommand internal constructor(
        val url: String?,
        val shareTypes: List<String>
    ) : ViewCommand<TBMatikFilesMvpView>("shareActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TBMatikFilesMvpView) {
            view.shareActionFinished(this.url, this.shareTypes)
        }
    }

    inner class ShareFilesInternalAppsCommand internal constructor(
        val uris: List<Uri>,
        val smallSize: Boolean
    ) : ViewCommand<TBMatikFilesMvpView>("shareFilesInternalApps", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TBMatikFilesMvpView) {
            view.shareFilesInternalApps(this.uris, this.smallSize)
        }
    }

    inner class ShowErrorCommand internal constructor(
        val throwable: Throwable
    ) : ViewCommand<TBMatikFilesMvpView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TBMatikFilesMvpView) {
            view.showError(this.throwable)
        }
    }

    inner class ShowPreloadDialogCommand internal constructor(
        val show: Boolean
    ) : ViewCommand<TBMatikFilesMvpView>("showPreloadDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TBMatikFilesMvpView) {
            view.showPreloadDialog(this.show)
        }
    }

    /**
     * Carries no arguments, so a queued instance only records that the rater should be shown.
     */
    inner class ShowAppRaterCommand internal constructor() : ViewCommand<TBMatikFilesMvpView>("showAppRater", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TBMatikFilesMvpView) {
            view.showAppRater()
        }
    }
}
