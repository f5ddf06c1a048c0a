/*
 * Supplies a new MyStreamMvpView$$State each time the framework asks for the stream presenter's
 * view state.
 */
package tr.com.sysabex.ui.main.stream

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `MyStreamPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `MyStreamMvpView$$State`()
    }
}
