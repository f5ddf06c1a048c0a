/*
 * Turns the onboarding screen's register and login actions into view commands, sent through
 * viewState so their strategies apply.
 */
package tr.com.sysabex.ui.authentication.onboarding

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter

@InjectViewState
class OnBoardingPresenter : MvpPresenter<OnBoardingMvpView>() {
    fun startRegistrationScreen() {
        viewState.startRegisterScreen()
    }

    fun startLoginScreen() {
        viewState.startLoginScreen()
    }
}
