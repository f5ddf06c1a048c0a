/*
 * Each method builds a command, lets the command queue record it under its strategy, and then,
 * when views are attached, calls each of them and lets the queue run the strategy's after-step.
 * With no views attached, the method returns right after recording, so the command waits in the
 * queue for the next view to attach.
 */
package unnamed

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import tr.com.sysabex.data.ui.AccountDetailsVo

/**
 * Moxy view state of AccountDetailsView: each call is queued under its strategy and forwarded to
 * the attached views.
 */
class `AccountDetailsView$$State` : MvpViewState<AccountDetailsView>(), AccountDetailsView {

    /**
     * beforeApply runs before the view check, so a call made while no view is attached is still
     * kept for replay.
     */
    override fun showAccountDetails(accountDetailsVo: AccountDetailsVo) {
        val command = ShowAccountDetailsCommand(accountDetailsVo)
        mViewCommands.beforeApply(command)
        val views = mViews ?: return
        if (views.isEmpty()) return
        views.forEach { it.showAccountDetails(accountDetailsVo) }
        mViewCommands.afterApply(command)
    }

    /**
     * AddToEndSingle keeps only the latest call of this command, so a view that attaches again
     * gets the newest account details once.
     */
    inner class ShowAccountDetailsCommand(private val accountDetailsVo: AccountDetailsVo) :
        ViewCommand<AccountDetailsView>("showAccountDetails", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AccountDetailsView) = view.showAccountDetails(accountDetailsVo)
    }

    override fun onFamilyShareSuccess() {
        val command = OnFamilyShareSuccessCommand()
        mViewCommands.beforeApply(command)
        val views = mViews ?: return
        if (views.isEmpty()) return
        views.forEach { it.onFamilyShareSuccess() }
        mViewCommands.afterApply(command)
    }

    /**
     * OneExecution drops the command after it has reached the attached views, so a success is
     * handled once and not replayed on attach; if no view was attached, it waits and runs on the
     * next attach.
     */
    inner class OnFamilyShareSuccessCommand() :
        ViewCommand<AccountDetailsView>("onFamilyShareSuccess", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AccountDetailsView) = view.onFamilyShareSuccess()
    }

    override fun onFamilyShareFailure() {
        val command = OnFamilyShareFailureCommand()
        mViewCommands.beforeApply(command)
        val views = mViews ?: return
        if (views.isEmpty()) return
        views.forEach { it.onFamilyShareFailure() }
        mViewCommands.afterApply(command)
    }

    /**
     * The same one-time rule as for success applies, so the failure reaction is not repeated.
     */
    inner class OnFamilyShareFailureCommand() :
        ViewCommand<AccountDetailsView>("onFamilyShareFailure", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AccountDetailsView) = view.onFamilyShareFailure()
    }

    override fun showLoading() {
        val command = ShowLoadingCommand()
        mViewCommands.beforeApply(command)
        val views = mViews ?: return
        if (views.isEmpty()) return
        views.forEach { it.showLoading() }
        mViewCommands.afterApply(command)
    }

    /**
     * showLoading and hideLoading are separate commands, and each keeps only its latest call; both
     * stay queued and are replayed in the order they were last made, so the later one decides what
     * a re-attached view shows.
     */
    inner class ShowLoadingCommand() :
        ViewCommand<AccountDetailsView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AccountDetailsView) = view.showLoading()
    }

    override fun hideLoading() {
        val command = HideLoadingCommand()
        mViewCommands.beforeApply(command)
        val views = mViews ?: return
        if (views.isEmpty()) return
        views.forEach { it.hideLoading() }
        mViewCommands.afterApply(command)
    }

    inner class HideLoadingCommand() :
        ViewCommand<AccountDetailsView>("hideLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AccountDetailsView) = view.hideLoading()
    }

    override fun showPreloadDialog(show: Boolean) {
        val command = ShowPreloadDialogCommand(show)
        mViewCommands.beforeApply(command)
        val views = mViews ?: return
        if (views.isEmpty()) return
        views.forEach { it.showPreloadDialog(show) }
        mViewCommands.afterApply(command)
    }

    /**
     * One-time, so a view that attaches later is not handed an old show or hide that an attached
     * view already got.
     */
    inner class ShowPreloadDialogCommand(private val show: Boolean) :
        ViewCommand<AccountDetailsView>("showPreloadDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AccountDetailsView) = view.showPreloadDialog(show)
    }

    override fun showError(throwable: Throwable) {
        val command = ShowErrorCommand(throwable)
        mViewCommands.beforeApply(command)
        val views = mViews ?: return
        if (views.isEmpty()) return
        views.forEach { it.showError(throwable) }
        mViewCommands.afterApply(command)
    }

    /**
     * Each error reaches the attached views once.
     */
    inner class ShowErrorCommand(private val throwable: Throwable) :
        ViewCommand<AccountDetailsView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AccountDetailsView) = view.showError(throwable)
    }

    override fun showAppRater() {
        val command = ShowAppRaterCommand()
        mViewCommands.beforeApply(command)
        val views = mViews ?: return
        if (views.isEmpty()) return
        views.forEach { it.showAppRater() }
        mViewCommands.afterApply(command)
    }

    /**
     * One-time, so the rating prompt is not shown again when the view re-attaches.
     */
    inner class ShowAppRaterCommand() :
        ViewCommand<AccountDetailsView>("showAppRater", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AccountDetailsView) = view.showAppRater()
    }
}
