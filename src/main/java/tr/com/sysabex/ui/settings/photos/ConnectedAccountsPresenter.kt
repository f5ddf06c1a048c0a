/*
 * Drives the connected-accounts settings screen: most methods run an RxJava request against a
 * model or repository looked up lazily from Koin, wrap it in a preload-dialog transformer and pass
 * the result or error to viewState. requestConnectedAccounts collects all account flags into one
 * ConnectedAccountsVo. It then starts the Spotify status poll, and it may also start the Dropbox
 * progress poll. The two polls are the only subscriptions kept in fields; each is guarded or
 * restarted through its Disposable, and both are disposed in onDestroy. Google and Apple link
 * changes share one handler that asks the view for a password on a 412 response.
 */
package tr.com.sysabex.ui.settings.photos

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.google.gson.Gson
import io.reactivex.Scheduler
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import io.reactivex.disposables.Disposable
import org.koin.core.qualifier.named
import tr.com.sysabex.api.model.ConnectedAccountsModel
import tr.com.sysabex.api.model.InstaPickModel
import tr.com.sysabex.api.model.SpotifyModel
import tr.com.sysabex.data.error.PreconditionErrorEntity
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.ui.ConnectedAccountsVo
import tr.com.sysabex.exceptions.DropboxImportExceedsQuotaException
import tr.com.sysabex.util.extensions.koin
import tr.com.sysabex.util.rx.PreloadDialogVisibilityCompletableTransformer
import tr.com.sysabex.util.rx.PreloadDialogVisibilityTransformer
import tr.com.sysabex.util.rx.RxUtils
import unnamed.ImportRepository
import java.util.concurrent.TimeUnit

@InjectViewState
class ConnectedAccountsPresenter : MvpPresenter<ConnectedAccountsMvpView>() {

    /**
     * Holds the running Dropbox progress loop; observeImportDropbox starts a new loop only when
     * RxUtils.isDisposed reports this one finished.
     */
    private var dropboxProgressDisposable: Disposable? = null
    /**
     * Holds the running Spotify status loop; updateSpotifyStatus disposes it before it starts a
     * replacement.
     */
    private var spotifyStatusDisposable: Disposable? = null
    /**
     * Resolved from the Koin root scope on first use, like the other lazy fields below.
     */
    private val connectedAccountsModel by lazy {
        koin.rootScope.get<ConnectedAccountsModel>()
    }
    private val instaPickModel by lazy { koin.rootScope.get<InstaPickModel>() }
    private val spotifyModel by lazy { koin.rootScope.get<SpotifyModel>() }
    private val importRepository by lazy { koin.rootScope.get<ImportRepository>() }
    private val gson by lazy { koin.rootScope.get<Gson>() }

    /**
     * The scheduler named "observe" brings results back after delay, which by default moves work
     * onto the RxJava computation scheduler.
     */
    private val observeOn by lazy { koin.rootScope.get<Scheduler>(named("observe")) }

    /**
     * Stops both polling loops so their delayed repeats no longer call viewState after the
     * presenter is destroyed.
     */
    override fun onDestroy() {
        RxUtils.dispose(dropboxProgressDisposable)
        RxUtils.dispose(spotifyStatusDisposable)
        super.onDestroy()
    }

    /**
     * The requests run one after another, each flatMap setting a single field on the same vo and
     * passing it on. Any failing request ends the whole chain in showError, so the view gets
     * either a complete vo or none.
     */
    internal fun requestConnectedAccounts() {
        connectedAccountsModel.requestImportStatusEntities()
                .map { TypeMapper.convert(it, ConnectedAccountsVo::class.java) }
                .flatMap { vo -> instaPickModel.isInstaPickAllowed().doOnSuccess { instaPickEnabled -> vo.isInstaPickEnabled = instaPickEnabled }.map { vo } }
                .flatMap { vo -> connectedAccountsModel.instagramSyncStatus().doOnSuccess { isEnabled -> vo.isInstagramEnabled = isEnabled }.map { vo } }
                .flatMap { vo -> connectedAccountsModel.facebookMigrationImportStatus().doOnSuccess { isEnabled -> vo.isFacebookEnabled = isEnabled.isSyncEnabled }.map { vo } }
                // Google and Apple sign-in switches show whether the account is linked to them.
                .flatMap { vo -> importRepository.googleLoginStatus.doOnSuccess { status -> vo.isGoogleLogin = status.status }.map { vo } }
                .flatMap { vo -> importRepository.appleLoginStatus.doOnSuccess { status -> vo.isAppleLogin = status.status }.map { vo } }
                .flatMap { vo ->
                    connectedAccountsModel.dropboxMigrationImportProgress().doOnSuccess { progress ->
                        vo.isDropboxConnected = progress.isConnected
                        // Example: a connected import at progress 40 sets progressDropbox 40 and
                        // isProgress true and starts polling. At progress 100 the finished counts
                        // are shown. When the import is not connected and below 100, only
                        // isDropboxConnected is set.
                        when {
                            progress.progress == 100 -> {
                                vo.successCount = progress.successCount
                                vo.lastUpdateDate = progress.date
                                vo.isProgress = false
                            }
                            progress.isConnected -> {
                                vo.progressDropbox = progress.progress
                                vo.isProgress = true
                                // Passing true stops this loop from showing the quota-exceeded
                                // error when the quota check fails.
                                observeImportDropbox(true)
                            }
                        }
                    }.map { vo }
                }.compose(PreloadDialogVisibilityTransformer(viewState))
                .subscribe({ vo ->
                    viewState.setConnectedAccountsVo(vo)
                    // The Spotify poll starts only after the vo has reached the view.
                    updateSpotifyStatus()
                }, viewState::showError)
    }

