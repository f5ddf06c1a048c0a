/*
 * Connects the main screen's view to uploads, account checks, analytics and dialog timing, turning
 * each view request into a Rx chain whose result reaches the view through viewState. Every
 * collaborator is a lazy Koin lookup in the root scope, resolved on first use. The three upload
 * entry points share one path: each Uri becomes a SyncDbo, the list is gathered, entries at or
 * above 4 GiB are dropped, then SyncManager uploads the rest. Account and upload errors go to
 * showError, except in getAccountInfo, which only logs them. The location dialog relies on the
 * view calling setLastShowLocationDialog after showing it.
 */
package tr.com.sysabex.ui.main

import android.net.Uri
import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import io.reactivex.Observable
import io.reactivex.Scheduler
import java.util.UUID
import java.util.concurrent.TimeUnit
import org.koin.core.qualifier.named
import tr.com.sysabex.api.model.AccountModel
import tr.com.sysabex.api.model.InstaPickModel
import tr.com.sysabex.data.UserSessionStorage
import tr.com.sysabex.data.database.SyncDbo
import tr.com.sysabex.data.error.FilesExceedUploadLimitException
import tr.com.sysabex.repository.SyncDboObservableTransformer
import unnamed.SyncRepository
import tr.com.sysabex.synchronization.SyncManager
import tr.com.sysabex.util.extensions.koin
import tr.com.sysabex.util.rx.PreloadDialogVisibilityCompletableTransformer
import tr.com.sysabex.widget.WidgetUpdateScheduler
import timber.log.Timber

@InjectViewState
open class MainPresenter : MvpPresenter<MainMvpView>() {
    private val syncRepository: SyncRepository by lazy {
        koin.rootScope.get<SyncRepository>()
    }
    private val userSessionStorage: UserSessionStorage by lazy {
        koin.rootScope.get<UserSessionStorage>()
    }
    private val accountModel: AccountModel by lazy { koin.rootScope.get<AccountModel>() }
    private val widgetUpdateScheduler: WidgetUpdateScheduler by lazy {
        koin.rootScope.get<WidgetUpdateScheduler>()
    }
    private val syncManager: SyncManager by lazy { koin.rootScope.get<SyncManager>() }
    private val instaPickModel: InstaPickModel by lazy { koin.rootScope.get<InstaPickModel>() }

    /**
     * The io and observe qualifiers select two different Scheduler bindings; only
     * retrievePhotoPickCampaignDetail uses them, while the other chains set no subscribeOn
     * scheduler.
     */
    private val ioThread: Scheduler by lazy { koin.rootScope.get<Scheduler>(named("io")) }
    private val uiThread: Scheduler by lazy { koin.rootScope.get<Scheduler>(named("observe")) }

    fun pickFile() {
        viewState.showFilePicker()
    }


    fun pickPhoto() {
        viewState.showCameraPicker()
    }

