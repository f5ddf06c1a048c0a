/*
 * Gives Moxy a new ChangePasswordMvpView$$State each time it asks this presenter for a view state.
 */
package tr.com.sysabex.ui.settings.password

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `ChangePasswordPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ChangePasswordMvpView$$State`()
}
