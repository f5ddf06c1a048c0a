/*
 * Declares the backup-deletion callbacks a contacts screen receives on top of BaseMvpView, each
 * delivered once and not restored on reattach.
 */
package tr.com.sysabex.ui.contacts

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import tr.com.sysabex.common.mvp.BaseMvpView

interface BaseBackupContactsMvpView : BaseMvpView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun sendDeleteBackupAnalytics(isSuccessful: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun backupDeleted()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun allContactsDeleted()

}
