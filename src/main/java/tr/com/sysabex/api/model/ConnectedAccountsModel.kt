/*
 * Drives connecting, importing from and disconnecting external accounts. Each method builds a URL,
 * often by filling a RequestUrl template with ImportType's request field or a fixed service name,
 * then calls ImportApi with a token header. The Rx methods subscribe on subscribeOn and deliver on
 * observeOn, while requestImportStatusEntitiesAsync is a suspend call that applies no scheduler.
 * The Instagram flow adds extra checks: its connect response body must match a quoted OK text, and
 * stopping import type 2 first turns sync off and then cancels the migration. No state is kept
 * between calls.
 */
package tr.com.sysabex.api.model

import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException
import tr.com.sysabex.api.HeaderHelper
import tr.com.sysabex.api.interfaces.ImportApi
import tr.com.sysabex.data.network.ImportStatusEntity
import tr.com.sysabex.data.network.SocialImportStatusEntity
import tr.com.sysabex.util.constants.ImportType
import tr.com.sysabex.util.network.RequestUrl

/**
 * The expected body is a JSON string literal with its quotes included, so a body of OK without
 * quotes does not count as success.
 */
private const val RESPONSE_BODY_INSTAGRAM_CONNECT_SUCCESS = "\"OK\""

class ConnectedAccountsModel(private val importApi: ImportApi,
                             private val headerHelper: HeaderHelper,
                             private val subscribeOn: Scheduler, private val observeOn: Scheduler) {

    /**
     * String.toBoolean yields true only for "true" in any letter case; any other body, such as "1"
     * or an empty one, maps to false rather than failing.
     */
    fun instagramSyncStatus(): Single<Boolean> {
        return importApi.getSyncStatus(RequestUrl.INSTAGRAM_SYNC_STATUS, headerHelper.headerWithToken)
                .map(String::toBoolean)
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
    }


    fun requestImportStatusEntities(): Single<ImportStatusEntity> {
        return importApi.importStatus(RequestUrl.IMPORT_STATUS_ALL, headerHelper.headerWithToken).subscribeOn(subscribeOn).observeOn(observeOn)
    }

    /**
     * Runs in the caller's coroutine context; unlike requestImportStatusEntities, no subscribeOn
     * or observeOn is applied, so the caller chooses the dispatcher.
     */
    suspend fun requestImportStatusEntitiesAsync(): ImportStatusEntity {
        return importApi.importStatusAsync(RequestUrl.IMPORT_STATUS_ALL, headerHelper.headerWithToken)
    }

    fun connect(token: String, importType: Int): Completable {
        val requestField = ImportType.getRequestField(importType)
        // IMPORT_CONNECT is a format template filled with the request field for importType; the
        // token goes to the API as a separate argument.
        val url = String.format(RequestUrl.IMPORT_CONNECT, requestField)
        return importApi.connect(url, headerHelper.headerWithToken, token)
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
    }

    fun dropboxMigrationImportProgress(): Single<SocialImportStatusEntity> {
        // Dropbox and Facebook migration status share one template and differ only in the fixed
        // service name filled into it.
        val url = String.format(RequestUrl.IMPORT_MIGRATION_STATUS, "dropbox")
        return importApi.migrationImportStatus(url, headerHelper.headerWithToken)
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
    }

    fun facebookMigrationImportStatus(): Single<SocialImportStatusEntity> {
        val url = String.format(RequestUrl.IMPORT_MIGRATION_STATUS, "facebook")
        return importApi.migrationImportStatus(url, headerHelper.headerWithToken)
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
    }

    fun startImport(importType: Int): Completable {
        val requestField = ImportType.getRequestField(importType)
        val url = String.format(RequestUrl.IMPORT_START, requestField)

        // import type 1 is started with a GET call, all others with POST
        val migrationSingle = when (importType) {
            1 -> importApi.startGet(url, headerHelper.headerWithToken)
            else -> importApi.startPost(url, headerHelper.headerWithToken)
        }
        // The schedulers are applied once, to whichever branch was chosen.
        return migrationSingle.subscribeOn(subscribeOn).observeOn(observeOn)
    }

    fun stopImport(importType: Int): Completable {
        // import type 2 is stopped by cancelling the Instagram migration
        if (importType == 2) {
            // Returns before any URL is built, so ImportType.getRequestField is never called for
            // type 2.
            return cancelInstagramMigration()
        }
        val requestField = ImportType.getRequestField(importType)
        val url = String.format(RequestUrl.IMPORT_STOP, requestField)
        return importApi.stop(url, headerHelper.headerWithToken).subscribeOn(subscribeOn).observeOn(observeOn)
    }

    fun instagramUrl(): Single<String> {
        // A response whose authUrl is null makes !! throw inside map, so the Single ends in an
        // error instead of emitting a value.
        return importApi.instagramConfig(RequestUrl.INSTAGRAM_CONFIG, headerHelper.headerWithToken)
                .map { it.authUrl!! }
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
    }

    fun setInstagramSyncStatus(syncStatus: Boolean): Completable {
        // This is the only call here that uses headerWithTokenAndTypeApplication; the Boolean is
        // sent as the text "true" or "false".
        return importApi.setSyncStatus(RequestUrl.INSTAGRAM_SYNC_STATUS, headerHelper.headerWithTokenAndTypeApplication, syncStatus.toString())
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
    }

    fun createMigration(): Completable {
        return importApi.createMigration(RequestUrl.INSTAGRAM_CREATE_MIGRATION, headerHelper.headerWithToken)
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
    }

    private fun cancelInstagramMigration(): Completable {
        // andThen subscribes to cancelMigration only after the sync-off request completes. If that
        // request fails, the cancel request is never made and the error reaches the caller.
        return setInstagramSyncStatus(false)
                .andThen(importApi.cancelMigration(RequestUrl.INSTAGRAM_CANCEL_MIGRATION, headerHelper.headerWithToken)
                .subscribeOn(subscribeOn)
                .observeOn(observeOn))
    }

    fun instagramConnect(accessToken: String): Completable {
        // The access token is sent as a raw text/plain body rather than wrapped in an entity.
        val body: RequestBody = accessToken.toRequestBody("text/plain".toMediaType())

        return importApi.instagramConnect(RequestUrl.INSTAGRAM_CONNECT, headerHelper.headerWithToken, body)
                .flatMapCompletable { response ->
                    val responseBody = response.body()?.string()
                    // Success needs both a successful status and the quoted OK body, ignoring
                    // case. A missing or different body compares unequal, so even a successful
                    // status then becomes an HttpException built from this response.
                    if (response.isSuccessful && responseBody.equals(RESPONSE_BODY_INSTAGRAM_CONNECT_SUCCESS, ignoreCase = true)) {
                        Completable.complete()
                    } else {
                        Completable.error(HttpException(response))
                    }
                }
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
    }

    /**
     * Each disconnect method targets one fixed URL for its service and sends no request body.
     */
    fun disconnectInstagram(): Completable {
        return importApi.disconnectInstagram(RequestUrl.DISCONNECT_INSTAGRAM, headerHelper.headerWithToken)
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
    }

    fun disconnectFacebook(): Completable {
        return importApi.disconnectFacebook(RequestUrl.DISCONNECT_FACEBOOK, headerHelper.headerWithToken)
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
    }

    fun disconnectDropbox(): Completable {
        return importApi.disconnectDropbox(RequestUrl.DISCONNECT_DROPBOX, headerHelper.headerWithToken)
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
    }
}
