/*
 * Declares the one extra callback an auto-backup screen needs, updateContactsAutoBackupPeriod,
 * delivered once rather than replayed when the view reattaches.
 */
package tr.com.sysabex.ui.contacts

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import tr.com.sysabex.common.mvp.BaseMvpView

interface BaseContactsSyncAutoBackupMvpView : BaseMvpView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun updateContactsAutoBackupPeriod(period: Int)
}
