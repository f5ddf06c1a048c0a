/*
 * Supplies a new PreviewMvpView$$State each time the framework asks for the preview presenter's
 * view state.
 */
package tr.com.sysabex.ui.preview

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `PreviewPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `PreviewMvpView$$State`()
    }
}
