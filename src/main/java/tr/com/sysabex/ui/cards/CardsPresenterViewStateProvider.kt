/*
 * Gives Moxy a new CardsMvpView state object each time the presenter's view state is requested.
 */
package tr.com.sysabex.ui.cards

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `CardsPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `CardsMvpView$$State`()
    }
}
