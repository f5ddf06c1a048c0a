/*
 * Gives Moxy InvitationPresenter's view state: a new queue for InvitationBottomSheetView calls.
 */
package unnamed

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `InvitationPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `InvitationBottomSheetView$$State`()
    }
}