    /**
     * The import starts only after connect completes. A failure in either step reports a
     * connection error for the same type code and shows the error.
     */
    internal fun connectFacebook(token: String) {
        connectedAccountsModel
                .connect(token, 1)
                .andThen(connectedAccountsModel.startImport(1))
                .compose(PreloadDialogVisibilityCompletableTransformer(viewState))
                .subscribe({ viewState.accountConnected(1) }, { e ->
                    viewState.accountConnectionError(1)
                    viewState.showError(e)
                })
    }

    /**
     * Same sequence as connectFacebook, with type code 0 passed to connect, startImport and both
     * view callbacks.
     */
    internal fun connectDropbox(token: String) {
        connectedAccountsModel
                .connect(token, 0)
                .andThen(connectedAccountsModel.startImport(0))
                .compose(PreloadDialogVisibilityCompletableTransformer(viewState))
                .subscribe({ viewState.accountConnected(0) }, { e ->
                    viewState.accountConnectionError(0)
                    viewState.showError(e)
                })
    }

    internal fun stopImport(importType: Int) {
        // toSingle turns completion into the importType value, so onMigrationStopped learns which
        // import stopped.
        connectedAccountsModel.stopImport(importType).toSingle { importType }
                .compose(PreloadDialogVisibilityTransformer(viewState))
                .subscribe({ viewState.onMigrationStopped(it) }, viewState::showError)
    }

    internal fun startDropboxMigration() {
        connectedAccountsModel.startImport(0)
                .compose(PreloadDialogVisibilityCompletableTransformer(viewState))
                .subscribe({ viewState.importDropboxStarted() }, viewState::showError)

    }

    internal fun startFacebookMigration() {
        connectedAccountsModel.startImport(1)
                .compose(PreloadDialogVisibilityCompletableTransformer(viewState))
                .subscribe({
                    viewState.setFacebookEnabled(true)
                }, { e ->
                    viewState.setFacebookEnabled(false)
                    viewState.showError(e)
                })
    }

    /**
     * Fetches the import status first and pushes the Instagram state to the view. After one second
     * it enables sync and then creates the migration; a failure at any step reports a connection
     * error for code 2.
     */
    internal fun startInstagramMigration() {
        connectedAccountsModel.requestImportStatusEntities()
                .doOnSuccess { importStatusEntity ->
                    viewState.updateInstagramStatus(importStatusEntity.isInstagramConnected, importStatusEntity.instagramUsername)
                }.ignoreElement().delay(1L, TimeUnit.SECONDS)
                .andThen(connectedAccountsModel.setInstagramSyncStatus(true))
                .andThen(connectedAccountsModel.createMigration())
                .observeOn(observeOn)
                .compose(PreloadDialogVisibilityCompletableTransformer(viewState))
                .subscribe({ viewState.accountConnected(2) }, { e ->
                    viewState.accountConnectionError(2)
                    viewState.showError(e)
                })
    }

    internal fun observeImportDropbox() {
        // The public entry passes false, so this loop does show the quota-exceeded error.
        observeImportDropbox(false)
    }

    // Polls the dropbox import progress every 5 seconds until it is finished or the quota is exceeded
    private fun observeImportDropbox(isLastStatusCheck: Boolean) {

        // Returns while a loop is still live, so repeated calls never start a second one.
        if (!RxUtils.isDisposed(dropboxProgressDisposable)) return

        // filter lets only unfinished results reach the 5-second delay, and repeat then fetches
        // again. The loop therefore ends only when doOnSuccess disposes dropboxProgressDisposable
        // or an error reaches showError.
        dropboxProgressDisposable = connectedAccountsModel
                .dropboxMigrationImportProgress()
                .doOnSuccess { progressEntity ->
                    val progress = progressEntity.progress
                    viewState.setProgressDropbox(progress)

                    // Disposes before reporting the finish, so no further fetch follows a result
                    // of 100.
                    if (progress == 100 && !dropboxProgressDisposable!!.isDisposed) {
                        RxUtils.dispose(dropboxProgressDisposable)
                        viewState.importDropboxFinished(progressEntity.date, progressEntity.successCount)
                    }
                    // An invalid quota ends the loop at any progress. Example: at 60 with the
                    // quota exceeded, the view gets the current date and count, and the error
                    // appears only when the loop was started with false.
                    if (!progressEntity.isQuotaValid) {
                        viewState.importDropboxFinished(progressEntity.date, progressEntity.successCount)
                        RxUtils.dispose(dropboxProgressDisposable)
                        if (!isLastStatusCheck) viewState.showError(DropboxImportExceedsQuotaException())
                    }
                }
                .filter { it.progress < 100 }
                .delay(5, TimeUnit.SECONDS)
                .repeat()
                .observeOn(observeOn)
                .subscribe({}, viewState::showError)
    }

