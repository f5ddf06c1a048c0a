/*
 * Gives the MVP library a new DocumentsMvpView$$State each time getViewState is called.
 */
package tr.com.sysabex.ui.main.document

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `DocumentsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `DocumentsMvpView$$State`()
    }
}
