/*
 * Supplies the presenter's view state by creating a new VerifyPhoneMvpView$$State instance on each
 * getViewState call.
 */
package tr.com.sysabex.presentation.authentication

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

import tr.com.sysabex.ui.authentication.verify.`VerifyPhoneMvpView$$State`

class `VerifyPhonePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `VerifyPhoneMvpView$$State`()
    }
}
