/*
 * Gives the MVP framework the view-state object for MusicPlayerPresenter: each call builds a new
 * MusicPlayerMvpView$$State.
 */
package tr.com.sysabex.ui.musicplayer

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `MusicPlayerPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `MusicPlayerMvpView$$State`()
}