    fun disconnectInstagram() {
        connectedAccountsModel
                .disconnectInstagram()
                .compose(PreloadDialogVisibilityCompletableTransformer(viewState))
                .subscribe({ viewState.instagramDisconnected() }, viewState::showError)
    }

    fun disconnectFacebook() {
        connectedAccountsModel
                .disconnectFacebook()
                .compose(PreloadDialogVisibilityCompletableTransformer(viewState))
                .subscribe({ viewState.facebookDisconnected() }, viewState::showError)
    }

    fun disconnectDropbox() {
        connectedAccountsModel
                .disconnectDropbox()
                .compose(PreloadDialogVisibilityCompletableTransformer(viewState))
                .subscribe({ viewState.dropboxDisconnected() }, viewState::showError)
    }

    /**
     * After saving the setting it reloads the import status, so the Instagram row shows the
     * current connection and username.
     */
    fun setInstaPickAllowed(isInstaPickAllowed: Boolean) {
        instaPickModel.setInstaPickAllowed(isInstaPickAllowed)
                .andThen(connectedAccountsModel.requestImportStatusEntities())
                .compose(PreloadDialogVisibilityTransformer(viewState))
                .subscribe(
                        { importStatusEntity -> viewState.updateInstagramStatus(importStatusEntity.isInstagramConnected, importStatusEntity.instagramUsername) },
                        viewState::showError
                )
    }

    fun disconnectSpotifyAccount() {
        // On success the Spotify poll is restarted, so the view shows the account's new state.
        spotifyModel.disconnectAccount()
                .doOnSuccess { updateSpotifyStatus() }
                .compose(PreloadDialogVisibilityTransformer(viewState))
                .subscribe({}, viewState::showError)
    }

    // Polls the spotify import status every 5 seconds while the job is pending or running
    fun updateSpotifyStatus() {
        // Each call replaces any running poll, so at most one Spotify loop is live.
        if (!RxUtils.isDisposed(spotifyStatusDisposable)) spotifyStatusDisposable?.dispose()
        spotifyStatusDisposable = spotifyModel.getSpotifyImportStatus()
                .doOnSuccess {
                    viewState.updateSpotifyStatus(it.value!!)
                    // PENDING and RUNNING leave the loop running for another fetch after 5
                    // seconds. Any other status disposes it after the view is updated.
                    when (it.value!!.jobStatus) {
                        "PENDING", "RUNNING" -> {
                        }
                        else -> RxUtils.dispose(spotifyStatusDisposable)
                    }
                }
                .delay(5, TimeUnit.SECONDS)
                .repeat()
                .observeOn(observeOn)
                .subscribe({}, viewState::showError)
    }

    /**
     * Connecting needs the fresh Google token; disconnecting ignores it. A 412 whose body says
     * PASSWORD_REQUIRED asks the view for a password first; other answers and errors change nothing.
     */
    fun setGoogleConnection(connect: Boolean, token: String? = null) {
        // A connect call requires a non-null token; a null token throws here before any request is
        // made.
        val request = if (connect) importRepository.connectGoogle(token!!) else importRepository.disconnectGoogle()
        subscribeSocialLogin(request) { viewState.showGoogleLoginPasswordRequired() }
    }

    /** The Apple counterpart of [setGoogleConnection]. */
    fun setAppleConnection(connect: Boolean, token: String? = null) {
        val request = if (connect) importRepository.connectApple(token!!) else importRepository.disconnectApple()
        subscribeSocialLogin(request) { viewState.showAppleLoginPasswordRequired() }
    }

    /** Exchanges Apple's identity token for the token the connect call takes; errors are dropped. */
    fun connectApple(idToken: String) {
        importRepository.exchangeAppleIdToken(idToken)
                .subscribe({ viewState.onAppleTokenReceived(it.token) }, {})
    }

    private fun subscribeSocialLogin(request: Single<Response<ResponseBody>>, onPasswordRequired: () -> Unit) {
        // Only a 412 status is inspected. Any other code, and any error on the request itself, is
        // ignored apart from the preload dialog.
        request.compose(PreloadDialogVisibilityTransformer(viewState))
                .subscribe({ response ->
                    if (response.code() == 412) {
                        try {
                            // A null body, a parse failure or a null result all throw here and are
                            // swallowed by the catch.
                            val error = gson.fromJson(response.errorBody()?.charStream(), PreconditionErrorEntity::class.java)
                            if (error.status == "PASSWORD_REQUIRED") onPasswordRequired()
                        } catch (e: Exception) {
                        }
                    }
                }, {})
    }
}
