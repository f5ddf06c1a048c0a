/*
 * Gives Moxy a new AutoSyncFeatureMvpView$$State each time a view state is requested for the
 * presenter.
 */
package tr.com.sysabex.ui.autosync

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `AutoSyncFeaturePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `AutoSyncFeatureMvpView$$State`()
    }
}
