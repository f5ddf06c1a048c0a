/*
 * Supplies Moxy with a new DeleteDuplicateContactsMvpView$$State to serve as the presenter's
 * viewState. This is how @InjectViewState routes the presenter's calls through the command queue.
 */
package tr.com.sysabex.ui.contacts.duplicate.delete

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `DeleteDuplicateContactsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `DeleteDuplicateContactsMvpView$$State`()
    }
}
