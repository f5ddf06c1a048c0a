/*
 * Moxy view state for the auto-sync settings screen: each call becomes a command whose strategy
 * decides what stays queued for views that attach later. The strategies differ here:
 * showMainScreen is kept and replayed on every attach, setAutoSyncItems replaces the whole queue
 * with itself, and the rest run once. Delivery always follows the same order: beforeApply, an
 * early return when no view is attached, forwarding to each view, then afterApply.
 */
package tr.com.sysabex.ui.autosync

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy

import tr.com.sysabex.data.ui.AutoSyncFolderItemVo
import tr.com.sysabex.data.ui.AutoSyncVo

open class `AutoSyncMvpView$$State` : MvpViewState<AutoSyncMvpView>(), AutoSyncMvpView {
    override fun showMainScreen() {
        val command =
            ShowMainScreenCommand()
        mViewCommands.beforeApply(command)
        // With no view attached, afterApply is skipped and the command waits in the queue under
        // its strategy until a view attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showMainScreen()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Inherited through BaseAutoSyncMvpView, like the members below apart from showMainScreen.
     */
    override fun setAutoSyncItems(autoSyncFolders: List<AutoSyncFolderItemVo>) {
        val command =
            SetAutoSyncItemsCommand(autoSyncFolders)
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
     * Sends the settings object and its folders in one call. Because it runs once, a recreated
     * view gets back only what remains queued, such as the latest setAutoSyncItems list.
     */
    override fun setAutoSyncVoWithItems(
        autoSyncVo: AutoSyncVo,
        autoSyncFolders: List<AutoSyncFolderItemVo>
    ) {
        val command =
            SetAutoSyncVoWithItemsCommand(
                autoSyncVo,
                autoSyncFolders
            )
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setAutoSyncVoWithItems(autoSyncVo, autoSyncFolders)
        }
        mViewCommands.afterApply(command)
    }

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
        val command =
            ShowPreloadDialogCommand(show)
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
        val command =
            ShowAppRaterCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showAppRater()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Add-to-end: the command stays queued after delivery, so every reattached view is sent to the
     * main screen again until a single-state command clears the queue.
     */
    inner class ShowMainScreenCommand :
        ViewCommand<AutoSyncMvpView>("showMainScreen", AddToEndStrategy::class.java) {
        override fun apply(view: AutoSyncMvpView) {
            view.showMainScreen()
        }
    }

    /**
     * Single-state: beforeApply clears the queue and keeps only this command, so earlier queued
     * commands, including a pending showMainScreen, are no longer replayed and a reattached view
     * gets just the latest folder list.
     */
    inner class SetAutoSyncItemsCommand(val autoSyncFolders: List<AutoSyncFolderItemVo>) :
        ViewCommand<AutoSyncMvpView>("setAutoSyncItems", SingleStateStrategy::class.java) {

        override fun apply(view: AutoSyncMvpView) {
            view.setAutoSyncItems(autoSyncFolders)
        }
    }

    /**
     * Both arguments are held so the pair reaches a late-attaching view together, in one call.
     */
    inner class SetAutoSyncVoWithItemsCommand(
        val autoSyncVo: AutoSyncVo,
        val autoSyncFolders: List<AutoSyncFolderItemVo>
    ) :
        ViewCommand<AutoSyncMvpView>(
            "setAutoSyncVoWithItems",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: AutoSyncMvpView) {
            view.setAutoSyncVoWithItems(autoSyncVo, autoSyncFolders)
        }
    }

    /**
     * Keeps the throwable for a view that attaches later; the command is dropped once it has been
     * delivered.
     */
    inner class ShowErrorCommand(val throwable: Throwable) :
        ViewCommand<AutoSyncMvpView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: AutoSyncMvpView) {
            view.showError(throwable)
        }
    }

    /**
     * Each show value is its own queued command, so toggles made while detached replay in order.
     */
    inner class ShowPreloadDialogCommand(val show: Boolean) :
        ViewCommand<AutoSyncMvpView>("showPreloadDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AutoSyncMvpView) {
            view.showPreloadDialog(show)
        }
    }

    /**
     * The rater prompt is not restored after delivery, so a recreated view does not show it again.
     */
    inner class ShowAppRaterCommand :
        ViewCommand<AutoSyncMvpView>("showAppRater", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AutoSyncMvpView) {
            view.showAppRater()
        }
    }
}
