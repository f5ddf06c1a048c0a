/*
 * Gives the MVP library a new OnBoardingMvpView$$State each time it asks for this presenter's view
 * state.
 */
package tr.com.sysabex.ui.authentication.onboarding

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `OnBoardingPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `OnBoardingMvpView$$State`()
    }
}
