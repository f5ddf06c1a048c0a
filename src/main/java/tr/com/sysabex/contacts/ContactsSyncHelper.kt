/*
 * Wraps a callback-driven contact sync SDK so that backup, restore, backup version listing and
 * duplicate analysis can be used as RxJava streams. Each public operation except hasContacts,
 * updateBackupPeriod, updateSyncSettings and setPeriodicBackupEnabled first refreshes the auth
 * token through updateAuthToken, which stores the token and reapplies every SDK setting. It then
 * subscribes an inner adapter class that installs itself as the SDK's global callback and forwards
 * progress, completion and errors to its emitter. The sync and analyze adapters share progress
 * through lastProgress so that a later subscriber can be given the latest value. SDK failures
 * become ContactException values built from toErrorType and getContactSyncAction.
 */
package tr.com.sysabex.contacts

import android.content.Context

import com.sysabex.contactsync.AnalyzeService
import com.sysabex.contactsync.AnalyzeStatus
import com.sysabex.contactsync.SyncAdapter
import com.sysabex.contactsync.SyncSDK
import com.sysabex.contactsync.SyncService
import com.sysabex.contactsync.SyncSettings
import com.sysabex.contactsync.SyncStatus
import unnamed.ItemMetadata as BackupVersion

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.disposables.Disposable

import org.json.JSONArray

import timber.log.Timber

import tr.com.sysabex.api.model.AuthenticationModel
import tr.com.sysabex.config.environment.EnvironmentFactory
import tr.com.sysabex.data.UserSessionStorage
import tr.com.sysabex.data.contacts.ContactSyncProgress
import tr.com.sysabex.data.contacts.DuplicatesAnalyzeProgress
import tr.com.sysabex.exceptions.ContactException
import tr.com.sysabex.util.ErrorHandler
import tr.com.sysabex.util.network.NetworkUtils
import tr.com.sysabex.util.rx.RxUtils

