package tr.com.sysabex.api.model

import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import retrofit2.HttpException
import java.util.Locale
import tr.com.sysabex.api.HeaderHelper
import tr.com.sysabex.api.interfaces.FileSystemApi
import tr.com.sysabex.data.UserSessionStorage
import tr.com.sysabex.data.mapper.converter.FileDescriptionEntity
import tr.com.sysabex.data.mapper.converter.FileNameEntity
import tr.com.sysabex.data.network.FileInfoEntity
import tr.com.sysabex.data.network.FolderCollectionEntity
import tr.com.sysabex.data.network.RecentlyActivitiesEntity
import tr.com.sysabex.util.FilterFileInfoEntityTransformer
import tr.com.sysabex.util.network.RequestUrl
import unnamed.ApiEndpoints

class FileSystemModel(
    private val fileSystemApi: FileSystemApi,
    private val userSessionStorage: UserSessionStorage,
    private val headerHelper: HeaderHelper,
    private val subscribeOn: Scheduler,
    private val observeOn: Scheduler
) {

    /**
     * Retrieve file detailed information with the given UUID.
     *
     * @param fileId
     * @return
     */
    fun getFileDetails(fileId: String): Single<FileInfoEntity> {
        return fileSystemApi.getFileDetails(
            RequestUrl.FILE_DETAIL + fileId,
            headerHelper.getHeaderWithToken()
        ).map { if (it.isSuccessful) it.body()!! else throw HttpException(it) }
            .subscribeOn(subscribeOn)
    }

    /**
     * Retrieve file detailed information for the given UUIDs.
     *
     * @param fileIds
     * @return
     */
    fun getFileDetails(fileIds: List<String>): Single<List<FileInfoEntity>> {
        // Results pass through FilterFileInfoEntityTransformer, so the returned list may hold
        // fewer entries than fileIds.
        return fileSystemApi.getFileDetails(
            RequestUrl.FILE_DETAILS, headerHelper.getHeaderWithToken(), fileIds
        ).compose(FilterFileInfoEntityTransformer())
            .subscribeOn(subscribeOn)
    }

    /**
     * List folder with the given ID. A null ID is sent as an empty value.
     * Results can be sorted and paginated; trashed items are listed when [isTrashed] is set.
     *
     * @param parentFolderId
     * @param folderOnly
     * @param sortBy
     * @param sortOrder
     * @param page
     * @param size
     * @param isTrashed
     * @return
     */
    fun getListFolder(
        parentFolderId: String?,
        folderOnly: Boolean,
        sortBy: String,
        sortOrder: String,
        page: Int,
        size: Int,
        isTrashed: Boolean = false
    ): Single<FolderCollectionEntity> {

        // isTrashed only switches the endpoint; all other parameters are sent the same way for
        // both listings.
        val url = if (isTrashed)
            RequestUrl.LIST_TRASHED_FILES
        else
            RequestUrl.LIST_FOLDER

        return fileSystemApi.getListFolder(
            url,
            headerHelper.getHeaderWithToken(),
            parentFolderId ?: "",
            folderOnly,
            sortBy,
            sortOrder,
            page,
            size
        ).subscribeOn(subscribeOn)
    }

    /**
     * List photos or videos in a date/ID range. Exactly one of [startDate] and [endDate] must be given.
     *
     * @param startDate
     * @param endDate
     * @param startId
     * @param endId
     * @param contentType
     * @param size
     * @return
     */
    fun getListFilesRange(
        startDate: Long?,
        endDate: Long?,
        startId: Long?,
        endId: Long?,
        contentType: Int,
        size: Int
    ): Single<List<FileInfoEntity>> {
        // Only contentType 2 selects videos; every other value, including unknown ones, falls back
        // to photos.
        val contentTypeStr = if (contentType == 2)
            "videos"
        else
            "photos"

        // Exactly one bound must be set, so a range is read in a single direction; both set or
        // both null throws before any request is built.
        if (startDate != null && endDate != null)
            throw RuntimeException(String.format("One of startDate(%s) or endDate(%s) must be null", startDate, endDate))
        if (startDate == null && endDate == null)
            throw RuntimeException("One of startDate(null) or endDate(null) should not be null")


        // Long.MIN_VALUE in a date is sent as an empty segment, the same as null, so it can stand
        // for an open bound. Null ids are also sent empty. Locale.ROOT keeps digits ASCII whatever
        // the device locale.
        return fileSystemApi.getListFilesRange(
            String.format(
                Locale.ROOT,
                RequestUrl.LIST_RANGE_FILES,
                startDate?.let { if (it != Long.MIN_VALUE) "$it" else "" } ?: "",
                endDate?.let { if (it != Long.MIN_VALUE) "$it" else "" } ?: "",
                startId?.let { "$it" } ?: "",
                endId?.let { "$it" } ?: "",
                contentTypeStr, size
            ),
            headerHelper.getHeaderWithToken(),
            null
        ).map { it.files!! }.subscribeOn(subscribeOn)
    }

    /**
     * List files (not only folders) under the given folder.
     *
     * @param parentFolderId
     * @param sortBy
     * @param sortOrder
     * @param page
     * @param size
     * @param isTrashed
     * @return
     */
    fun getListFiles(
        parentFolderId: String?,
        sortBy: String,
        sortOrder: String,
        page: Int,
        size: Int,
        isTrashed: Boolean = false
    ): Single<FolderCollectionEntity> {
        // Same as getListFolder with folderOnly forced to false, so files are listed along with
        // folders.
        return getListFolder(parentFolderId, false, sortBy, sortOrder, page, size, isTrashed)
    }

    /**
     * This call will be used for listing hidden photos and videos.
     *
     * @param sortBy
     * @param sortOrder
     * @param page
     * @param size
     * @return
     */
    fun getListHiddenPhotoAndVideo(
        sortBy: String,
        sortOrder: String,
        page: Int,
        size: Int
    ): Single<FolderCollectionEntity> {
        // searchAspect is fixed, so this listing always covers both photos and videos.
        return fileSystemApi.getListHiddenPhotoAndVideo(
            RequestUrl.LIST_HIDDEN_PHOTO_AND_VIDEO,
            headerHelper.getHeaderWithToken(),
            sortBy,
            sortOrder,
            page,
            size,
            "photos_and_videos"
        ).observeOn(observeOn).subscribeOn(subscribeOn)
    }

    /**
     * Creates a new folder under parent folder with given ID. If parent ID is not given it is sent as empty.
     * The folder name is passed in the "Folder-Name" header.
     *
     * @param parentFolderId
     * @param folderName
     * @return
     */
    fun createFolder(parentFolderId: String?, folderName: String): Single<FileInfoEntity> {
        // Folder-Name goes into the header map returned here, so the added entry must not leak
        // into other requests sharing that map.
        val headers = headerHelper.getHeaderWithToken()
        headers["Folder-Name"] = folderName
        return fileSystemApi.createFolder(
            RequestUrl.CREATE_FOLDER,
            headers,
            parentFolderId ?: ""
        ).subscribeOn(subscribeOn)
    }

    /**
     * This call will be used for deletion of the files and folders. An empty list completes immediately.
     *
     * @param items
     * @return
     */
    fun deleteFileOrFolder(items: List<String>): Completable {
        // An empty list never reaches the server; the call completes at once with no request.
        return if (items.isEmpty()) {
            Completable.complete()
        } else {
            fileSystemApi.deleteFileOrFolder(
                RequestUrl.DELETE_FILE_OR_FOLDER,
                headerHelper.getHeaderWithToken(),
                items
            ).subscribeOn(subscribeOn)
        }
    }

    fun restoreFileOrFolder(items: List<String>): Completable {
        // Empty input completes without a request, as in deleteFileOrFolder; this variant also
        // moves results onto observeOn.
        return if (items.isEmpty()) {
            Completable.complete()
        } else {
            fileSystemApi.restoreFileOrFolder(
                RequestUrl.RESTORE_FILES,
                headerHelper.getHeaderWithToken(),
                items
            ).subscribeOn(subscribeOn).observeOn(observeOn)
        }
    }

    fun trashFileOrFolder(items: List<String>): Completable {
        // Empty input completes without a request, results delivered on observeOn.
        return if (items.isEmpty()) {
            Completable.complete()
        } else {
            fileSystemApi.trashFiles(
                RequestUrl.TRASH_FILES,
                headerHelper.getHeaderWithToken(),
                items
            ).subscribeOn(subscribeOn).observeOn(observeOn)
        }
    }

    /**
     * This call will be used for renaming of the file or folder. Without [projectId] the current account name is used.
     *
     * @param uuid
     * @param fileName
     * @param projectId
     * @return
     */
    fun renameFileOrFolder(uuid: String, fileName: String, projectId: String?): Completable {
        // A null projectId falls back to the current account name, which fills the first format
        // slot of the rename URL; uuid fills the second.
        val project: String = projectId ?: userSessionStorage.currentAccountName
        return fileSystemApi.renameFileOrFolder(
            String.format(RequestUrl.RENAME_FILE_OR_FOLDER, project, uuid),
            headerHelper.getHeaderWithToken(),
            FileNameEntity(fileName)
        ).subscribeOn(subscribeOn)
    }

    /**
     * Sets one metadata entry (e.g. the "Description") of the file with the given UUID.
     */
    fun updateDescription(uuid: String, key: String, value: String): Completable {
        return fileSystemApi.renameDescription(
            String.format(ApiEndpoints.instance.fileMetadataFormatUrl, uuid),
            headerHelper.getHeaderWithToken(),
            listOf(FileDescriptionEntity(key, value))
        ).subscribeOn(subscribeOn)
    }

    /**
     * Move files under the given parent directory with given IDs.
     *
     * @param folderId
     * @param fileIds
     * @return
     */
    fun moveToFolder(folderId: String?, fileIds: List<String>): Completable {
        // A null target is sent as an empty parent id; an empty fileIds list is still sent to the
        // server.
        return fileSystemApi.moveToFolder(
            RequestUrl.MOVE_TO_FOLDER,
            headerHelper.getHeaderWithToken(),
            folderId ?: "",
            fileIds
        ).subscribeOn(subscribeOn)
    }

    /**
     * Copy files under the given parent directory with given IDs.
     *
     * @param folderId
     * @param fileIds
     * @return
     */
    fun copyFiles(folderId: String?, fileIds: List<String>): Completable {
        // Same null-to-empty parent rule as moveToFolder; empty lists are not short-circuited
        // here.
        return fileSystemApi.copyFiles(
            RequestUrl.COPY_FILES,
            headerHelper.getHeaderWithToken(),
            folderId ?: "",
            fileIds
        ).subscribeOn(subscribeOn)
    }

    /**
     * Recently Activities retrieval.
     *
     * @param page
     * @param size
     * @param sortBy
     * @param sortOrder
     * @return
     */
    fun getRecentlyActivities(
        page: Int,
        size: Int,
        sortBy: String,
        sortOrder: String
    ): Single<List<RecentlyActivitiesEntity>> {
        return fileSystemApi.getRecentlyActivities(
            RequestUrl.RECENTLY_ACTIVITIES,
            headerHelper.getHeaderWithToken(), page, size, sortBy, sortOrder
        ).subscribeOn(subscribeOn)
    }
    fun hideFiles(listUUID: List<String>): Single<List<String>> {
        // The server returns no body, so on success the input ids are echoed back to let callers
        // update exactly the items they asked to hide.
        return fileSystemApi.hideFiles(
            RequestUrl.HIDE_FILES,
            headerHelper.getHeaderWithToken(),
            listUUID
        ).toSingle { listUUID }.subscribeOn(subscribeOn).observeOn(observeOn)
    }

    fun unhideFiles(listUUID: List<String>): Single<List<String>> {
        // Emits the requested ids after the call completes, mirroring hideFiles.
        return fileSystemApi.unhideFiles(
            RequestUrl.UNHIDE_FILES,
            headerHelper.getHeaderWithToken(),
            listUUID
        ).toSingle { listUUID }.subscribeOn(subscribeOn).observeOn(observeOn)
    }

    fun emptyTrashBin(): Completable {
        return fileSystemApi.emptyTrashBin(
            RequestUrl.EMPTY_TRASH_BIN,
            headerHelper.getHeaderWithToken()
        ).subscribeOn(subscribeOn).observeOn(observeOn)
    }
}
