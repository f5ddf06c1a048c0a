/*
 * Supplies a new PreviewFileInfoMvpView$$State each time the framework asks for the file-info
 * presenter's view state.
 */
package tr.com.sysabex.ui.preview

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `PreviewFileInfoPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `PreviewFileInfoMvpView$$State`()
    }
}
