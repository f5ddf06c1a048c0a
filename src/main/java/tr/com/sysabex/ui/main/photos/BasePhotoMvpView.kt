/*
 * Declares the commands a photo screen's presenter sends to refresh its media list, on top of the
 * shared action commands.
 */
package tr.com.sysabex.ui.main.photos

import androidx.recyclerview.widget.DiffUtil
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import tr.com.sysabex.data.ui.BaseSelectableItemVo
import tr.com.sysabex.data.ui.MediaItemVo
import tr.com.sysabex.ui.common.actions.ActionsMvpView

interface BasePhotoMvpView : ActionsMvpView {

    /**
     * Runs once and is not replayed when the view reattaches, so a page append or clear is never
     * applied twice.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun updateAdapter(items: List<MediaItemVo>, clearItems: Boolean, hasNextPage: Boolean)

    /**
     * Drops earlier queued commands and keeps only this one, so a reattached view receives just
     * the latest range update.
     */
    @StateStrategyType(SingleStateStrategy::class)
    fun updateAdapterForRange(result: List<BaseSelectableItemVo>, diffResult: DiffUtil.DiffResult?, hasPreviousPage: Boolean?, hasNextPage: Boolean?)

}
