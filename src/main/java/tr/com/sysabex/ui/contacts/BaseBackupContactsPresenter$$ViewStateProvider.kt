/*
 * Supplies the presenter with a fresh BaseBackupContactsMvpView$$State as its view state each time
 * getViewState is called.
 */
package tr.com.sysabex.ui.contacts

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `BaseBackupContactsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `BaseBackupContactsMvpView$$State`()
    }

}
