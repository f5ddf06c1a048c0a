/*
 * Supplies a new ResetPasswordMvpView$$State each time the framework asks for the reset-password
 * presenter's view state.
 */
package tr.com.sysabex.ui.main.reset

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `ResetPasswordPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `ResetPasswordMvpView$$State`()
    }
}
