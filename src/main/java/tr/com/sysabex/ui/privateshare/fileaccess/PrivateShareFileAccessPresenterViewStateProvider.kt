/*
 * Supplies the presenter's view state: each call to getViewState creates a new queue object.
 */
package tr.com.sysabex.ui.privateshare.fileaccess

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `PrivateShareFileAccessPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `PrivateShareFileAccessMvpView$$State`()
    }
}
