/*
 * Whenever the MVP library asks ManagePresenter for a view state, this returns a new
 * FamilySharingManageView$$State.
 */
package unnamed

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `ManagePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `FamilySharingManageView$$State`()
    }
}
