/*
 * Gives the duplicate-contacts list presenter a new DuplicateContactsMvpView$$State on each call,
 * the state class from the shared duplicate common package.
 */
package tr.com.sysabex.ui.contacts.duplicate.list

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import tr.com.sysabex.ui.contacts.duplicate.common.`DuplicateContactsMvpView$$State`

class `ListDuplicateContactsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `DuplicateContactsMvpView$$State`()
    }
}
