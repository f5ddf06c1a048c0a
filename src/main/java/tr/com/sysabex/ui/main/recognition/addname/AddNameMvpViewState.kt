/*
 * Sits between the presenter and the attached views. Each AddNameMvpView call becomes a command
 * object, which its strategy queues and which then runs on every attached view. Search results,
 * saved labels and merges use AddToEndStrategy, so they stay queued and replay to a view that
 * attaches later, for example after the dialog is recreated. Error, preload and rater calls use
 * OneExecutionStateStrategy and are removed once delivered.
 */
package tr.com.sysabex.ui.main.recognition.addname

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

import tr.com.sysabex.data.ui.AddNameItemVo

class `AddNameMvpView$$State` : MvpViewState<AddNameMvpView>(), AddNameMvpView {

    /**
     * Holds the list so the call can be replayed to views that attach later.
     */
    inner class OnItemsReceivedCommand(@JvmField val it: MutableList<AddNameItemVo>) :
        ViewCommand<AddNameMvpView>("onItemsReceived", AddToEndStrategy::class.java) {
        override fun apply(view: AddNameMvpView) {
            view.onItemsReceived(it)
        }
    }

    override fun onItemsReceived(items: MutableList<AddNameItemVo>) {
        val viewCommand = OnItemsReceivedCommand(items)
        // Registering before delivery queues the command even when no view is attached yet.
        mViewCommands.beforeApply(viewCommand)

        // With no view attached, the method returns before afterApply, so the command waits in the
        // queue and is applied when a view attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onItemsReceived(items)
        }

        // afterApply lets the strategy decide whether a delivered command stays: AddToEndStrategy
        // keeps it for replay.
        mViewCommands.afterApply(viewCommand)
    }

    inner class OnLabelSavedCommand(@JvmField val label: String) :
        ViewCommand<AddNameMvpView>("onLabelSaved", AddToEndStrategy::class.java) {
        override fun apply(view: AddNameMvpView) {
            view.onLabelSaved(label)
        }
    }

    override fun onLabelSaved(label: String) {
        val viewCommand = OnLabelSavedCommand(label)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onLabelSaved(label)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Both values are kept, so a replayed call passes the same id and name.
     */
    inner class OnPeoplesMergedCommand(@JvmField val currentId: Long, @JvmField val name: String) :
        ViewCommand<AddNameMvpView>("onPeoplesMerged", AddToEndStrategy::class.java) {
        override fun apply(view: AddNameMvpView) {
            view.onPeoplesMerged(currentId, name)
        }
    }

    override fun onPeoplesMerged(currentId: Long, name: String) {
        val viewCommand = OnPeoplesMergedCommand(currentId, name)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onPeoplesMerged(currentId, name)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * One-shot: once delivered, an error is removed and is not shown again on reattach.
     */
    inner class ShowErrorCommand(@JvmField val throwable: Throwable) :
        ViewCommand<AddNameMvpView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AddNameMvpView) {
            view.showError(throwable)
        }
    }

    override fun showError(throwable: Throwable) {
        val viewCommand = ShowErrorCommand(throwable)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showError(throwable)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * A loading toggle sent while no view is attached is held until one attaches, then applied
     * once.
     */
    inner class ShowPreloadDialogCommand(@JvmField val show: Boolean) :
        ViewCommand<AddNameMvpView>("showPreloadDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AddNameMvpView) {
            view.showPreloadDialog(show)
        }
    }

    override fun showPreloadDialog(show: Boolean) {
        val viewCommand = ShowPreloadDialogCommand(show)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showPreloadDialog(show)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Carries no data. showAppRater, like showError and showPreloadDialog, comes from BaseMvpView
     * rather than AddNameMvpView's own declarations.
     */
    inner class ShowAppRaterCommand :
        ViewCommand<AddNameMvpView>("showAppRater", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AddNameMvpView) {
            view.showAppRater()
        }
    }

    override fun showAppRater() {
        val viewCommand = ShowAppRaterCommand()
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showAppRater()
        }

        mViewCommands.afterApply(viewCommand)
    }
}
