/*
 * Supplies this presenter's view state, creating a new MyStorageMvpView$$State on each call.
 */
package tr.com.sysabex.ui.mystorage

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `MyStoragePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `MyStorageMvpView$$State`()
}
