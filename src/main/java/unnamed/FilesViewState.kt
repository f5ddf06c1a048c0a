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
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view: FilesView in mViews) {
            command.apply(view)
        }
        mViewCommands.afterApply(command)
    }

    // Each method makes its own subclass of FilesViewCommand: AddToEndSingleStrategy replaces the
    // queued command of the same class, so each method keeps its own latest call.
    private fun command(command: FilesViewCommand) = apply(command)

    override fun setCount(count: String) = command(object : FilesViewCommand("setCount", { it.setCount(count) }) {})
    override fun showError(message: String?) = command(object : FilesViewCommand("showError", { it.showError(message) }) {})
    override fun showLoading() = command(object : FilesViewCommand("showLoading", { it.showLoading() }) {})
    override fun showMessage(message: String) = command(object : FilesViewCommand("showMessage", { it.showMessage(message) }) {})
    override fun showFiles(files: List<FileItemVo>) = command(object : FilesViewCommand("showFiles", { it.showFiles(files) }) {})
    override fun hideLoading() = command(object : FilesViewCommand("hideLoading", { it.hideLoading() }) {})
    override fun showEmpty() = command(object : FilesViewCommand("showEmpty", { it.showEmpty() }) {})
    override fun showRetry() = command(object : FilesViewCommand("showRetry", { it.showRetry() }) {})
    override fun setProgressVisible(visible: Boolean) = command(object : FilesViewCommand("setProgressVisible", { it.setProgressVisible(visible) }) {})
    override fun onFragmentReady() = command(object : FilesViewCommand("onFragmentReady", { it.onFragmentReady() }) {})
    override fun handleError(throwable: Throwable) = command(object : FilesViewCommand("handleError", { it.handleError(throwable) }) {})

    /** One view call, tagged with the method name; each method calls through its own subclass. */
    open class FilesViewCommand(tag: String, private val call: (FilesView) -> Unit) :
        ViewCommand<FilesView>(tag, AddToEndSingleStrategy::class.java) {
        override fun apply(view: FilesView) = call(view)
    }
}

/** Supplies a fresh FilesView state for each SaveToMyLifeboxPresenter. */
class `SaveToMyLifeboxPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `FilesView$$State`()
}
