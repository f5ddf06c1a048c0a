/*
 * Tells the MVP framework that FileActionPresenter's view commands go through an
 * AllFilesMvpView$$State.
 */
package tr.com.sysabex.ui.action

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import tr.com.sysabex.ui.main.home.files.`AllFilesMvpView$$State`

class `FileActionPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each call creates a new state object.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `AllFilesMvpView$$State`()
    }
}
