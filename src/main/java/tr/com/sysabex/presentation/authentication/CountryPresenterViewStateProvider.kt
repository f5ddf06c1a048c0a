/*
 * Supplies the country presenter's view state: each getViewState call returns a new
 * CountryMvpView$$State, so no two presenters share one.
 */
package tr.com.sysabex.presentation.authentication

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import tr.com.sysabex.ui.authentication.country.`CountryMvpView$$State`

class `CountryPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `CountryMvpView$$State`()
    }
}
