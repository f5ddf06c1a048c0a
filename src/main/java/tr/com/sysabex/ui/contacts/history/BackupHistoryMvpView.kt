/*
 * Declares the history screen's view contract, adding a list-update call to the inherited
 * backup-contacts view methods.
 */
package tr.com.sysabex.ui.contacts.history

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import tr.com.sysabex.data.ui.contacts.BackupHistoryItemVo
import tr.com.sysabex.ui.contacts.BaseBackupContactsMvpView

interface BackupHistoryMvpView : BaseBackupContactsMvpView {

    /**
     * Delivered once, and not replayed when the view later reattaches.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun updateAdapter(items: MutableList<BackupHistoryItemVo>)

}
