/*
 * Supplies ForgotPasswordVoView$$State as the view state object that the presenter's viewState
 * calls go through.
 */
package tr.com.sysabex.ui.authentication.forgot

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `ForgotPasswordPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `ForgotPasswordVoView$$State`()
    }
}
