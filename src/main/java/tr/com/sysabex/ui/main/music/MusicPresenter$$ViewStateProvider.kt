/*
 * Supplies a new MusicMvpView$$State as the view state that MusicPresenter pushes its view
 * commands through.
 */
package tr.com.sysabex.ui.main.music

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `MusicPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `MusicMvpView$$State`()
    }
}
