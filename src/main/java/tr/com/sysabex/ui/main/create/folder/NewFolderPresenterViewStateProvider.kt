/*
 * Supplies the NewFolderMvpView$$State that NewFolderPresenter uses as its viewState.
 */
package tr.com.sysabex.ui.main.create.folder

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `NewFolderPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `NewFolderMvpView$$State`()
}
