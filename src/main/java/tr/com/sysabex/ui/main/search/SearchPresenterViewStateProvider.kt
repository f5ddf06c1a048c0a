/*
 * Gives the MVP framework the view-state object for SearchPresenter and creates a new
 * SearchMvpView$$State on each call.
 */
package tr.com.sysabex.ui.main.search

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `SearchPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `SearchMvpView$$State`()
}
