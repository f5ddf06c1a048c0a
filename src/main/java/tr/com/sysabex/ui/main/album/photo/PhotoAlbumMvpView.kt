/*
 * Photo album view contract. It adds a sort-type callback that is queued until one view receives
 * it, and a story-items callback that reaches only views attached at call time. The list and
 * action callbacks are inherited.
 */
package tr.com.sysabex.ui.main.album.photo

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import tr.com.sysabex.common.mvp.EndlessMvpView
import tr.com.sysabex.data.ui.MediaItemVo
import tr.com.sysabex.ui.common.actions.ActionsMvpView

interface PhotoAlbumMvpView : EndlessMvpView<MediaItemVo>, ActionsMvpView {

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun setSortType(photoSort: Int)

    @StateStrategyType(value = SkipStrategy::class)
    fun onFilesReadyForCreateStory(mediaItems: List<MediaItemVo>)
}
