/*
 * Tells Moxy which view state to create for EmailEntryPresenter, giving a fresh
 * EmailEntryMvpView$$State on each call.
 */
package tr.com.sysabex.ui.authentication.entryemail

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `EmailEntryPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `EmailEntryMvpView$$State`()
    }
}
