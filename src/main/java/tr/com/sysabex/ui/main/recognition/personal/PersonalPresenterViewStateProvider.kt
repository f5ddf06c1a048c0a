/*
 * Gives Moxy a new PersonalMvpView$$State each time it asks for PersonalPresenter's view state.
 */
package tr.com.sysabex.ui.main.recognition.personal

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `PersonalPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `PersonalMvpView$$State`()
    }
}
