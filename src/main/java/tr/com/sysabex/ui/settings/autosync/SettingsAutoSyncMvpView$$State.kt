/*
 * Buffers every SettingsAutoSyncMvpView call and forwards it to the attached views, so a view that
 * attaches or reattaches later still receives the commands it missed. Each method wraps its
 * arguments in a matching inner ViewCommand and passes it to mViewCommands.beforeApply, which
 * records it under its strategy. It then calls the same method on every attached view and finally
 * calls afterApply. When no view is attached, the method returns right after beforeApply and the
 * command stays queued, to be replayed later through its apply method. SingleStateStrategy
 * commands replace the whole queue, while OneExecutionStateStrategy commands are dropped once
 * applied.
 */
package tr.com.sysabex.ui.settings.autosync

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy
import tr.com.sysabex.data.ui.AutoSyncFolderItemVo
import tr.com.sysabex.data.ui.AutoSyncVo

class `SettingsAutoSyncMvpView$$State` : MvpViewState<SettingsAutoSyncMvpView>(), SettingsAutoSyncMvpView {

    override fun closeCurrentFragment() {
        val command = CloseCurrentFragmentCommand()
        mViewCommands.beforeApply(command)

        // Returning here skips afterApply, so a one-execution command such as an error stays
        // queued until a view attaches, and it is then replayed once.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.closeCurrentFragment()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Single-state: recording it clears every earlier queued command, so a newly attached view
     * receives only the close and no stale item lists or errors.
     */
    inner class CloseCurrentFragmentCommand : ViewCommand<SettingsAutoSyncMvpView>("closeCurrentFragment", SingleStateStrategy::class.java) {
        override fun apply(view: SettingsAutoSyncMvpView) {
            view.closeCurrentFragment()
        }
    }

    override fun setAutoSyncItems(autoSyncFolders: List<AutoSyncFolderItemVo>) {
        val command = SetAutoSyncItemsCommand(autoSyncFolders)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setAutoSyncItems(autoSyncFolders)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Also single-state, so a new item list discards every earlier queued command, including a
     * pending close.
     */
    inner class SetAutoSyncItemsCommand(val autoSyncFolders: List<AutoSyncFolderItemVo>) : ViewCommand<SettingsAutoSyncMvpView>("setAutoSyncItems", SingleStateStrategy::class.java) {
        override fun apply(view: SettingsAutoSyncMvpView) {
            view.setAutoSyncItems(autoSyncFolders)
        }
    }

    override fun setAutoSyncVoWithItems(autoSyncVo: AutoSyncVo, autoSyncFolders: List<AutoSyncFolderItemVo>) {
        val command = SetAutoSyncVoWithItemsCommand(autoSyncVo, autoSyncFolders)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setAutoSyncVoWithItems(autoSyncVo, autoSyncFolders)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * One-execution: after it has been applied it is removed from the queue, so the combined state
     * is not reapplied each time a view reattaches.
     */
    inner class SetAutoSyncVoWithItemsCommand(val autoSyncVo: AutoSyncVo, val autoSyncFolders: List<AutoSyncFolderItemVo>) : ViewCommand<SettingsAutoSyncMvpView>("setAutoSyncVoWithItems", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SettingsAutoSyncMvpView) {
            view.setAutoSyncVoWithItems(autoSyncVo, autoSyncFolders)
        }
    }

    override fun showError(throwable: Throwable) {
        val command = ShowErrorCommand(throwable)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showError(throwable)
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowErrorCommand(val throwable: Throwable) : ViewCommand<SettingsAutoSyncMvpView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SettingsAutoSyncMvpView) {
            view.showError(throwable)
        }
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

    /**
     * Both showing and hiding go through this one command type, and each call is queued separately
     * and delivered once.
     */
    inner class ShowPreloadDialogCommand(val show: Boolean) : ViewCommand<SettingsAutoSyncMvpView>("showPreloadDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SettingsAutoSyncMvpView) {
            view.showPreloadDialog(show)
        }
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

    inner class ShowAppRaterCommand : ViewCommand<SettingsAutoSyncMvpView>("showAppRater", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SettingsAutoSyncMvpView) {
            view.showAppRater()
        }
    }
}
