/*
 * Wraps ShareApi calls for shared files, folders, access roles, public links and uploads. Each
 * method builds its URL from an ApiEndpoints template through String.format and sends headerHelper
 * headers. The Rx methods return a Single that runs on the injected subscribeOn scheduler, and
 * most also deliver on observeOn. The suspend methods call the API directly and run in the
 * caller's coroutine context. No state is shared between calls; the public-link retry counter
 * lives inside a single call.
 */
package unnamed

import io.reactivex.Scheduler
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.HttpException
import tr.com.sysabex.api.interfaces.ShareApi
import tr.com.sysabex.data.UserSessionStorage
import tr.com.sysabex.data.mapper.converter.DownloadSharedFileEntity
import tr.com.sysabex.data.network.CreateSharedFolderEntity
import tr.com.sysabex.data.network.CreateSharedUploadUrlEntity
import tr.com.sysabex.data.network.FileMemberEntity
import tr.com.sysabex.data.network.PrivateShareFilesEntity
import tr.com.sysabex.data.network.PrivateShareItemEntity
import tr.com.sysabex.data.network.ShareFilesEntity
import tr.com.sysabex.data.network.SharedFileInfoEntity
import tr.com.sysabex.data.network.SharedFolderCollectionEntity
import tr.com.sysabex.data.network.UpdateRoleEntity
import tr.com.sysabex.data.network.decodeMetadata
import tr.com.sysabex.exceptions.RetryWithDelayException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

