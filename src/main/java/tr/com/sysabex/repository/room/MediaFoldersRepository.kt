package tr.com.sysabex.repository.room

import unnamed.MediaFolderDao
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import tr.com.sysabex.data.database.MediaFolderDbo
import tr.com.sysabex.data.network.MediaFolderEntity
import tr.com.sysabex.util.ContentResolverHelper

/**
 * Provides the media folders on the device and stores the disabled ones.
 */
class MediaFoldersRepository(
    private val mediaFoldersDao: MediaFolderDao,
    private val contentResolverHelper: ContentResolverHelper,
    private val subscribeOn: Scheduler
) {

    /**
     * Query all media folders on the device
     */
    fun getAllMediaFolders(): Single<List<MediaFolderEntity>> {
        // defer makes the content resolver query run on each subscribe and on subscribeOn, not
        // when this method is called.
        return Single.defer { Single.just(contentResolverHelper.getAllMediaFolders()) }
            .subscribeOn(subscribeOn)
    }

    /**
     * Saves all disabled media folder
     */
    fun saveAllDisabledMediaFolders(mediaFolders: List<MediaFolderDbo>): Completable {
        // Delete and insert are not in one transaction; a failed insert leaves the table empty,
        // and an observer may see the empty list between the two steps.
        return Completable.fromAction {
            mediaFoldersDao.deleteAll()
            mediaFoldersDao.insertAll(mediaFolders)
        }.subscribeOn(subscribeOn)
    }

    /**
     * Get all disabled media folder
     */
    fun getAllDisabledMediaFolders(): Single<List<MediaFolderDbo>> {
        return Single.defer { Single.just(mediaFoldersDao.getAll()) }
            .subscribeOn(subscribeOn)
    }

    /**
     * Get all disabled media folders observable
     */
    fun getAllDisabledMediaFoldersObservable(): Observable<List<MediaFolderDbo>> {
        // Room's Observable emits again on each MediaFolderDbo change, so saves and deletes reach
        // subscribers.
        return mediaFoldersDao.observeAll()
            .subscribeOn(subscribeOn)
    }

    /**
     * Remove all from database
     */
    fun deleteAll(): Completable {
        return Completable.fromAction {
            mediaFoldersDao.deleteAll()
        }
            .subscribeOn(subscribeOn)
    }
}
