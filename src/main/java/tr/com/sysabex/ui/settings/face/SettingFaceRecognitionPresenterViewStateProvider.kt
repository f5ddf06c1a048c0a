/*
 * Supplies the presenter's view state by returning a new SettingFaceRecognitionMvpView$$State
 * instance on every request.
 */
package tr.com.sysabex.ui.settings.face

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `SettingFaceRecognitionPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SettingFaceRecognitionMvpView$$State`()
    }
}
