/*
 * Records each view command and passes it on to every attached view, so the presenter can call its
 * view at any time. Each method wraps its arguments in a command object and queues it through
 * mViewCommands before dispatch. If views are attached, the command is applied to each of them and
 * then handed to afterApply, which lets the strategy drop it. If no view is attached, the method
 * returns early and the command stays queued. The nested command classes replay the same call on a
 * view that attaches later.
 */
package tr.com.sysabex.ui.privateshare.fileaccess

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import tr.com.sysabex.data.ui.PrivateShareFileAccessItemVo

/**
 * The presenter's viewState resolves to this class, so every presenter call is routed through the
 * queue methods below.
 */
class `PrivateShareFileAccessMvpView$$State` : MvpViewState<PrivateShareFileAccessMvpView>(), PrivateShareFileAccessMvpView {
    override fun showPreloadDialog(show: Boolean) {
        val command = ShowPreloadDialogCommand(show)
        // The command is registered with its strategy before any view sees it, so a call made
        // while the screen is detached is not lost.
        mViewCommands.beforeApply(command)
        mViews?.apply {
            // Returning here skips afterApply, which leaves the command queued under
            // OneExecutionStateStrategy until a view attaches and it is applied then.
            if (isEmpty()) return
            forEach { it.showPreloadDialog(show) }
            // Runs only after every attached view has handled the call, so the strategy can remove
            // the command and the call is not repeated on reattach.
            mViewCommands.afterApply(command)
        }
    }

    override fun showError(throwable: Throwable) {
        val command = ShowErrorCommand(throwable)
        mViewCommands.beforeApply(command)
        mViews?.apply {
            if (isEmpty()) return
            forEach { it.showError(throwable) }
            mViewCommands.afterApply(command)
        }
    }

    override fun showAppRater() {
        val command = ShowAppRaterCommand()
        mViewCommands.beforeApply(command)
        mViews?.apply {
            if (isEmpty()) return
            forEach { it.showAppRater() }
            mViewCommands.afterApply(command)
        }
    }

    override fun onFileAccessInfoReceived(items: List<PrivateShareFileAccessItemVo>) {
        val command = OnFileAccessInfoReceivedCommand(items)
        mViewCommands.beforeApply(command)
        mViews?.apply {
            if (isEmpty()) return
            forEach { it.onFileAccessInfoReceived(items) }
            mViewCommands.afterApply(command)
        }
    }

    override fun onRoleUpdated(newRole: String) {
        val command = OnRoleUpdatedCommand(newRole)
        mViewCommands.beforeApply(command)
        mViews?.apply {
            if (isEmpty()) return
            forEach { it.onRoleUpdated(newRole) }
            mViewCommands.afterApply(command)
        }
    }

    override fun onRoleDeleted() {
        val command = OnRoleDeletedCommand()
        mViewCommands.beforeApply(command)
        mViews?.apply {
            if (isEmpty()) return
            forEach { it.onRoleDeleted() }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Each command stores its arguments so that apply can replay the identical call later. The
     * name string and the strategy class identify the command to the queue.
     */
    inner class ShowErrorCommand(val throwable: Throwable): ViewCommand<PrivateShareFileAccessMvpView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PrivateShareFileAccessMvpView) {
            view.showError(throwable)
        }
    }

    inner class ShowPreloadDialogCommand(val show: Boolean): ViewCommand<PrivateShareFileAccessMvpView>("showPreloadDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PrivateShareFileAccessMvpView) {
            view.showPreloadDialog(show)
        }
    }

    inner class ShowAppRaterCommand: ViewCommand<PrivateShareFileAccessMvpView>("showAppRater", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PrivateShareFileAccessMvpView) {
            view.showAppRater()
        }
    }

    /**
     * The list reference is held as given until replay, so changes made to it in the meantime
     * would show up on the view.
     */
    inner class OnFileAccessInfoReceivedCommand(val items: List<PrivateShareFileAccessItemVo>): ViewCommand<PrivateShareFileAccessMvpView>("onFileAccessInfoReceived", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PrivateShareFileAccessMvpView) {
            view.onFileAccessInfoReceived(items)
        }
    }

    inner class OnRoleUpdatedCommand(val newRole: String): ViewCommand<PrivateShareFileAccessMvpView>("onRoleUpdated", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PrivateShareFileAccessMvpView) {
            view.onRoleUpdated(newRole)
        }
    }

    inner class OnRoleDeletedCommand: ViewCommand<PrivateShareFileAccessMvpView>("onRoleDeleted", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PrivateShareFileAccessMvpView) {
            view.onRoleDeleted()
        }
    }
}
