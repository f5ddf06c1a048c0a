/*
 * Gives the Moxy framework a new SpotifySongsMvpView$$State as the songs presenter's view state.
 */
package tr.com.sysabex.ui.spotify.songs

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `SpotifySongsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `SpotifySongsMvpView$$State`()
    }
}
