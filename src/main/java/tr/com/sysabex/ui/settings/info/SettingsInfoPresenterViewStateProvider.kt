/*
 * Returns a new SettingsInfoMvpView$$State on every getViewState call, as the view state for the
 * MVP library.
 */
package tr.com.sysabex.ui.settings.info

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `SettingsInfoPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `SettingsInfoMvpView$$State`()
    }
}
