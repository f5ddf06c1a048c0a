/*
 * Gives the Moxy presenter machinery a new AlbumMvpView$$State every time a view state is
 * requested.
 */
package tr.com.sysabex.ui.main.album

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

/**
 * Album page presenter's view state provider
 */
open class `AlbumPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `AlbumMvpView$$State`()
}
