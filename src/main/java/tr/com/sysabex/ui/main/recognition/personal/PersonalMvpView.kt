/*
 * Declares the calls a presenter makes on this screen: album info, a sort value, a nullable cover
 * photo, paged item lists and finish signals, added to those inherited from ActionsMvpView.
 */
package tr.com.sysabex.ui.main.recognition.personal

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import tr.com.sysabex.data.ui.AlbumInfoVo
import tr.com.sysabex.data.ui.MediaItemVo
import tr.com.sysabex.ui.common.actions.ActionsMvpView
import tr.com.sysabex.util.moxy.AddToStartOneExecutionStrategy

interface PersonalMvpView : ActionsMvpView {

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun setAlbum(albumInfoVo: AlbumInfoVo)

    /**
     * Each annotation picks the Moxy strategy that holds a call for views that are not attached.
     * This is the only method here that uses AddToStartOneExecutionStrategy.
     */
    @StateStrategyType(value = AddToStartOneExecutionStrategy::class)
    fun setSortAndArrangement(photoSort: Int)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun setCoverPhoto(coverPhoto: MediaItemVo?)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun onFilesReadyForCreateStory(mediaItems: List<MediaItemVo>)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun updateAdapter(items: List<MediaItemVo>, clearItems: Boolean, hasNextPage: Boolean)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun deleteAlbumActionFinished()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showEmptyView()
}
