/*
 * Tracks media files waiting for upload and files already uploaded, with audio, document,
 * photo/video and album-photo lists mirroring the main pair and a separate list of hashes whose
 * sync failed. addForUpload sorts new entities into waiting lists by MIME type, setUploaded moves
 * one to the uploaded side, and remove, removeAll and clear drop entities from every list. Each
 * change updates the category lists along with the main pair so the has and isAll checks agree
 * with the main lists. After a change the listener receives the affected hashes.
 */
package tr.com.sysabex.synchronization

import java.util.Locale
import tr.com.sysabex.data.network.UploadFileEntity
import tr.com.sysabex.util.FileUtils
import tr.com.sysabex.util.log.LogUtils

/**
 * The listener is called inside the mutating methods, so it sees the lists already updated.
 */
class UploadQueue(private val listener: QueueChangedListener) {

    internal val uploadedEntities = ArrayList<UploadFileEntity>()
    internal val notUploadedEntities = ArrayList<UploadFileEntity>()
    /**
     * Holds hashes rather than entities: addSyncErrorEntity adds them, while setUploaded and
     * addForUpload drop the hash of the entity they handle.
     */
    private val errorUploadedEntities = ArrayList<String>()

    private val audioNotUploadedEntities = ArrayList<UploadFileEntity>()
    private val audioUploadedEntities = ArrayList<UploadFileEntity>()

    private val documentNotUploadedEntities = ArrayList<UploadFileEntity>()
    private val documentUploadedEntities = ArrayList<UploadFileEntity>()

    /**
     * Photos and videos have no uploaded counterpart, so setUploaded only removes from this list.
     */
    private val photoVideoNotUploadedEntities = ArrayList<UploadFileEntity>()

    private val albumPhotosNotUploadedEntities = ArrayList<UploadFileEntity>()
    private val albumPhotosUploadedEntities = ArrayList<UploadFileEntity>()

    /**
     * Returns true when all documents are uploaded
     */
    fun isAllDocumentsUploaded() = !hasNotUploadedDocuments() && hasUploadedDocuments()

    /**
     * Returns true when all album photos are uploaded
     */
    fun isAllAlbumPhotosUploaded() = !hasNotUploadedAlbumPhotos() && hasUploadedAlbumPhotos()

    /**
     * Returns true when all audios are uploaded
     */
    fun isAllAudioUploaded() = !hasNotUploadedAudio() && hasUploadedAudio()


    /**
     * Returns true when upload queue is empty.
     */
    fun isEmpty(): Boolean = uploadedEntities.isEmpty() && notUploadedEntities.isEmpty()

    /**
     * Returns the size of upload queue.
     */
    internal fun totalSize() = notUploadedEntities.size + uploadedEntities.size

    /**
     * Clears the upload queue.
     */
    fun clear() {
        // Hashes are taken before clearing because only waiting entities are reported as removed;
        // uploaded ones and the error hash list are not touched here.
        val hashList = HashSet(notUploadedEntities.map { it.hash })
        uploadedEntities.clear()
        notUploadedEntities.clear()

        audioNotUploadedEntities.clear()
        audioUploadedEntities.clear()

        documentNotUploadedEntities.clear()
        documentUploadedEntities.clear()

        photoVideoNotUploadedEntities.clear()

        albumPhotosNotUploadedEntities.clear()
        albumPhotosUploadedEntities.clear()

        listener.onQueueChanged(removedItems = hashList)
    }

    /**
     * Removes the entity from upload queue.
     *
     * @param uploadFileEntity is an instance of [UploadFileEntity] which will be removed from upload
     * queue.
     */
    fun remove(uploadFileEntity: UploadFileEntity) {
        LogUtils.syncLog("UploadQueue remove id=${uploadFileEntity.id} name=${uploadFileEntity.name} ")
        uploadedEntities.remove(uploadFileEntity)
        // Only the waiting list's result decides the notification, so removing an entity that was
        // already uploaded updates the lists without calling the listener.
        val isEntityExist = notUploadedEntities.remove(uploadFileEntity)

        audioNotUploadedEntities.remove(uploadFileEntity)
        audioUploadedEntities.remove(uploadFileEntity)

        documentNotUploadedEntities.remove(uploadFileEntity)
        documentUploadedEntities.remove(uploadFileEntity)

        photoVideoNotUploadedEntities.remove(uploadFileEntity)

        albumPhotosNotUploadedEntities.remove(uploadFileEntity)
        albumPhotosUploadedEntities.remove(uploadFileEntity)

        val hashList = HashSet(listOf(uploadFileEntity.hash))
        if (isEntityExist) {
            listener.onQueueChanged(removedItems = hashList)
        }
    }

