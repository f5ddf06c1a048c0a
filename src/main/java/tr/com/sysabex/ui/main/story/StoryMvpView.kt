/*
 * Extends the endless file-list view and the actions view with one sort call, whose
 * OneExecutionStateStrategy annotation makes a queued call replay only once.
 */
package tr.com.sysabex.ui.main.story

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import tr.com.sysabex.common.mvp.EndlessMvpView
import tr.com.sysabex.data.ui.FileItemVo
import tr.com.sysabex.ui.common.actions.ActionsMvpView

interface StoryMvpView : EndlessMvpView<FileItemVo>, ActionsMvpView {
  @StateStrategyType(OneExecutionStateStrategy::class)
  fun setSortTypeAndArrangement(musicSort: Int, musicArrangement: Int)
}