class ContactsSyncHelper(
    private val context: Context,
    private val userSessionStorage: UserSessionStorage,
    private val authenticationModel: AuthenticationModel,
    private val subscribeOn: Scheduler,
    private val observeOn: Scheduler,
    private val errorHandler: ErrorHandler
) {

    /**
     * Holds the subscription of the running duplicate analysis so that cancelAnalyze can dispose
     * it before a new analysis starts.
     */
    private var analyzeDisposable: Disposable? = null

    /**
     * Shared by the sync and analyze adapters and reset to 0 when they finish. A new sync
     * subscriber that arrives while it is above 0 (for example 0.4) receives that value at once.
     */
    private var lastProgress = 0.0

    init {
        // At construction, settings are pushed only when a remember-me token exists, and they use
        // the stored user token.
        if (userSessionStorage.rememberMeToken != null) {
            updateSyncSettings(userSessionStorage.userToken)
        }

        // When a periodic run starts, a fresh token is fetched, stored and applied before
        // callback.finished(true, token) reports it. On failure only errorHandler is called, so
        // finished is not invoked.
        SyncSettings.setPeriodicCallback(object : SyncSettings.PeriodicCallback {
            override fun started(callback: SyncSettings.TokenRefreshCallback) {
                authenticationModel.getAuthenticationToken(userSessionStorage.adId)
                    .subscribe({ token ->
                        userSessionStorage.userToken = token
                        updateSyncSettings(token)
                        callback.finished(true, token)
                    }, { e -> errorHandler.handleError(e) })
            }
        })
    }

    fun getLastBackup(): Single<BackupVersion> {
        // Picks the first version whose total is above zero. An empty list, or one where every
        // total is 0, yields an empty BackupVersion instead of an error.
        return updateAuthToken()
            .andThen(Single.create(BackupVersionsSubscriber(context)))
            .map { versions -> versions.firstOrNull { it.total.toLong() > 0 } ?: BackupVersion() }
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
    }

    fun updateBackupPeriod() {
        SyncSettings.setBackupPeriod(context, SyncSettings.BackupPeriod.fromValue(userSessionStorage.contactsAutoSync))
    }

    /**
     * Reapplies every setting on each call. The environment is always production because
     * ENVIRONMENT_PROD is passed, and the backup period comes from the stored auto-sync value.
     */
    fun updateSyncSettings(authToken: String?) {
        SyncSettings.setDebug(false)
        SyncSettings.setURL(context, EnvironmentFactory.flavorConfig.contactSyncUrl)
        SyncSettings.setDepoUrl(
            context,
            EnvironmentFactory.flavorConfig.baseUrl
        )
        SyncSDK.setDeviceId(context, userSessionStorage.adId)
        SyncSettings.setEnvironment(getEnvironment(ENVIRONMENT_PROD))
        SyncSettings.setToken(context, authToken)
        SyncSettings.setBulk(context, BULK_SIZE)
        updateBackupPeriod()
    }

    fun analyzeDuplicates(): Observable<DuplicatesAnalyzeProgress> {
        // cancelAnalyze() is evaluated when this method is called, so the old callbacks are
        // cleared and the old stream disposed before the token refresh runs. Only its SDK cancel
        // step waits for subscription. In Observable.create, doOnSubscribe fires before the
        // observer's subscribe registers the callbacks.
        return updateAuthToken()
            .andThen(cancelAnalyze())
            .andThen(Observable.create(AnalyzeDuplicatesObserver())
                .doOnSubscribe { disposable ->
                    analyzeDisposable = disposable
                    SyncSDK.analyzeDuplicates(context)
                }
            )
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
    }

    fun deleteDuplicates(): Observable<DuplicatesAnalyzeProgress> {
        // Continues an analysis that has already run, using a new observer. It neither cancels
        // earlier callbacks nor records the disposable.
        return updateAuthToken()
            .andThen(
                Observable.create<DuplicatesAnalyzeProgress>(AnalyzeDuplicatesObserver())
                    .doOnSubscribe { SyncSDK.continueAnalyze(context) }
            )
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
    }

    /**
     * The callbacks are cleared and the stream disposed right away. The SDK cancel runs on
     * subscribeOn only if AnalyzeService reports that it is running.
     */
    fun cancelAnalyze(): Completable {
        SyncSettings.setAnalyzeCallback(null)
        SyncSettings.setAnalyzeProgressCallback(null)
        RxUtils.dispose(analyzeDisposable)
        return if (AnalyzeService.isRunning()) {
            Completable.fromAction { SyncSDK.cancelAnalyze(context) }
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
        } else {
            Completable.complete()
        }
    }

    private fun updateAuthToken(): Completable {
        // Network failures become ContactException type 4 with a null action, and other errors
        // pass through unchanged. On success the token is stored before the settings are
        // reapplied, and the token value is then dropped.
        return authenticationModel.getAuthenticationToken(userSessionStorage.getAdId())
            .onErrorResumeNext { it ->
                if (NetworkUtils.isNetworkError(it)) {
                    // 4 is the network error type
                    Single.error(ContactException(4, null))
                } else {
                    Single.error(it)
                }
            }
            .doOnSuccess { authResponse -> userSessionStorage.userToken = authResponse }
            .doOnSuccess { authResponse -> updateSyncSettings(authResponse) }
            .ignoreElement()
    }

    fun backupContacts(): Observable<ContactSyncProgress> {
        return sync(SyncSettings.Mode.BACKUP)
    }

    fun restoreContacts(): Observable<ContactSyncProgress> {
        return sync(SyncSettings.Mode.RESTORE)
    }

    fun getBackupVersions(): Single<List<BackupVersion>> {
        // Same flow as getLastBackup, but the full list is returned without filtering.
        return updateAuthToken()
            .andThen<List<BackupVersion>>(Single.create(BackupVersionsSubscriber(context)))
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
    }

    fun hasContacts(): Boolean {
        return SyncSDK.hasContactForBackup(context)
    }

    private fun sync(mode: SyncSettings.Mode): Observable<ContactSyncProgress> {
        // defer creates a fresh SyncObservable for each subscriber, so each subscription registers
        // its own callbacks and starts its own doSync.
        return updateAuthToken()
            .andThen(Observable.defer { return@defer Observable.create<ContactSyncProgress>(SyncObservable(mode)) })
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
    }

    fun setPeriodicBackupEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            // Uses the period last written to the SDK settings, which updateBackupPeriod sets from
            // the stored auto-sync value.
            val backupPeriod = SyncSettings.getBackupPeriod(context)
            SyncSDK.schedulePeriodicBackup(context, backupPeriod)
        } else {
            SyncSDK.cancelPeriodicBackup(context)
        }
    }

    // Action type passed to ContactException: 0 backup, 1 restore, -1 unknown
    private fun getContactSyncAction(): Int {
        // Reads the SDK's global mode, so errors from backup version listing report whichever mode
        // was last set.
        when (SyncSettings.getMode()) {
            SyncSettings.Mode.BACKUP -> return 0
            SyncSettings.Mode.RESTORE -> return 1
            else -> return -1
        }
    }

    // Maps the sync result and server error codes to the error type passed to ContactException
    private fun toErrorType(result: SyncStatus.Result, errors: String): Int {
        // Server errors are matched by substring in a fixed order, so errors text that contains
        // both 3000 and 1101 gives 0. A server error with none of the four codes falls through to
        // -1, and any unlisted result also returns -1.
        when (result) {
            SyncStatus.Result.SERVER_ERROR -> if (errors.contains(SERVER_ERROR_CODE_CONTACT_LIMIT_EXCEEDED)) {
                return 0
            } else if (errors.contains(SERVER_ERROR_CODE_INVALID_TOKEN)) {
                return 1
            } else if (errors.contains(SERVER_ERROR_CODE_INVALID_VALUE)) {
                return 2
            } else if (errors.contains(SERVER_ERROR_CODE_TRANSACTION_LIMIT_EXCEEDED)) {
                return 3
            }
            SyncStatus.Result.NETWORK_ERROR -> return 4
            SyncStatus.Result.INTERNAL_ERROR -> return 5
            SyncStatus.Result.PERMISSION_DENIED -> return 6
            SyncStatus.Result.DEPO_ERROR -> return 7
            else -> {}
        }

        return -1
    }

    /**
     * Returns null when no sync is running. Otherwise it reattaches progress reporting to the
     * running sync without starting another one, and no schedulers are applied.
     */
    fun continueProgress(): Observable<ContactSyncProgress>? {
        return if (SyncService.isRunning()) {
            updateAuthToken()
                .andThen(Observable.create<ContactSyncProgress>(SyncProgressObservable()))
        } else {
            null
        }
    }

    private inner class SyncObservable(private val mode: SyncSettings.Mode) : SyncProgressObservable() {

        override fun subscribe(emitter: ObservableEmitter<ContactSyncProgress>) {
            // The callbacks are registered through super before doSync starts, so the earliest
            // progress and completion reach this emitter.
            super.subscribe(emitter)

            SyncSDK.doSync(context, mode)
        }
    }

    /**
     * The SDK holds one progress callback and one sync callback, so each new subscriber replaces
     * the previous subscriber's callbacks.
     */
    private open inner class SyncProgressObservable : ObservableOnSubscribe<ContactSyncProgress>,
        SyncSettings.ProgressCallback, SyncSettings.SyncCallback {

        private var emitter: ObservableEmitter<ContactSyncProgress>? = null

        override fun notifyProgress(step: SyncStatus.Step, progress: Double) {
            val contactSyncProgress = ContactSyncProgress(progress)
            // Stored before emitting so that a later subscriber can replay it.
            lastProgress = progress
            emitter!!.onNext(contactSyncProgress)
        }

        override fun subscribe(emitter: ObservableEmitter<ContactSyncProgress>) {
            this.emitter = emitter

            // Replays the last known progress when reattaching mid-sync, for example through
            // continueProgress.
            if (lastProgress > 0) {
                emitter.onNext(ContactSyncProgress(lastProgress))
            }

            SyncSettings.setProgressCallback(this)
            SyncSettings.setCallback(this)
        }

        override fun onComplete(errors: JSONArray?) {
            // Resets progress even when the emitter is already gone, so the next sync does not
            // replay a stale value.
            lastProgress = 0.0
            if (emitter == null || emitter!!.isDisposed()) {
                Timber.w("Emitter is already disposed, but error message from contact sync received")
                return
            }

            // A null errors array becomes the text "null". The sync succeeds only when errors is
            // null and the status does not map to type 4. For example, a null array with
            // NETWORK_ERROR still fails with type 4, while success emits 100 and then completes.
            val errorType = toErrorType(SyncStatus.status, errors.toString())
            if (errors == null && errorType != 4) {
                val contactProgress = ContactSyncProgress(100.0)
                emitter!!.onNext(contactProgress)
                emitter!!.onComplete()
            } else {
                val actionType = getContactSyncAction()
                emitter!!.onError(ContactException(errorType, actionType))
            }
        }
    }

    /**
     * The constructor's context parameter shadows the outer class's context, and this adapter
     * passes it to the SDK.
     */
    private inner class BackupVersionsSubscriber(private val context: Context) : SyncAdapter.ApiCallback, SingleOnSubscribe<List<BackupVersion>> {

        private var emitter: SingleEmitter<List<BackupVersion>>? = null

        override fun onSuccess(response: Any?) {
            if (response is List<*>) {
                // The cast is unchecked, so elements are not verified. A non-list response, or a
                // missing emitter, takes the error path, which only logs when no emitter is set.
                val versions = response as List<BackupVersion>
                if (emitter != null) {
                    emitter!!.onSuccess(versions)
                    return
                }
            }

            onBackupVersionsError()
        }

        private fun onBackupVersionsError() {
            // Forces the global status to INTERNAL_ERROR so that toErrorType yields 5 for the
            // failure.
            SyncStatus.status = SyncStatus.Result.INTERNAL_ERROR
            onError(null, null, 0)
        }

        override fun onError(response: Any?, errorCode: String?, statusCode: Int) {
            if (emitter == null || emitter!!.isDisposed()) {
                Timber.w("Emitter is already disposed, but error message from contact sync received")
                return
            }

            val actionType = getContactSyncAction()
            // A null error code becomes an empty string, so a SERVER_ERROR with no code maps to
            // -1.
            val errorType = toErrorType(SyncStatus.status, errorCode?:"")
            emitter!!.onError(ContactException(errorType, actionType))
        }

        override fun subscribe(e: SingleEmitter<List<BackupVersion>>) {
            emitter = e
            // The emitter is stored before the request is made so that the SDK callback can find
            // it.
            SyncSDK.getBackupVersionList(context, this)
        }
    }

    /**
     * Adapts the SDK's analyze callbacks to a progress stream. The final notification attaches the
     * merge and delete lists to the last progress object.
     */
    private inner class AnalyzeDuplicatesObserver : SyncSettings.AnalyzeProgressCallback,
        ObservableOnSubscribe<DuplicatesAnalyzeProgress>, SyncSettings.AnalyzeCallback {

        private var emitter: ObservableEmitter<DuplicatesAnalyzeProgress>? = null
        private var duplicatesAnalyzeProgress: DuplicatesAnalyzeProgress? = null

        override fun subscribe(emitter: ObservableEmitter<DuplicatesAnalyzeProgress>) {
            this.emitter = emitter
            SyncSettings.setAnalyzeCallback(this)
            SyncSettings.setAnalyzeProgressCallback(this)
        }

        override fun notifyProgress(step: AnalyzeStatus.Step, progress: Double) {
            lastProgress = progress
            duplicatesAnalyzeProgress = DuplicatesAnalyzeProgress(progress)

            // Keeps the last progress object because onNotify writes its results into it. onNotify
            // therefore needs at least one earlier progress call.
            emitter!!.onNext(duplicatesAnalyzeProgress!!)
        }

        override fun onComplete() {
            if (emitter == null || emitter!!.isDisposed()) {
                Timber.w("Emitter is already disposed, but error message from contact sync received")
                return
            }
            lastProgress = 0.0
            emitter!!.onComplete()
        }

        /**
         * Emits the last progress object with the contacts to merge and delete, then completes and
         * resets the shared progress.
         */
        override fun onNotify(willMerge: HashMap<String, Int>, willDelete: List<String>) {
            duplicatesAnalyzeProgress!!.contactsForMerge = willMerge
            duplicatesAnalyzeProgress!!.contactsToDelete = willDelete

            emitter!!.onNext(duplicatesAnalyzeProgress!!)
            emitter!!.onComplete()
            lastProgress = 0.0
        }
    }

    companion object {

        private const val ENVIRONMENT_TEST = "TEST"
        private const val ENVIRONMENT_PROD = "PROD"

        /**
         * Bulk size passed to the SDK on every settings update.
         */
        private const val BULK_SIZE = 1000

        /**
         * Server error codes that toErrorType looks for as substrings of the SDK's error text.
         */
        private const val SERVER_ERROR_CODE_CONTACT_LIMIT_EXCEEDED = "3000"
        private const val SERVER_ERROR_CODE_INVALID_TOKEN = "1101"
        private const val SERVER_ERROR_CODE_INVALID_VALUE = "2000"
        private const val SERVER_ERROR_CODE_TRANSACTION_LIMIT_EXCEEDED = "4000"

        /**
         * Any string other than TEST or PROD maps to DEVELOPMENT. This class only ever passes
         * PROD.
         */
        private fun getEnvironment(environment: String): SyncSettings.Environment {
            when (environment) {
                ENVIRONMENT_TEST -> return SyncSettings.Environment.TEST
                ENVIRONMENT_PROD -> return SyncSettings.Environment.PRODUCTION
                else -> return SyncSettings.Environment.DEVELOPMENT
            }
        }
    }
}