    /**
     * Builds SyncDbos for the picked files in the given folder, stores them through
     * syncRepository, and hands the stored rows to SyncManager, which receives them on the Android
     * main thread. A failure anywhere, including every file being too large, ends in showError.
     */
    internal fun uploadFileManually(uris: List<Uri>, folderId: String?, isFavourite: Boolean) {
        Observable.fromIterable(uris)
                .compose(
                        SyncDboObservableTransformer(
                                syncRepository,
                                syncManager,
                                folderId,
                                isFavourite
                        )
                )
                .toList()
                .map { it.removeItemsThatExceedUploadLimit() }
                .flatMap { syncRepository.insertAndGetSyncDbos(it).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()) }
                .flatMapCompletable { syncManager.uploadFilesManually(it) }
                .subscribe(
                        {},
                        { viewState.showError(it) }
                )
    }

    /**
     * Differs from uploadFileManually by skipping insertAndGetSyncDbos, giving each SyncDbo a
     * fresh random UUID as its hash and passing projectId to SyncManager; isFavourite is always
     * false here.
     */
    internal fun uploadFileManuallyToSharedFolder(uris: List<Uri>, folderId: String?, projectId: String) {
        Observable.fromIterable(uris)
                .compose(SyncDboObservableTransformer(syncRepository, syncManager, folderId, false))
                .doOnNext { it.hash = UUID.randomUUID().toString() }
                .toList()
                .map { it.removeItemsThatExceedUploadLimit() }
                .flatMapCompletable { syncManager.uploadFilesManually(it, projectId) }
                .subscribe(
                        {},
                        { viewState.showError(it) }
                )
    }

    /**
     * Changes the receiver in place and returns that same list. Example with three files of 1 GB,
     * 2 GB and 5 GB: one file matches, showError gets an exception with count 1, and the 1 GB and
     * 2 GB files go on. If all three were 5 GB, the exception is thrown inside map and reaches the
     * subscriber's error handler instead. An empty list passes through unchanged.
     */
    private fun MutableList<SyncDbo>.removeItemsThatExceedUploadLimit(): List<SyncDbo> {
        // 4 * 1024^3 = 4,294,967,296 bytes; the check uses >=, so a file of exactly this size is
        // also dropped.
        val contentLengthLimit = 4L * 1024 * 1024 * 1024 // 4GB

        // Find files that exceed the 4GB limit
        val filesExceedUploadLimit = this.filter { it.contentLength >= contentLengthLimit }

        // If there are files that exceed upload limit notify the user about it
        if (filesExceedUploadLimit.isNotEmpty()) {
            val e = FilesExceedUploadLimitException(filesExceedUploadLimit.size)

            // If all files exceed upload limit we should create exception and not allow the upload to
            // proceed
            if (this.size == filesExceedUploadLimit.size) {
                throw e
            }
            // If only some files have problems with their size we should notify the user only here and
            // proceed
            viewState.showError(e)
        }

        // Remove files that exceed upload limit
        this.removeAll(filesExceedUploadLimit)

        return this
    }

    /**
     * Does nothing for accounts whose session does not report isTurkishAccount.
     */
    internal fun retrievePhotoPickCampaignDetail() {
        if (!userSessionStorage.isTurkishAccount) {
            return
        }

        instaPickModel.getCampaignInfo()
                .subscribeOn(ioThread)
                .observeOn(uiThread)
                .subscribe(
                        {
                            // Only the exact message type BACKEND marks the details URL for the
                            // internal web view; a null content or any other value gives false.
                            val isInternalWebViewUrl = it.content?.messageTypeValue == "BACKEND"
                            viewState.showPhotoPickCampaignDetail(it.detailsUrl, isInternalWebViewUrl)
                        },
                        {
                            viewState.showError(it)
                        }
                )
    }

    /**
     * Same path as uploadFileManually, but the transformer gets the album id instead of a folder
     * and favourite flag.
     */
    internal fun uploadFileAndAddToAlbum(uris: List<Uri>, uuid: String) {
        Observable.fromIterable(uris)
                .compose(SyncDboObservableTransformer(syncRepository, syncManager, albumId = uuid))
                .toList()
                .map { it.removeItemsThatExceedUploadLimit() }
                .flatMap { syncRepository.insertAndGetSyncDbos(it).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()) }
                .flatMapCompletable { syncManager.uploadFilesManually(it) }
                .subscribe(
                        {},
                        { viewState.showError(it) }
                )
    }

    internal fun getQuotaForAnalytics() {
        // Integer percentage, truncated: 1.5 GB used of 5 GB gives 30. A zero quota gives Infinity
        // and Int.MAX_VALUE, or NaN and 0 when nothing is used either.
        accountModel.getQuotaInfo()
                .map { (100 * it.bytesUsed.toDouble() / it.quotaBytes.toDouble()).toInt() }
                .subscribe(
                        { viewState.sendAnalyticsData(it) },
                        { viewState.showError(it) }
                )
    }

    /**
     * When no one is logged in, the widget job is not scheduled and the app is restarted.
     */
    internal fun checkIfAuthorized() {
        if (userSessionStorage.isLoggedIn()) {
            widgetUpdateScheduler.scheduleJob()
            viewState.initializeScreen()
        } else {
            viewState.restartApp()
        }
    }

    /**
     * Examples: never shown before and not granted shows the dialog; granted with lastShown 0 also
     * shows it, since the elapsed time is then the full clock value; not granted after one showing
     * never shows it again.
     */
    internal fun checkShowLocationDialog(isGranted: Boolean) {
        val lastShown = userSessionStorage.lastShowLocationDialogTime

        val firstTimeNotGranted = lastShown == 0L && !isGranted
        // Fifteen days is 1,296,000,000 ms.
        val intervalPassed = isGranted && System.currentTimeMillis() - lastShown >= TimeUnit.DAYS.toMillis(15)

        if (firstTimeNotGranted || intervalPassed) {
            viewState.showLocationDialog()
        }
    }

    /**
     * Records the time that checkShowLocationDialog compares against; checkShowLocationDialog
     * never writes it itself.
     */
    internal fun setLastShowLocationDialog() {
        userSessionStorage.lastShowLocationDialogTime = System.currentTimeMillis()
    }

    internal fun cancelActionUpload() {
        syncManager.cancelUploadAction()
    }

    internal fun requestAutoSyncSettingsForAnalytics() {
        viewState.sendAutoSyncSettingsAnalytics(
            userSessionStorage.isAutoSyncEnabled,
            userSessionStorage.photosSyncState,
            userSessionStorage.videosSyncState
        )
    }

    /**
     * Both update-information and email-verification dialogs may appear from one response. The
     * mobile payment dialog appears only when the account requires a permission update, the
     * permission is allowed, and either approval or EULA approval is missing.
     */
    fun getAccountInfo() {
        accountModel.getInfo()
            .doOnSuccess { account ->
                if (account.isUpdateInformationRequired) {
                    viewState.showUpdateInformationRequiredDialog(
                        account.emailValue ?: "",
                        account.phoneNumberValue ?: ""
                    )
                }
            }.doOnSuccess { account ->
                val email = account.emailValue
                // Skipped when the account has no email, even if it is unverified.
                if (!account.isEmailVerifiedValue && email != null) viewState.showVerifyEmailDialog(
                    email,
                    account.emailVerificationRemainingDays
                )
            }
            .filter { it.isUpdateMobilePaymentPermissionRequired }
            .flatMapSingle { accountModel.getAccountPermissions() }
            .map { permissions -> permissions.single { it.type == "MOBILE_PAYMENT" } }
            .filter { it.allowed }
            .filter { !it.approved || !it.eulaApproved }
            .doOnSuccess { permission -> viewState.showMobilePaymentPermissionDialog(permission.eulaURL) }
            .subscribe(
                { },
                { t: Throwable -> Timber.w(t) }
            )
    }

    /**
     * The view is told the user's choice only after the server call completes.
     */
    fun sendUpdateInfoFeedback(needToUpdateProfile: Boolean) {
        accountModel.updateAccountInfoRequired(needToUpdateProfile)
            .compose(
                PreloadDialogVisibilityCompletableTransformer(
                    viewState
                )
            ).subscribe(
                { viewState.onHandleInformationRequiredDialog(needToUpdateProfile) },
                { t: Throwable -> viewState.showError(t) }
            )
    }

    /** Cancels the account's scheduled deletion; the session's flag is cleared once the server agrees. */
    fun cancelAccountDeletion() {
        accountModel.cancelAccountDeletion()
            .compose(PreloadDialogVisibilityCompletableTransformer(viewState))
            .subscribe(
                {
                    // The flag is reset before onAccountDeletionCancelled runs, so the view reads
                    // false if it checks the session there.
                    userSessionStorage.setAccountDeleted(false)
                    viewState.onAccountDeletionCancelled()
                },
                { t: Throwable -> viewState.showError(t) }
            )
    }

    /**
     * Success has no visible effect here; only failures reach the view.
     */
    fun updateMobilePaymentPermission() {
        accountModel.updateMobilePaymentPermission()
            .compose(
                PreloadDialogVisibilityCompletableTransformer(
                    viewState
                )
            ).subscribe(
                { },
                { t: Throwable -> viewState.showError(t) }
            )
    }
}
