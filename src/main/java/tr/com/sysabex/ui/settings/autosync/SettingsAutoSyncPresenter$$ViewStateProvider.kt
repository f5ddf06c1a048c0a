/*
 * Gives Moxy a fresh SettingsAutoSyncMvpView$$State instance to use as this presenter's view
 * state.
 */
package tr.com.sysabex.ui.settings.autosync

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `SettingsAutoSyncPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `SettingsAutoSyncMvpView$$State`()
    }
}
