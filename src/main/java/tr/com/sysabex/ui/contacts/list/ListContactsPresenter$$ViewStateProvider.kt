/*
 * Hands Moxy a new ListContactsView$$State each time the presenter's view state is requested.
 */
package tr.com.sysabex.ui.contacts.list

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `ListContactsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ListContactsView$$State`()
}
