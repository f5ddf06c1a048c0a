/*
 * Supplies Moxy with this presenter's view state by creating a new
 * ObtainDuplicateContactsMvpView$$State on every call.
 */
package tr.com.sysabex.ui.contacts.duplicate.obtain

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `ObtainDuplicateContactsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ObtainDuplicateContactsMvpView$$State`()
}
