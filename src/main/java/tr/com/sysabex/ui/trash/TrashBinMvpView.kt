/*
 * Declares the trash-bin screen's view contract. It adds sort settings, album deletion, refresh
 * and empty-trash callbacks on top of the shared action and paged-list view methods.
 */
package tr.com.sysabex.ui.trash

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import tr.com.sysabex.common.mvp.EndlessMvpView
import tr.com.sysabex.data.ui.BaseSelectableItemVo
import tr.com.sysabex.data.ui.FileItemVo
import tr.com.sysabex.ui.common.actions.ActionsMvpView
import tr.com.sysabex.util.moxy.AddToStartOneExecutionStrategy

interface TrashBinMvpView : ActionsMvpView, EndlessMvpView<FileItemVo> {

    @StateStrategyType(AddToStartOneExecutionStrategy::class)
    fun setSortAndArrangement(
        filesSort: Int,
        filesArrangement: Int
    )

    /**
     * With one-execution commands, a call made while no view is attached waits in the queue. Once
     * a view has received it, it is dropped and not replayed later.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun deleteAlbumsSuccess(albumItems: List<BaseSelectableItemVo>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun refreshScreen()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun emptyTrashBinSuccess()
}
