/*
 * Validates a password change request. If any of the three inputs is empty, it tells the view to
 * show empty-field hints; otherwise it does nothing.
 */
package tr.com.sysabex.ui.main.reset

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter

@InjectViewState
class ResetPasswordPresenter : MvpPresenter<ResetPasswordMvpView>() {
    fun changePassword(curPassword: String, password: String, rePassword: String) {
        if (curPassword.isEmpty() || password.isEmpty() || rePassword.isEmpty()) {
            viewState.showEmptyField()
        }
    }
}
