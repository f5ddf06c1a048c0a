/*
 * Gives the MVP library the view state object that this presenter's calls pass through.
 */
package tr.com.sysabex.ui.contacts.autobackup

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `ContactsAutoBackupPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        // A new state is made on each call, with an empty command queue.
        return `ContactsAutoBackupMvpView$$State`()
    }
}
