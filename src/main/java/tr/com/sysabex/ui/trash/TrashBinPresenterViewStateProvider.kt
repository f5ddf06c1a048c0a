/*
 * Supplies TrashBinPresenter's view state by returning a new `TrashBinMvpView$$State` each time it
 * is asked.
 */
package tr.com.sysabex.ui.trash

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `TrashBinPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `TrashBinMvpView$$State`()
    }

}
