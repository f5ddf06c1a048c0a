/*
 * Supplies the presenter with a fresh login settings view state that queues and forwards its view
 * commands.
 */
package tr.com.sysabex.ui.settings.login

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `LoginSettingsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `LoginSettingsMvpView$$State`()

}
