/*
 * Declares how a Moxy view receives auto-sync folder data from its presenter.
 */
package tr.com.sysabex.ui.common.autosync

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import tr.com.sysabex.common.mvp.BaseMvpView
import tr.com.sysabex.data.ui.AutoSyncFolderItemVo
import tr.com.sysabex.data.ui.AutoSyncVo

interface BaseAutoSyncMvpView : BaseMvpView {

    /**
     * SingleStateStrategy clears the queued commands and keeps only this one, so a re-created view
     * receives just the latest list.
     */
    @StateStrategyType(SingleStateStrategy::class)
    fun setAutoSyncItems(autoSyncFolders: List<AutoSyncFolderItemVo>)

    /**
     * Runs once and is not replayed, unlike setAutoSyncItems.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setAutoSyncVoWithItems(autoSyncVo: AutoSyncVo, autoSyncFolders: List<AutoSyncFolderItemVo>)
}
