/*
 * Gives RegistrationPresenter its view state by returning a new RegistrationMvpView$$State from
 * every getViewState call.
 */
package tr.com.sysabex.ui.authentication.registration

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `RegistrationPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `RegistrationMvpView$$State`()
    }
}
