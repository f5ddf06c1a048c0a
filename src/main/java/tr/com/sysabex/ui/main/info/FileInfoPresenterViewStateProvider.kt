/*
 * Returns a new FileInfoMvpView$$State each time FileInfoPresenter's view state is requested.
 */
package tr.com.sysabex.ui.main.info

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `FileInfoPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `FileInfoMvpView$$State`()
    }
}
