/*
 * Supplies the view state for DefaultMusicPresenter, returning a new DefaultMusicMvpView$$State on
 * each call.
 */
package tr.com.sysabex.ui.createstory.addmusic.defaultmusic

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `DefaultMusicPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `DefaultMusicMvpView$$State`()
    }
}
