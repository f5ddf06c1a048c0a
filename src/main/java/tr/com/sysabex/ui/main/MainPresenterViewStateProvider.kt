package tr.com.sysabex.ui.main

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

/**
 * Tells Moxy to back MainPresenter with the MainMvpView state class (AccountSettingsViewBroadcaster), which replays view commands
 * after the view reattaches.
 */
class `MainPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return unnamed.AccountSettingsViewBroadcaster()
    }
}