    /**
     * Removes all entities from upload queue.
     *
     * @param entities is a list which includes the 'entities'
     */
    fun removeAll(entities: Collection<UploadFileEntity>) {
        LogUtils.syncLog("UploadQueue removeAll size=${entities.size} ${entities.joinToString(", ") {
            "id=${it.id} name=${it.name}"
        }}")
        uploadedEntities.removeAll(entities)
        // Computed before the waiting list is emptied: with A uploaded and B waiting, removedItems
        // is just B's hash. The listener is called even when this set is empty.
        val hashList = entities.filter { notUploadedEntities.contains(it) }.map { it.hash }.toHashSet()
        notUploadedEntities.removeAll(entities)

        audioNotUploadedEntities.removeAll(entities)
        audioUploadedEntities.removeAll(entities)

        documentNotUploadedEntities.removeAll(entities)
        documentUploadedEntities.removeAll(entities)

        photoVideoNotUploadedEntities.removeAll(entities)

        albumPhotosNotUploadedEntities.removeAll(entities)
        albumPhotosUploadedEntities.removeAll(entities)

        listener.onQueueChanged(removedItems = hashList)
    }

    /**
     * Marks a media as uploaded and removes it from not uploaded list.
     * @param uploadFileEntity is a item in 'not uploaded list'.
     */
    fun setUploaded(uploadFileEntity: UploadFileEntity) {
        // No-op unless the entity's own flag is already set and it is found in the waiting list by
        // equals, so a second call for the same entity does nothing.
        if (uploadFileEntity.isUploaded && notUploadedEntities.remove(uploadFileEntity)) {

            audioNotUploadedEntities.remove(uploadFileEntity)
            documentNotUploadedEntities.remove(uploadFileEntity)
            photoVideoNotUploadedEntities.remove(uploadFileEntity)
            albumPhotosNotUploadedEntities.remove(uploadFileEntity)

            errorUploadedEntities.removeAll { it == uploadFileEntity.hash }

            uploadedEntities.add(uploadFileEntity)
            // An image or video is added to no uploaded category list; the album list is checked
            // separately, whatever the type.
            if (FileUtils.isAudio(uploadFileEntity.mimeType)) {
                audioUploadedEntities.add(uploadFileEntity)
            } else if (isDocument(uploadFileEntity.mimeType)) {
                documentUploadedEntities.add(uploadFileEntity)
            }
            if (uploadFileEntity.hasAlbumId()) {
                albumPhotosUploadedEntities.add(uploadFileEntity)
            }

            val hashList = HashSet(listOf(uploadFileEntity.hash))
            // The moved hash is reported as removed, since it left the waiting list.
            listener.onQueueChanged(removedItems = hashList)
        }
    }

    /**
     * Adds media items to 'not uploaded' list.
     *
     * @param index is the position in the 'not uploaded' list where the items are inserted.
     * @param entities are the items that will be added to queue.
     */
    internal fun addForUpload(index: Int, entities: List<UploadFileEntity>) {
        LogUtils.syncLog("UploadQueue addForUpload size=${entities.size} ${entities.joinToString(", ") {
            "id=${it.id} name=${it.name}"
        }}")
        // Audio is checked first and isDocument is the complement of image, video and audio, so
        // the three branches cover every type and each entity joins exactly one category list.
        entities.forEach { entity ->
            val contentType = entity.mimeType
            when {
                FileUtils.isAudio(contentType) -> audioNotUploadedEntities.add(entity)
                isDocument(contentType) -> documentNotUploadedEntities.add(entity)
                isPhotoVideo(contentType) -> photoVideoNotUploadedEntities.add(entity)
            }
            if(entity.hasAlbumId()) {
                albumPhotosNotUploadedEntities.add(entity)
            }
        }

        // The index must be between 0 and the current size or addAll throws; category lists always
        // append, so only this list keeps the requested position.
        notUploadedEntities.addAll(index, entities)

        // Re-queued entities lose their error mark: their hashes leave the error list and go to
        // the listener as errorItems, while all new hashes go as addedItems.
        val errorItemsList = errorUploadedEntities.filter { item ->
            entities.any { item == it.hash }
        }
        errorUploadedEntities.removeAll(errorItemsList)
        val errorItems = errorItemsList.toHashSet()
        val hashList = entities.map { it.hash }.toHashSet()
        listener.onQueueChanged(hashList, errorItems = errorItems)
    }

    /**
     * Appends at the end of the waiting list.
     */
    internal fun addForUpload(entities: List<UploadFileEntity>) = addForUpload(notUploadedEntities.size, entities)


    /**
     * Anything that is not image, video or audio counts as a document.
     */
    private fun isDocument(contentType: String?): Boolean {
        return !FileUtils.isImage(contentType)
                && !FileUtils.isVideo(contentType)
                && !FileUtils.isAudio(contentType)
    }

    private fun isPhotoVideo(contentType: String?) = FileUtils.isImage(contentType) || FileUtils.isVideo(contentType)

    private fun hasUploadedAlbumPhotos(): Boolean {
        return albumPhotosUploadedEntities.isNotEmpty()
    }

    private fun hasNotUploadedAlbumPhotos(): Boolean {
        return albumPhotosNotUploadedEntities.isNotEmpty()
    }

    internal fun hasNotUploadedPhotoVideo(): Boolean {
        return photoVideoNotUploadedEntities.isNotEmpty()
    }

    /**
     * isAllDocumentsUploaded also needs this to be true, so a queue with no documents never counts
     * as all uploaded; the audio and album checks work the same way.
     */
    private fun hasUploadedDocuments(): Boolean {
        return documentUploadedEntities.isNotEmpty()
    }

    internal fun hasNotUploadedDocuments(): Boolean {
        return documentNotUploadedEntities.isNotEmpty()
    }

    private fun hasUploadedAudio(): Boolean {
        return audioUploadedEntities.isNotEmpty()
    }

    internal fun hasNotUploadedAudio(): Boolean {
        return audioNotUploadedEntities.isNotEmpty()
    }


    /**
     * Returns true when the given item is neither waiting for upload nor already uploaded.
     *
     * @param uploadFileEntity is a media item which is requested to be checked.
     * @return true when the given uploadFileEntity is not added to queue yet.
     */
    internal fun isFileDoesNotExistInQueue(uploadFileEntity: UploadFileEntity): Boolean {
        // Matches by id rather than equals; each flag is true when the id is absent from its list,
        // so the result is true only if neither list holds it.
        val isNotUploaded = !notUploadedEntities.any { it.id == uploadFileEntity.id }
        val isUploaded = !uploadedEntities.any { it.id == uploadFileEntity.id }

        return isNotUploaded.and(isUploaded)
    }

    override fun toString(): String {
        // Prints uploaded count then waiting count, e.g. 3 uploaded and 5 waiting gives
        // "uploadQueue = 3/5".
        return String.format(Locale.getDefault(), "uploadQueue = %d/%d", uploadedEntities.size, (notUploadedEntities.size))
    }

    /**
     * Looks only at waiting entities, so an uploaded file with this path gives false.
     */
    fun isFileExistInQueueByPath(path: String) : Boolean {
        return notUploadedEntities.any { item ->
            item.path == path
        }
    }

    /**
     * Like the path check, only waiting entities are searched.
     */
    fun isFileExistInQueueByHash(hash: String) : Boolean {
        return notUploadedEntities.any { item ->
            item.hash == hash
        }
    }

    fun isFileExistInErrorList(hash: String): Boolean {
        return errorUploadedEntities.any {item ->
            item == hash
        }
    }

    /**
     * Duplicates are kept, and the listener is notified on every call.
     */
    fun addSyncErrorEntity(errorItemHash: String) {
        errorUploadedEntities.add(errorItemHash)
        listener.onQueueChanged(errorItems = hashSetOf(errorItemHash))
    }


    /**
     * Each set is null when that kind of change did not happen in the call.
     */
    interface QueueChangedListener {
        fun onQueueChanged(addedItems: HashSet<String>? = null, removedItems: HashSet<String>? = null, errorItems: HashSet<String>? = null)
    }
}
