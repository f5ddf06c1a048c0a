/*
 * Supplies the profile presenter's view state by returning a new ProfileMvpView$$State each call.
 */
package tr.com.sysabex.ui.settings.profile

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `ProfilePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ProfileMvpView$$State`()
}
