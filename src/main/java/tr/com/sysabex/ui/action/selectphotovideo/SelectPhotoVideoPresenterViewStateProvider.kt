/*
 * Supplies the presenter's view state by returning a new SelectPhotoVideoMvpView$$State on each
 * call.
 */
package tr.com.sysabex.ui.action.selectphotovideo

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `SelectPhotoVideoPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SelectPhotoVideoMvpView$$State`()
    }
}
