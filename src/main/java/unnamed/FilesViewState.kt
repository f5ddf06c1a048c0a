package unnamed

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import tr.com.sysabex.data.ui.FileItemVo

/**
 * Moxy's view state of FilesView (the share-link screen): each call is queued as a command
 * (AddToEndSingleStrategy, as FilesView declares) and forwarded to every attached view.
 */
class `FilesView$$State` : MvpViewState<FilesView>(), FilesView {

    private fun apply(command: ViewCommand<FilesView>) {
        // The command is queued before the view check, so calls made while no view is attached are
        // kept and replayed to the next view that attaches.
        mViewCommands.beforeApply(command)
        // With no view attached this returns early, so afterApply is skipped for that command.
        if (mViews == null || mViews.isEmpty()) return
        for (view: FilesView in mViews) {
            command.apply(view)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The tag is the interface method name, so repeated calls to one method replace each other in
     * the queue.
     */
    private fun command(tag: String, call: (FilesView) -> Unit) = apply(FilesViewCommand(tag, call))

    override fun setCount(count: String) = command("setCount") { it.setCount(count) }
    override fun showError(message: String?) = command("showError") { it.showError(message) }
    override fun showLoading() = command("showLoading") { it.showLoading() }
    override fun showMessage(message: String) = command("showMessage") { it.showMessage(message) }
    override fun showFiles(files: List<FileItemVo>) = command("showFiles") { it.showFiles(files) }
    override fun hideLoading() = command("hideLoading") { it.hideLoading() }
    override fun showEmpty() = command("showEmpty") { it.showEmpty() }
    override fun showRetry() = command("showRetry") { it.showRetry() }
    override fun setProgressVisible(visible: Boolean) = command("setProgressVisible") { it.setProgressVisible(visible) }
    override fun onFragmentReady() = command("onFragmentReady") { it.onFragmentReady() }
    override fun handleError(throwable: Throwable) = command("handleError") { it.handleError(throwable) }

    /** One view call; its tag is the method name, so AddToEndSingleStrategy keeps the latest of each. */
    class FilesViewCommand(tag: String, private val call: (FilesView) -> Unit) :
        ViewCommand<FilesView>(tag, AddToEndSingleStrategy::class.java) {
        /**
         * The captured arguments are replayed unchanged on every view the command reaches.
         */
        override fun apply(view: FilesView) = call(view)
    }
}

/** Supplies a fresh FilesView state for each SaveToMyLifeboxPresenter. */
class `SaveToMyLifeboxPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each presenter gets its own state, so queued commands are never shared between presenters.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `FilesView$$State`()
}
