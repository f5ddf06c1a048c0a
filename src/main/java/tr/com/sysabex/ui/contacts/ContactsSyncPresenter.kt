/*
 * Runs the contacts backup and restore screen. It shows the last backup's details or resumes a
 * sync already running, starts backups and restores, and pushes progress and results to the view
 * state. Backups and resumed runs go through updateProgress, and restores use their own chain.
 * Both finish in getBackupVersion, which builds a BackupVersion that TypeMapper converts into a
 * ContactSyncStatus. A live syncDisposable or restoreDisposable blocks new loads and starts, and
 * starting an operation cancels contactsSyncInfoDisposable so a late last-backup result cannot
 * overwrite the running state.
 */
package tr.com.sysabex.ui.contacts

import com.arellomobile.mvp.InjectViewState
import com.sysabex.contactsync.SyncSettings
import com.sysabex.contactsync.SyncStatus
import unnamed.ItemMetadata as BackupVersion
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent.get
import tr.com.sysabex.api.model.AccountModel
import tr.com.sysabex.contacts.ContactSyncStatus
import tr.com.sysabex.contacts.ContactsSyncHelper
import tr.com.sysabex.data.contacts.ContactSyncProgress
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.ui.ContactsSyncVo
import tr.com.sysabex.util.rx.PreloadDialogVisibilityTransformer
import tr.com.sysabex.util.rx.RxUtils
import java.util.concurrent.TimeUnit

