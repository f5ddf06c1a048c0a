/*
 * Gives the presenter a new PersonalAlbumsMvpView$$State, which queues view commands and forwards
 * them to attached views.
 */
package tr.com.sysabex.ui.main.recognition.album

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `PersonalAlbumsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `PersonalAlbumsMvpView$$State`()
    }
}
