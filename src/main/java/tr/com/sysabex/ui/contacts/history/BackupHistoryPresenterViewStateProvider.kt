package tr.com.sysabex.ui.contacts.history

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

// Moxy finds this provider by the presenter's class name plus "$$ViewStateProvider"
class `BackupHistoryPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * A new state is built on each call, so each presenter instance gets its own command queue.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `BackupHistoryMvpView$$State`()

}
