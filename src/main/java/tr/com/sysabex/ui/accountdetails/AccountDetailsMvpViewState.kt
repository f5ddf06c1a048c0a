/*
 * Sits between the presenter and the attached views and turns each view call into a command
 * object. Every method follows the same order: build the command, pass it to the queue with
 * beforeApply, call the method directly on each attached view, then call afterApply. Each command
 * keeps its argument so that apply can repeat the call on a view that attaches later. All four
 * calls use OneExecutionStateStrategy, including the three that come from the base view.
 */
package tr.com.sysabex.ui.accountdetails

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import tr.com.sysabex.data.ui.AccountDetailsVo

class `AccountDetailsMvpView$$State` :
    MvpViewState<AccountDetailsMvpView>(),
    AccountDetailsMvpView {

    override fun setAccountDetailsVo(vo: AccountDetailsVo) {
        val command = SetAccountDetailsVoCommand(vo)
        // Under OneExecutionStateStrategy, beforeApply queues the command and afterApply removes
        // it. afterApply runs only in the non-empty branch, so a call made while no view is
        // attached stays queued until a view attaches.
        mViewCommands.beforeApply(command)

        // mViews may be null before any view has attached. The let then skips delivery and leaves
        // the command queued.
        mViews?.let {
            if (!it.isEmpty()) {
                it.forEach { view ->
                    view.setAccountDetailsVo(vo)
                }
                mViewCommands.afterApply(command)
            }
        }
    }

    /**
     * Holds the value so that apply can repeat the call later against a newly attached view.
     */
    inner class SetAccountDetailsVoCommand(val accountDetailsVo: AccountDetailsVo) :
        ViewCommand<AccountDetailsMvpView>("setAccountDetailsVo", OneExecutionStateStrategy::class.java) {

        override fun apply(view: AccountDetailsMvpView) {
            view.setAccountDetailsVo(accountDetailsVo)
        }
    }

    override fun showError(e: Throwable) {
        val command = ShowErrorCommand(e)
        mViewCommands.beforeApply(command)

        mViews?.let {
            if (!it.isEmpty()) {
                it.forEach { view ->
                    view.showError(e)
                }
                mViewCommands.afterApply(command)
            }
        }
    }

    inner class ShowErrorCommand(val throwable: Throwable) :
        ViewCommand<AccountDetailsMvpView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: AccountDetailsMvpView) {
            view.showError(throwable)
        }
    }

    override fun showPreloadDialog(show: Boolean) {
        val command = ShowPreloadDialogCommand(show)
        mViewCommands.beforeApply(command)

        mViews?.let {
            if (!it.isEmpty()) {
                it.forEach { view ->
                    view.showPreloadDialog(show)
                }
                mViewCommands.afterApply(command)
            }
        }
    }

    inner class ShowPreloadDialogCommand(val show: Boolean) :
        ViewCommand<AccountDetailsMvpView>(
            "showPreloadDialog",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: AccountDetailsMvpView) {
            view.showPreloadDialog(show)
        }
    }

    override fun showAppRater() {
        val command = ShowAppRaterCommand()
        mViewCommands.beforeApply(command)

        mViews?.let {
            if (!it.isEmpty()) {
                it.forEach { view ->
                    view.showAppRater()
                }
                mViewCommands.afterApply(command)
            }
        }
    }

    inner class ShowAppRaterCommand :
        ViewCommand<AccountDetailsMvpView>(
            "showAppRater",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: AccountDetailsMvpView) {
            view.showAppRater()
        }
    }
}
