/*
 * Declares the contacts sync screen's view contract on top of BaseContactsSyncAutoBackupMvpView.
 * Each method carries the Moxy strategy that controls how its call is queued and replayed.
 * ContactsSyncMvpView$$State mirrors these methods and strategies command by command, so a change
 * here must be matched there. The auto-backup period, error, preload and app-rater calls that the
 * state class also dispatches are inherited through the base view.
 */
package tr.com.sysabex.ui.contacts

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import tr.com.sysabex.contacts.ContactSyncStatus
import tr.com.sysabex.data.ui.ContactsSyncVo
import tr.com.sysabex.util.moxy.AddToStartOneExecutionStrategy

interface ContactsSyncMvpView : BaseContactsSyncAutoBackupMvpView {

    /**
     * One-execution calls are delivered once to the attached views, or held until a view attaches,
     * and then dropped.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setBackingUpState(isBackupInProgress: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun updateWidgetAfterBackup()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun updateProgress(progress: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setContactsSyncInfo(contactsSyncVo: ContactsSyncVo)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setProgressVisible(progressVisible: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setContactsSyncStatus(contactSyncStatus: ContactSyncStatus)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setRestoringState(isRestoringState: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setHasContacts(hasContacts: Boolean)

    /**
     * The only method here not on OneExecutionStateStrategy; the state class's command uses the
     * same AddToStartOneExecutionStrategy.
     */
    @StateStrategyType(AddToStartOneExecutionStrategy::class)
    fun setDeleteDuplicateFeatureAllowed()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun sendContactsSyncAnalytics(isSuccessful: Boolean, isRestore: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showNoAnyContactDialog()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showDeleteDuplicateBecomePremiumDialog()

    /**
     * Callers may omit totalContacts; the state command then stores and forwards null.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showSyncResultScreen(isSyncSuccessful: Boolean, totalContacts: Int? = null)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showRestoreSuccessfulScreen(contactsCount: Int)
}
