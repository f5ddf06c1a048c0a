/*
 * Gives Moxy a new StoryPreviewMvpView$$State as the view state through which
 * StoryPreviewPresenter's view calls pass.
 */
package tr.com.sysabex.ui.createstory.storypreview

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `StoryPreviewPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `StoryPreviewMvpView$$State`()
    }
}
