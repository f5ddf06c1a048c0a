/*
 * Supplies the Moxy view state for StoryPresenter by building a new StoryMvpView$$State on each
 * call.
 */
package tr.com.sysabex.ui.main.story

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `StoryPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView>? {
        return `StoryMvpView$$State`()
    }
}
