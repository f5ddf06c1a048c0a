package tr.com.sysabex.api.model

import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single

import tr.com.sysabex.api.HeaderHelper
import tr.com.sysabex.api.interfaces.ShareApi
import tr.com.sysabex.data.UserSessionStorage
import tr.com.sysabex.data.mapper.converter.DownloadSharedFileEntity
import tr.com.sysabex.data.network.CreateSharedFolderEntity
import tr.com.sysabex.data.network.CreateSharedUploadUrlEntity
import tr.com.sysabex.data.network.FileInfoEntity
import tr.com.sysabex.data.network.FileMemberEntity
import tr.com.sysabex.data.network.PrivateShareContactEntity
import tr.com.sysabex.data.network.PrivateShareFilesEntity
import tr.com.sysabex.data.network.PrivateShareItemEntity
import tr.com.sysabex.data.network.ShareFilesEntity
import tr.com.sysabex.data.network.SharedFileAccessEntity
import tr.com.sysabex.data.network.SharedFileInfoEntity
import tr.com.sysabex.data.network.SharedFolderCollectionEntity
import tr.com.sysabex.data.network.UpdateRoleEntity
import tr.com.sysabex.data.network.SharedMetadataEntityKt
import tr.com.sysabex.util.network.RequestUrl

/**
 * Wraps ShareApi so callers never build urls or headers themselves. Every call gets a fresh token
 * header from headerHelper when the request is made. Rx methods subscribe on subscribeOn and
 * deliver on observeOn, while the suspend methods run on the caller's coroutine context.
 */