class ShareRepository(
    private val shareApi: ShareApi,
    private val headerHelper: HeaderHelper,
    private val userSessionStorage: UserSessionStorage,
    private val subscribeOn: Scheduler,
    private val observeOn: Scheduler
) {
    /**
     * Queries sharedByMeUrl. A null search selects the API overload without a search argument,
     * while an empty string takes the second branch and is sent as a value.
     */
    fun getSharedFiles(
        page: Int,
        pageSize: Int,
        sortBy: String,
        sortOrder: String,
        search: String? = null
    ): Single<List<SharedFileInfoEntity>> = if (search == null) {
        shareApi
            .getSharedFiles(ApiEndpoints.sharedByMeUrl, headerHelper.headers, page, pageSize, sortBy, sortOrder)
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
    } else {
        shareApi
            .getSharedFiles(ApiEndpoints.sharedByMeUrl, headerHelper.headers, page, pageSize, sortBy, sortOrder, search)
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
    }

    /**
     * Same branching as getSharedFiles, but against sharedWithMeUrl.
     */
    fun getSharedFilesPaged(
        page: Int,
        pageSize: Int,
        sortBy: String,
        sortOrder: String,
        search: String? = null
    ): Single<List<SharedFileInfoEntity>> = if (search == null) {
        shareApi
            .getSharedFiles(ApiEndpoints.sharedWithMeUrl, headerHelper.headers, page, pageSize, sortBy, sortOrder)
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
    } else {
        shareApi
            .getSharedFiles(ApiEndpoints.sharedWithMeUrl, headerHelper.headers, page, pageSize, sortBy, sortOrder, search)
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
    }

    /**
     * The project id fills the filesUrl template. The literal false is always sent. The API
     * receives sort fields before paging values, unlike this method's parameter order.
     */
    fun getSharedFolderCollection(
        projectId: String,
        parentFolderId: String,
        sortBy: String,
        sortOrder: String,
        page: Int,
        pageSize: Int,
        searchKey: String? = null
    ): Single<SharedFolderCollectionEntity> = if (searchKey == null) {
        shareApi
            .getSharedListFolder(
                String.format(ApiEndpoints.filesUrl, projectId),
                headerHelper.headers,
                parentFolderId,
                false,
                sortBy,
                sortOrder,
                page,
                pageSize
            )
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
    } else {
        shareApi
            .getSharedListFolder(
                String.format(ApiEndpoints.filesUrl, projectId),
                headerHelper.headers,
                parentFolderId,
                false,
                sortBy,
                sortOrder,
                page,
                pageSize,
                searchKey
            )
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
    }

    /**
     * A null userProjectId falls back to the session's current account name, so the caller's own
     * account is queried. Only subscribeOn is applied, so results arrive on that scheduler unless
     * the caller adds observeOn.
     */
    fun getFileDetailsV2(uuid: String, userProjectId: String?): Single<SharedFileInfoEntity> {
        val projectId = userProjectId ?: userSessionStorage.currentAccountName
        return shareApi
            .getFileDetailsV2(
                String.format(ApiEndpoints.filesNameUrl, projectId, uuid),
                headerHelper.headers
            )
            .subscribeOn(subscribeOn)
    }

    /**
     * A null members list yields an empty list. Members whose subject has neither an msisdn nor an
     * email are dropped.
     */
    suspend fun getSharedFileInfoMembers(uuid: String, userProjectId: String?): List<FileMemberEntity> {
        val projectId = userProjectId ?: userSessionStorage.currentAccountName
        return shareApi
            .getFileDetailsV2Async(
                String.format(ApiEndpoints.filesNameUrl, projectId, uuid),
                headerHelper.headers
            )
            .members
            ?.filter { it.subject.msisdnValue != null || it.subject.emailValue != null }
            ?: emptyList()
    }

    /**
     * Targets the file's ACL collection under the given project and uuid.
     */
    fun endSharing(projectId: String, uuid: String) = shareApi
        .endSharing(
            String.format(ApiEndpoints.fileAclsUrl, projectId, uuid),
            headerHelper.headers
        )
        .subscribeOn(subscribeOn)
        .observeOn(observeOn)

    /**
     * Sends the user's project id together with the fixed project type, so only that user's access
     * is addressed.
     */
    fun leaveSharing(itemProjectId: String, itemUuid: String, userProjectId: String) = shareApi
        .leaveSharing(
            String.format(ApiEndpoints.fileAclsUrl, itemProjectId, itemUuid),
            headerHelper.headers,
            userProjectId,
            CHILD_PROJECT_TYPE
        )
        .subscribeOn(subscribeOn)
        .observeOn(observeOn)

    /**
     * Drops suggested invitees that have neither an msisdn nor an email.
     */
    suspend fun getSuggestedPeoplePrivateShare() = shareApi
        .getSuggestedPeoplePrivateShare(
            ApiEndpoints.inviteesUrl,
            headerHelper.headers
        )
        .filter { it.msisdnValue != null || it.emailValue != null }

    /**
     * Uses the same ACL URL and user/project-type arguments as leaveSharing.
     */
    fun getFileAccessInfo(fileProjectId: String, fileUuid: String, userProjectId: String) = shareApi
        .getFileAccessInfo(
            String.format(ApiEndpoints.fileAclsUrl, fileProjectId, fileUuid),
            headerHelper.headers,
            userProjectId,
            CHILD_PROJECT_TYPE
        )
        .subscribeOn(subscribeOn)
        .observeOn(observeOn)

    /**
     * aclId is the third placeholder in fileAclIdUrl. The new role travels in the request body.
     */
    fun updateRole(fileProjectId: String, fileUuid: String, aclId: Long, role: String) = shareApi
        .updateRole(
            String.format(ApiEndpoints.fileAclIdUrl, fileProjectId, fileUuid, aclId),
            headerHelper.headers,
            UpdateRoleEntity(role)
        )
        .subscribeOn(subscribeOn)
        .observeOn(observeOn)

    /**
     * Uses the same ACL-entry URL as updateRole, with no body.
     */
    fun deleteRole(fileProjectId: String, fileUuid: String, aclId: Long) = shareApi
        .deleteRole(
            String.format(ApiEndpoints.fileAclIdUrl, fileProjectId, fileUuid, aclId),
            headerHelper.headers
        )
        .subscribeOn(subscribeOn)
        .observeOn(observeOn)

    /**
     * Sends a one-element list for the single file. If decodeMetadata returns null, the !! turns
     * it into a NullPointerException delivered as the Single's error.
     */
    fun getDownloadUrl(projectId: String, uuid: String) = shareApi
        .getDownloadUrl(
            ApiEndpoints.sharedFileDownloadUrl,
            headerHelper.headers,
            listOf(DownloadSharedFileEntity(projectId, uuid))
        )
        .map { it.url.decodeMetadata()!! }
        .subscribeOn(subscribeOn)
        .observeOn(observeOn)

    fun shareViaPublicLink(shareFilesEntity: ShareFilesEntity): Single<String> {
        // Created per call, so the count grows across resubscriptions of this Single but restarts
        // for every new share request.
        val retryCount = AtomicInteger()

        // On 404/500 wait 2 seconds and signal a retry until the retry limit is reached
        return shareApi
            .shareViaPublicLink(
                ApiEndpoints.publicShareUrl,
                headerHelper.headers,
                shareFilesEntity
            )
            .onErrorResumeNext { throwable ->
                if (throwable is HttpException) {
                    // Only these two HTTP codes are delayed and wrapped; any other HttpException
                    // code falls through unchanged.
                    if (throwable.code() == 404 || throwable.code() == 500) {
                        // The first failure yields attempt 1, the second attempt 2, and so on.
                        // Each value is passed with the limit 10 to the exception that the retry
                        // predicate inspects.
                        val attempt = retryCount.incrementAndGet()
                        return@onErrorResumeNext Single
                            .timer(2, TimeUnit.SECONDS)
                            .flatMap {
                                // The error is emitted only after the 2-second timer fires, so
                                // each retry is spaced by that delay.
                                Single.error<ResponseBody>(
                                    RetryWithDelayException(
                                        attempt,
                                        10
                                    )
                                )
                            }
                    }
                }
                // Non-HTTP errors and other codes pass through untouched, so the retry predicate
                // rejects them and they reach the subscriber.
                Single.error<ResponseBody>(throwable)
            }
            .retry { throwable -> throwable is RetryWithDelayException && !throwable.isRetriesExhausted }
            .map { it.string() }
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
    }

    /**
     * Uses sosyopixHeaders rather than the regular headers for this endpoint.
     */
    fun sendSosyopixHistory(ids: List<String>) = shareApi
        .sosyopixHistory(
            ApiEndpoints.sosyopixHistoryUrl,
            headerHelper.sosyopixHeaders,
            ids
        )
        .subscribeOn(subscribeOn)
        .observeOn(observeOn)

    /**
     * Wraps the single item in a list for the bulk trash endpoint.
     */
    fun trashSharedItems(projectId: String, uuid: String) = shareApi
        .trashSharedItems(
            ApiEndpoints.bulkTrashUrl,
            headerHelper.headers,
            listOf(PrivateShareItemEntity(projectId, uuid))
        )
        .subscribeOn(subscribeOn)
        .observeOn(observeOn)

    /**
     * A null parentId is passed through into the request entity unchanged.
     */
    fun createFolder(projectId: String, parentId: String?, name: String) = shareApi
        .createFolder(
            String.format(ApiEndpoints.filesIdUrl, projectId),
            headerHelper.headers,
            CreateSharedFolderEntity(parentId, name)
        )
        .subscribeOn(subscribeOn)
        .observeOn(observeOn)

    /**
     * Note that the entity takes size before mimeType, the reverse of this method's parameters.
     * Only the url of the response is emitted.
     */
    fun createUploadUrl(projectId: String, parentId: String?, name: String, mimeType: String, size: Long) = shareApi
        .createUploadUrl(
            String.format(ApiEndpoints.filesIdUrl, projectId),
            headerHelper.headers,
            CreateSharedUploadUrlEntity(parentId, name, size, mimeType)
        )
        .map { it.url }
        .subscribeOn(subscribeOn)
        .observeOn(observeOn)

    /**
     * Suspends on the API call with no scheduler, and any exception it throws propagates to the
     * caller.
     */
    suspend fun sharePrivateFiles(entity: PrivateShareFilesEntity) {
        shareApi.apply {
            privateShareFiles(
                ApiEndpoints.sharesUrl,
                headerHelper.headers,
                entity
            )
        }
    }

    companion object {
        /**
         * Sent as the project type in leaveSharing and getFileAccessInfo.
         */
        private const val CHILD_PROJECT_TYPE = "USER"
    }
}
