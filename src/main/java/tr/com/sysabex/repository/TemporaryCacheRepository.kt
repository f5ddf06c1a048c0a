/*
 * Keeps an in-memory list of FileInfoDbo records for each type and offers Rx-style add, remove,
 * lookup and cleanup operations over it. Each add, clear and delete changes the map as soon as the
 * method is called, and the returned Completable or Single only reports work already done.
 */
package tr.com.sysabex.repository

import io.reactivex.Completable
import io.reactivex.Single
import tr.com.sysabex.data.database.FileInfoDbo
import tr.com.sysabex.filepicker.FilesStorage
import tr.com.sysabex.util.FileUtils
import tr.com.sysabex.util.annotations.FileInfoDboDef

class TemporaryCacheRepository(private val filesStorage: FilesStorage) {
    /**
     * Only keys 0 and 1 are created, in init, so any other type makes the !! lookups throw
     * NullPointerException.
     */
    private val cache: HashMap<Int, MutableList<FileInfoDbo>> = HashMap()

    init {
        cache[0] = mutableListOf()
        cache[1] = mutableListOf()
    }

    fun saveToRepository(@FileInfoDboDef fileInfoDboType: Int, items: List<FileInfoDbo>): Completable {
        cache[fileInfoDboType]!!.addAll(items)
        return Completable.complete()
    }

    fun saveToRepository(@FileInfoDboDef fileInfoDboType: Int, item: FileInfoDbo): Completable {
        cache[fileInfoDboType]!!.add(item)
        return Completable.complete()
    }

    fun clearRepository(@FileInfoDboDef fileInfoDboType: Int): Completable {
        cache[fileInfoDboType]!!.clear()
        return Completable.complete()
    }

    fun deleteItemsByUuid(fileIds: List<String>, @FileInfoDboDef fileInfoDboType: Int): Completable {
        if (fileIds.isNotEmpty()) {
            // An empty id list skips the scan, and duplicate ids remove nothing extra.
            cache[fileInfoDboType]!!.removeAll { fileIds.contains(it.uuid) }
        }
        return Completable.complete()
    }

    fun deleteItemsById(fileIds: List<Long>, @FileInfoDboDef fileInfoDboType: Int): Completable {
        if (fileIds.isNotEmpty()) {
            cache[fileInfoDboType]!!.removeAll { fileIds.contains(it.id) }
        }
        return Completable.complete()
    }

    fun isFileExistsInDatabase(@FileInfoDboDef fileInfoDboType: Int, id: Long): Single<Boolean> {
        return Single.just(cache[fileInfoDboType]!!.any { it.id == id })
    }

    fun getCachedFiles(@FileInfoDboDef fileInfoDboType: Int): Single<List<FileInfoDbo>> {
        // toList returns a copy, so callers get a snapshot that later changes to the cache do not
        // alter.
        return Single.just(cache[fileInfoDboType]!!.toList())
    }

    /**
     * Files whose content type is neither video nor image are never checked and never removed. For
     * example, if the cache holds video 1 and image 2 and storage reports only video 1 as
     * existing, id 2 is deleted and true is emitted.
     */
    fun removeFilesThatDoesNotExist(@FileInfoDboDef fileInfoDboType: Int): Single<Boolean> {
        return getCachedFiles(fileInfoDboType)
                .flatMap { it ->

                    val videoDbos = it.filter { FileUtils.isVideo(it.contentType) }
                    val imageDbos = it.filter { FileUtils.isImage(it.contentType) }
                    // The snapshot is taken when this method is called, but the storage lookups
                    // and the deletion run only on subscription.
                    val existedVideos = filesStorage.getExistedVideos(videoDbos.map { it.id })
                    val existedImages = filesStorage.getExistedPhotos(imageDbos.map { it.id })
                    val notExistedVideoIds = videoDbos.filter { !existedVideos.contains(it.id) }
                            .map { it.id }
                    val notExistedImageIds = imageDbos.filter { !existedImages.contains(it.id) }
                            .map { it.id }

                    Single.just(notExistedVideoIds + notExistedImageIds)
                }
                .flatMap {
                    // Emits true when at least one missing file was removed from the cache
                    deleteItemsById(it, fileInfoDboType)
                            .toSingle { it.isNotEmpty() }
                }
    }
}
