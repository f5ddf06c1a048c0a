/*
 * Gives the presenter its view state object, through which every command to the authorization
 * screen passes.
 */
package tr.com.sysabex.ui.settings.photos

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `InstagramAuthorizationPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `InstagramAuthorizationMvpView$$State`()
}
