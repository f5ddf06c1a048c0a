/*
 * Declares the view contract for a screen that pages media items into a list, shows or hides an
 * empty state, and receives the items chosen for a new story. It also inherits the shared actions
 * view contract.
 */
package tr.com.sysabex.ui.createstory.choosephotos

import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import tr.com.sysabex.data.ui.MediaItemVo
import tr.com.sysabex.ui.common.actions.ActionsMvpView

interface ChoosePhotoMvpView : ActionsMvpView {
    fun updateAdapter(mediaItemVos: List<MediaItemVo>, clearItems: Boolean, hasNextPage: Boolean)
    fun showEmptyScreen(show: Boolean)

    @StateStrategyType(SkipStrategy::class)
    fun onFilesReadyForCreateStory(mediaItems: List<MediaItemVo>)
}
