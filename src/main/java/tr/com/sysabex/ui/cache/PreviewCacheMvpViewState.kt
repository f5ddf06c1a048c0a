/*
 * Relays each PreviewCacheMvpView call to every attached view while recording it as a command in
 * mViewCommands. Each method wraps its arguments in an inner ViewCommand and passes it to
 * beforeApply. It then forwards the call to each view and finally calls afterApply. Every command
 * uses OneExecutionStateStrategy, so that strategy decides what is kept for views that attach
 * later. The inner command classes hold the arguments and repeat the same view method through
 * apply.
 */
package tr.com.sysabex.ui.cache

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import tr.com.sysabex.data.ui.BaseSelectableItemVo

class `PreviewCacheMvpView$$State` : MvpViewState<PreviewCacheMvpView>(), PreviewCacheMvpView {

    override fun showPreviewScreen(selectedItem: BaseSelectableItemVo) {
        val command = ShowPreviewScreenCommand(selectedItem)
        mViewCommands.beforeApply(command)
        // With no view attached, the method returns before afterApply, so a command queued by
        // beforeApply is not removed and can still be applied when a view attaches.
        if (mViews == null || mViews.isEmpty()) return
        for (view: PreviewCacheMvpView in mViews) {
            view.showPreviewScreen(selectedItem)
        }
        mViewCommands.afterApply(command)
    }

    override fun showError(e: Throwable) {
        val command = ShowErrorCommand(e)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view: PreviewCacheMvpView in mViews) {
            view.showError(e)
        }
        mViewCommands.afterApply(command)
    }

    override fun showPreloadDialog(show: Boolean) {
        val command = ShowPreloadDialogCommand(show)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view: PreviewCacheMvpView in mViews) {
            view.showPreloadDialog(show)
        }
        mViewCommands.afterApply(command)
    }

    override fun showAppRater() {
        val command = ShowAppRaterCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view: PreviewCacheMvpView in mViews) {
            view.showAppRater()
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowAppRaterCommand :
        ViewCommand<PreviewCacheMvpView>("showAppRater", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PreviewCacheMvpView) {
            view.showAppRater()
        }
    }

    inner class ShowPreloadDialogCommand(@JvmField val show: Boolean) :
        ViewCommand<PreviewCacheMvpView>("showPreloadDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PreviewCacheMvpView) {
            view.showPreloadDialog(show)
        }
    }

    inner class ShowErrorCommand(@JvmField val throwable: Throwable) :
        ViewCommand<PreviewCacheMvpView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PreviewCacheMvpView) {
            view.showError(throwable)
        }
    }

    /**
     * Holds the selected item so that apply can open the preview for a view that receives the
     * command later.
     */
    inner class ShowPreviewScreenCommand(@JvmField val selectedItem: BaseSelectableItemVo) :
        ViewCommand<PreviewCacheMvpView>("showPreviewScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PreviewCacheMvpView) {
            view.showPreviewScreen(selectedItem)
        }
    }
}
