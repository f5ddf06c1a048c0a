/*
 * Declares the callbacks this view receives, on top of those inherited from BasePhotoMvpView and
 * NewInstaPickAnalysisMvpView. Each annotation names the Moxy strategy for its call.
 * PhotosMvpView$$State passes the same strategy class to the command it builds for each of these
 * methods.
 */
package tr.com.sysabex.ui.main.photos.item

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import tr.com.sysabex.data.ui.BaseSelectableItemVo
import tr.com.sysabex.data.ui.MediaItemVo
import tr.com.sysabex.ui.instapick.NewInstaPickAnalysisMvpView
import tr.com.sysabex.ui.main.photos.BasePhotoMvpView
import tr.com.sysabex.util.moxy.AddToStartOneExecutionStrategy

interface PhotosMvpView: BasePhotoMvpView, NewInstaPickAnalysisMvpView {

    /**
     * Redeclared from a parent view only to attach OneExecutionStateStrategy to it.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    override fun setSwipeProgressVisible(visible: Boolean)

    @StateStrategyType(AddToStartOneExecutionStrategy::class)
    fun setSortAndArrangement(syncType: Int, disabledMediaFolders: List<String>)

    /**
     * SkipStrategy: the media list reaches only the views attached at call time and is never
     * replayed.
     */
    @StateStrategyType(SkipStrategy::class)
    fun onFilesReadyForCreateStory(mediaItemVos: List<MediaItemVo>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onLocalFilesDeleted(deletedItems: List<BaseSelectableItemVo>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun replaceUploadedItem(mediaItemVo: MediaItemVo)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun startPhotosAndVideosCaching()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onDisabledMediaFoldersChanged(disabledMediaFolders: MutableList<String>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun startPhotosAndVideosCachingServiceForMigration()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun removeUploadedItemsFromUnsyncedList(itemsToRemove: MutableList<BaseSelectableItemVo>)
}
