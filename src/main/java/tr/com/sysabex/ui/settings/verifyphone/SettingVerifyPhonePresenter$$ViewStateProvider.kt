/*
 * Supplies the presenter's view state: each getViewState call returns a new
 * SettingVerifyPhoneMvpView$$State instance.
 */
package tr.com.sysabex.ui.settings.verifyphone

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `SettingVerifyPhonePresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SettingVerifyPhoneMvpView$$State`()
    }
}