class ShareModel(
    private val shareApi: ShareApi,
    private val headerHelper: HeaderHelper,
    private val userSessionStorage: UserSessionStorage,
    private val subscribeOn: Scheduler,
    private val observeOn: Scheduler
) {
    /**
     * It is used for sharing files via a public link.
     * @param shareFilesEntity The files to share.
     */
    fun shareViaPublicLink(
        shareFilesEntity: ShareFilesEntity
    ): Single<String> =
        shareApi.shareViaPublicLink(
            RequestUrl.SHARE_VIA_PUBLIC_LINK,
            headerHelper.getHeaderWithToken(),
            shareFilesEntity
        ).map {
            // The response body is read as a plain string, so the public link is whatever text the
            // server returns, with no JSON parsing.
            it.string()
        }
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)

    /**
     * It is used for getting the list of files shared with the user
     * @param page The page number, used together with the size parameter
     * @param size The maximum number of items in the given page.
     * @param sortBy The field of the item which is sorted
     * @param sortOrder The order of the sort value
     */
    fun getFilesSharedWithMe(
        page: Int,
        size: Int,
        sortBy: String,
        sortOrder: String
    ): Single<List<SharedFileInfoEntity>> =
        shareApi.getSharedFiles(
            RequestUrl.GET_FILES_SHARED_WITH_ME,
            headerHelper.getHeaderWithToken(),
            page,
            size,
            sortBy,
            sortOrder
        ).subscribeOn(subscribeOn)
            .observeOn(observeOn)

    /**
     * It is used for getting the list of files shared by the user
     * @param page The page number, used together with the size parameter
     * @param size The maximum number of items in the given page.
     * @param sortBy The field of the item which is sorted
     * @param sortOrder The order of the sort value
     */
    fun getFilesSharedByMe(
        page: Int,
        size: Int,
        sortBy: String,
        sortOrder: String
    ): Single<List<SharedFileInfoEntity>> =
        shareApi.getSharedFiles(
            RequestUrl.GET_FILES_SHARED_BY_ME,
            headerHelper.getHeaderWithToken(),
            page,
            size,
            sortBy,
            sortOrder
        ).subscribeOn(subscribeOn)
            .observeOn(observeOn)

    /**
     * It is used for getting sub file and folder details of shared files
     * @param projectId The projectId of owner of folder
     * @param parentFolderId The id of the folder which is opened
     * @param page The page number, used together with the size parameter
     * @param size The maximum number of items in the given page.
     */
    fun getSharedFolder(
        projectId: String,
        parentFolderId: String,
        sortBy: String,
        sortOrder: String,
        page: Int,
        size: Int
    ): Single<SharedFolderCollectionEntity> =
        shareApi.getSharedListFolder(
            RequestUrl.GET_FILES_V2.format(projectId),
            headerHelper.getHeaderWithToken(),
            parentFolderId,
            false,
            sortBy,
            sortOrder,
            page,
            size,
            null
        ).subscribeOn(subscribeOn)
            .observeOn(observeOn)

    /**
     * Returns the members of a shared item for display. Errors from the network call are thrown to
     * the caller, since the suspend variant has no Rx error channel.
     */
    suspend fun getSharedFileInfoMembers(
        uuid: String,
        projectId: String?
    ): List<FileMemberEntity> {
        // When projectId is null the file is looked up under the current account name, so a caller
        // passes null for items the user owns and the owner's projectId for items shared by
        // someone else.
        return shareApi.getFileDetailsV2Async(
            RequestUrl.GET_FILE_DETAILS_V2.format(
                projectId ?: userSessionStorage.getCurrentAccountName(),
                uuid
            ),
            headerHelper.getHeaderWithToken()
        ).members
            ?.filter { it.contactInfo.msisdn != null || it.contactInfo.email != null }
            ?: emptyList()
    }

    suspend fun getSuggestedPeoplePrivateShare(): List<PrivateShareContactEntity> {
        // Suggestions are filtered by the same rule as file members: a contact is kept only if it
        // has an msisdn or an email.
        return shareApi.getSuggestedPeoplePrivateShare(
            RequestUrl.SUGGESTION_PRIVATE_SHARE,
            headerHelper.getHeaderWithToken()
        ).filter { it.msisdn != null || it.email != null }
    }

    /**
     * Returns nothing on success; a failed request throws from this suspend function instead of
     * being reported through a Completable.
     */
    suspend fun privateShareFiles(entity: PrivateShareFilesEntity) {
        shareApi.privateShareFiles(
            RequestUrl.SHARE_FILES_PRIVATE_SHARE,
            headerHelper.getHeaderWithToken(),
            entity
        )
    }

    /**
     * Removes all sharing on the item by calling the same ACL endpoint used by leaveSharing and
     * getFileAccessInfo, but without a member filter.
     */
    fun endSharing(
        projectId: String,
        uuid: String
    ): Completable =
        shareApi.endSharing(
            RequestUrl.PRIVATE_SHARING_ITEM_ACLS.format(
                projectId,
                uuid
            ),
            headerHelper.getHeaderWithToken()
        ).subscribeOn(subscribeOn)
            .observeOn(observeOn)

    /**
     * It is used for getting the download url of file.
     * @param projectId The projectId of owner of item
     * @param uuid The uuid of item
     */
    fun getDownloadUrl(
        projectId: String,
        uuid: String
    ): Single<String> =
        shareApi.getDownloadUrl(
            RequestUrl.CREATE_DOWNLOAD_URL,
            headerHelper.getHeaderWithToken(),
            listOf(
                DownloadSharedFileEntity(
                    uuid,
                    projectId
                )
            )
        ).map {
            // The `!!` turns a null from addPrivateShareParam into a NullPointerException,
            // which this Single delivers as onError rather than emitting a null url.
            return@map SharedMetadataEntityKt.addPrivateShareParam(it.url)!!
        }
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)

    /**
     * It is used for leaving the sharing by a user
     * @param itemProjectId The projectId of owner of item
     * @param itemUuid The uuid of item
     * @param userProjectId The projectId of the user who leaves
     */
    fun leaveSharing(
        itemProjectId: String,
        itemUuid: String,
        userProjectId: String
    ): Completable =
        shareApi.leaveSharing(
            RequestUrl.PRIVATE_SHARING_ITEM_ACLS.format(
                itemProjectId,
                itemUuid
            ),
            headerHelper.getHeaderWithToken(),
            userProjectId,
            "USER"
        ).subscribeOn(subscribeOn)
            .observeOn(observeOn)

    /**
     * It is used for trash item
     * @param projectId The projectId of owner of item
     * @param uuid The uuid of item
     */
    fun trashItem(
        projectId: String,
        uuid: String
    ): Completable =
        shareApi.trashSharedItems(
            RequestUrl.PRIVATE_SHARE_TRASH,
            headerHelper.getHeaderWithToken(),
            listOf(
                PrivateShareItemEntity(
                    projectId,
                    uuid
                )
            )
        ).subscribeOn(subscribeOn)
            .observeOn(observeOn)

    /**
     * It is used for creating a folder
     * @param projectId The projectId of owner of folder
     * @param parentFolderId The id of the folder which it will be created in
     * @param name The folder name
     */
    fun createFolder(
        projectId: String,
        parentFolderId: String?,
        name: String
    ): Single<FileInfoEntity> =
        shareApi.createFolder(
            RequestUrl.CREATE_SHARED_FILE_OR_FOLDER.format(projectId),
            headerHelper.getHeaderWithToken(),
            CreateSharedFolderEntity(
                parentFolderId,
                name
            )
        ).subscribeOn(subscribeOn)
            .observeOn(observeOn)

    /**
     * Uses the same create endpoint as createFolder; sending a size and media type makes it an
     * upload request. Only the returned url is emitted, and the file bytes must be sent to it
     * separately. A null parentFolderId leaves parentUuid empty in the request.
     */
    fun createUploadUrl(
        projectId: String,
        parentFolderId: String?,
        name: String,
        mimeType: String,
        size: Long
    ): Single<String> =
        shareApi.createUploadUrl(
            RequestUrl.CREATE_SHARED_FILE_OR_FOLDER.format(projectId),
            headerHelper.getHeaderWithToken(),
            CreateSharedUploadUrlEntity(
                parentFolderId,
                name,
                size,
                mimeType
            )
        ).map {
            return@map it.url
        }.subscribeOn(subscribeOn)
            .observeOn(observeOn)

    /**
     * It is used for getting details of the file.
     */
    fun getFileDetailsV2(uuid: String, projectId: String?): Single<SharedFileInfoEntity> =
        shareApi.getFileDetailsV2(
            RequestUrl.GET_FILE_DETAILS_V2.format(
                projectId ?: userSessionStorage.getCurrentAccountName(),
                uuid
            ),
            headerHelper.getHeaderWithToken()
        ).subscribeOn(subscribeOn)

    /**
     * Limits the ACL list to entries for one user by passing that user's projectId with memberType
     * "USER", the same pair leaveSharing sends.
     */
    fun getFileAccessInfo(
        fileProjectId: String,
        fileUuid: String,
        userProjectId: String
    ): Single<List<SharedFileAccessEntity>> =
        shareApi.getFileAccessInfo(
            RequestUrl.PRIVATE_SHARING_ITEM_ACLS.format(
                fileProjectId,
                fileUuid
            ),
            headerHelper.getHeaderWithToken(),
            userProjectId,
            "USER"
        ).subscribeOn(subscribeOn)
            .observeOn(observeOn)

    /**
     * The aclId is the third placeholder in the url format, after the file's projectId and uuid,
     * so a role is changed per ACL entry rather than per user.
     */
    fun updateRole(
        fileProjectId: String,
        fileUuid: String,
        aclId: Long,
        role: String
    ): Completable =
        shareApi.updateRole(
            RequestUrl.PRIVATE_SHARING_UPDATE_ACLS.format(
                fileProjectId,
                fileUuid,
                aclId
            ),
            headerHelper.getHeaderWithToken(),
            UpdateRoleEntity(role)
        ).subscribeOn(subscribeOn)
            .observeOn(observeOn)

    /**
     * Uses the same url as updateRole; only the HTTP call made through shareApi differs, and no
     * request body is sent.
     */
    fun deleteRole(
        fileProjectId: String,
        fileUuid: String,
        aclId: Long
    ): Completable =
        shareApi.deleteRole(
            RequestUrl.PRIVATE_SHARING_UPDATE_ACLS.format(
                fileProjectId,
                fileUuid,
                aclId
            ),
            headerHelper.getHeaderWithToken()
        ).subscribeOn(subscribeOn)
            .observeOn(observeOn)
}
