/*
 * Declares the callbacks the story preview presenter sends its view; showError, showPreloadDialog
 * and showAppRater are inherited from BaseMvpView.
 */
package tr.com.sysabex.ui.createstory.storypreview

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import tr.com.sysabex.common.mvp.BaseMvpView

@StateStrategyType(OneExecutionStateStrategy::class)
interface StoryPreviewMvpView : BaseMvpView {
    fun onSaveSuccess()
    fun onPreviewReady(downloadUrl: String)
    fun onSaveFailure()
}
