/*
 * Stands between the presenter and its attached views. Each method wraps its arguments in a
 * command and records it with the command queue. It then forwards the call to every attached view
 * and lets the queue's strategy decide afterwards whether to keep the command. setListCountry uses
 * AddToEndStrategy, so list updates stay queued for replay to views that attach later. The other
 * three use OneExecutionStateStrategy, so they are meant to run once.
 */
package tr.com.sysabex.ui.authentication.country

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import tr.com.sysabex.data.ui.CountryItemVo

open class `CountryMvpView$$State` : MvpViewState<CountryMvpView>(), CountryMvpView {
    /**
     * Keeps the list so apply can replay it to a view that attaches later.
     */
    inner class SetListCountryCommand(val list: List<CountryItemVo>) : ViewCommand<CountryMvpView>("setListCountry", AddToEndStrategy::class.java) {
        override fun apply(view: CountryMvpView) {
            view.setListCountry(list)
        }
    }
    
    override fun setListCountry(list: List<CountryItemVo>) {
        val command = SetListCountryCommand(list)
        mViewCommands.beforeApply(command)
    
        // Returning here skips afterApply, so a command recorded while no view is attached stays
        // queued until one attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
    
        for (view in mViews) {
            view.setListCountry(list)
        }
    
        mViewCommands.afterApply(command)
    }
    inner class ShowErrorCommand(val throwable: Throwable) : ViewCommand<CountryMvpView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CountryMvpView) {
            view.showError(throwable)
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
    inner class ShowPreloadDialogCommand(val show: Boolean) : ViewCommand<CountryMvpView>("showPreloadDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CountryMvpView) {
            view.showPreloadDialog(show)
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
    inner class ShowAppRaterCommand : ViewCommand<CountryMvpView>("showAppRater", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CountryMvpView) {
            view.showAppRater()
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
}