@InjectViewState
class ContactsSyncPresenter
    : BaseContactsSyncAutoBackupPresenter<ContactsSyncMvpView>() {

    private val contactsSyncHelper = get<ContactsSyncHelper>(ContactsSyncHelper::class.java)
    // Set when the last-backup lookup subscribes and cleared in its doFinally, so startBackup and
    // startRestore can cancel only a lookup that is still pending.
    private var contactsSyncInfoDisposable: Disposable? = null
    private val accountModel = get<AccountModel>(AccountModel::class.java)
    private var restoreDisposable: Disposable? = null
    // These two stay non-null while an operation runs and are reset to null in doOnEvent on
    // success or error, which lets the next start pass its guard.
    private var syncDisposable: Disposable? = null
    private val uiScheduler = get<Scheduler>(Scheduler::class.java, named("observe"))

    // Returns early while a restore or sync is running, so the screen's in-flight state is not
    // replaced by freshly loaded info.
    internal fun loadContactsSyncInfo() {
        if (!RxUtils.isDisposed(restoreDisposable))
            return

        if (!RxUtils.isDisposed(syncDisposable))
            return

        viewState.setProgressVisible(true)

        // A non-null observable is treated as a sync already in progress, and the mode stored in
        // SyncSettings decides whether it is shown as a restore or a backup.
        val progressObservable: Observable<ContactSyncProgress>? = contactsSyncHelper.continueProgress()

        if (progressObservable != null) {
            val contactsSyncVo = ContactsSyncVo()
            val isRestoring = SyncSettings.getMode() === SyncSettings.Mode.RESTORE
            contactsSyncVo.setRestoreRunning(isRestoring)
            contactsSyncVo.setBackupRunning(!isRestoring)
            contactsSyncVo.setHasContacts(contactsSyncHelper.hasContacts())
            contactsSyncVo.setBackupPeriod(userSessionStorage.contactsAutoSync)

            // An empty status is set because the real totals arrive only when the resumed progress
            // completes.
            val contactSyncStatus = ContactSyncStatus()
            contactsSyncVo.setContactSyncStatus(contactSyncStatus)
            viewState.setContactsSyncInfo(contactsSyncVo)

            syncDisposable = updateProgress(progressObservable, isRestoring)

        } else {
            //disposed by presenter
            contactsSyncHelper.getLastBackup()
                .doOnSubscribe { disposable -> contactsSyncInfoDisposable = disposable }
                .doFinally { contactsSyncInfoDisposable = null }
                .subscribe(
                    { backupVersion -> onReceiveBackupVersion(backupVersion) },
                    { throwable -> viewState.showError(throwable) })
        }
    }

    // Returns nothing. The answer goes to the view: true enables the feature and false shows the
    // premium dialog.
    internal fun isDeleteDuplicateFeatureAllowed() {
        accountModel.isDeleteDuplicatesFeatureAllowed()
            .compose(PreloadDialogVisibilityTransformer<Boolean>(viewState))
            .subscribe({ isPremium ->
                if (isPremium) {
                    viewState.setDeleteDuplicateFeatureAllowed()
                } else {
                    viewState.showDeleteDuplicateBecomePremiumDialog()
                }
            }, { viewState.showError(it) })
    }

    private fun onReceiveBackupVersion(backupVersion: BackupVersion) {
        val contactsSyncVo = ContactsSyncVo()
        val contactSyncStatus = TypeMapper.convert(backupVersion, ContactSyncStatus::class.java)
        contactsSyncVo.setContactSyncStatus(contactSyncStatus)
        // Marks the converted status as a start-of-sync state, unlike the statuses built after a
        // finished run.
        contactsSyncVo.contactSyncStatus!!.setStartSyncStatus(true)
        contactsSyncVo.setHasContacts(contactsSyncHelper.hasContacts())
        contactsSyncVo.setBackupPeriod(userSessionStorage.contactsAutoSync)
        viewState.setContactsSyncInfo(contactsSyncVo)
        viewState.setProgressVisible(false)
    }

    internal fun startBackup() {
        if (!RxUtils.isDisposed(syncDisposable))
            return

        // Cancels a pending last-backup lookup so its result cannot overwrite the backing-up
        // state.
        RxUtils.dispose(contactsSyncInfoDisposable)

        val hasContacts = contactsSyncHelper.hasContacts()
        viewState.setHasContacts(hasContacts)
        // The backing-up state follows hasContacts, so with no contacts it is switched off and the
        // dialog is shown instead.
        viewState.setBackingUpState(hasContacts)
        if (hasContacts) {
            syncDisposable = updateProgress(contactsSyncHelper.backupContacts(), false)
        } else {
            viewState.showNoAnyContactDialog()
        }
    }

    // Every progress item updates the bar, and the delay pushes emissions and completion back by
    // two seconds. toList then waits for the end of the stream before the final totals are
    // fetched, so the result screen appears about two seconds after the last progress item.
    private fun updateProgress(progressObservable: Observable<ContactSyncProgress>, isRestoring: Boolean): Disposable {
        return progressObservable
                //update UI until finish
            .doOnNext { contactSyncProgress -> this.onProgressUpdate(contactSyncProgress) }
            .doOnNext { viewState.setProgressVisible(false) }
            .delay(2, TimeUnit.SECONDS)
            .toList()
            .flatMap { getBackupVersion(!isRestoring) }
            .map { backupVersion -> TypeMapper.convert(backupVersion, ContactSyncStatus::class.java) }
            .observeOn(uiScheduler)
            .doOnEvent { backupVersion, throwable ->
                syncDisposable = null
                // doOnEvent runs on the ui scheduler for both success and error, clearing
                // syncDisposable and the running flags before either subscriber callback.
                viewState.setProgressVisible(true)
                viewState.setBackingUpState(false)
                viewState.setRestoringState(false)
            }
            .subscribe(
                { contactSyncStatus ->
                    contactSyncStatus.setRestore(isRestoring)
                    viewState.sendContactsSyncAnalytics(true, isRestoring)
                    viewState.setContactsSyncStatus(contactSyncStatus)
                    if (!isRestoring) {
                        viewState.updateWidgetAfterBackup()
                    }
                    viewState.showSyncResultScreen(true, contactSyncStatus.getTotalContact())
                    incrementAndCheckAppRaterActions()
                },
                { throwable ->
                    viewState.sendContactsSyncAnalytics(false, isRestoring)
                    viewState.showError(throwable)
                })
    }

    // The total comes from the server count after a backup and from the client count after a
    // restore. For example, 120 contacts on the server gives a total of 120, and the created time
    // is copied from the freshly fetched last backup.
    private fun getBackupVersion(isBackup: Boolean): Single<BackupVersion> {

        val backupVersion = BackupVersion()
        if (isBackup) {
            backupVersion.setTotal(SyncStatus.totalContactOnServer.toLong())
        } else {
            backupVersion.setTotal(SyncStatus.totalContactOnClient.toLong())
        }

        return Single.just(backupVersion)
            .flatMap { version ->
                contactsSyncHelper.getLastBackup()
                    .doOnSuccess { backupVersion1 -> version.setCreated(backupVersion1.getCreated()) }
                    .map { version }
            }
    }

    private fun onProgressUpdate(contactSyncProgress: ContactSyncProgress) {
        viewState.updateProgress(contactSyncProgress.getProgress().toInt())
    }

    // Only restoreDisposable guards this method, and contactsCount is used only for the success
    // screen.
    internal fun startRestore(contactsCount: Int) {
        if (!RxUtils.isDisposed(restoreDisposable))
            return

        RxUtils.dispose(contactsSyncInfoDisposable)
        viewState.setRestoringState(true)
        viewState.setProgressVisible(false)

        restoreDisposable = contactsSyncHelper.restoreContacts()
            .doOnNext { this.onProgressUpdate(it) }
            .toList()
            .flatMap { getBackupVersion(false) }
            .doOnSuccess { viewState.setRestoringState(false) }
            .map { backupVersion -> TypeMapper.convert(backupVersion, ContactSyncStatus::class.java) }
            .doOnEvent { backupVersion, throwable -> restoreDisposable = null }
            .subscribe(
                { contactSyncStatus ->
                    contactSyncStatus.setRestore(true)
                    viewState.sendContactsSyncAnalytics(true, true)
                    viewState.setContactsSyncStatus(contactSyncStatus)
                    viewState.showRestoreSuccessfulScreen(contactsCount)
                    incrementAndCheckAppRaterActions()
                },
                { throwable ->
                    viewState.sendContactsSyncAnalytics(false, true)
                    viewState.setBackingUpState(false)
                    viewState.setRestoringState(false)
                    viewState.showError(throwable)
                })
    }

}
