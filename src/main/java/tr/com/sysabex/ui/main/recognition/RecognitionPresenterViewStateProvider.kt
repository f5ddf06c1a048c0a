/*
 * Gives Moxy a new RecognitionMvpView$$State for each RecognitionPresenter view state it requests.
 */
package tr.com.sysabex.ui.main.recognition

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `RecognitionPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `RecognitionMvpView$$State`()
    }
}
