/*
 * Gives Moxy the view state for this presenter. Every call creates a new state instance with an
 * empty command queue.
 */
package tr.com.sysabex.ui.preview.statusdialog

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `SavedSmashEffectPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `SavedSmashEffectMvpView$$State`()
    }
}
