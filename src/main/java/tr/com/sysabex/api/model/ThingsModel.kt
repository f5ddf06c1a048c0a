/*
 * Wraps ThingsApi calls for listing things, their albums and thumbnails, and for bulk album state
 * changes, as Rx streams. Each method pairs an endpoint from RequestUrl with the token header from
 * HeaderHelper. It then sets the injected schedulers, so the call subscribes on subscribeOn and
 * most results arrive on observeOn. The header is read when the method is called, not when the
 * stream is subscribed.
 */
package tr.com.sysabex.api.model

import androidx.annotation.IntRange

import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single

import tr.com.sysabex.api.HeaderHelper
import tr.com.sysabex.api.interfaces.ThingsApi
import tr.com.sysabex.data.network.AlbumEntity
import tr.com.sysabex.data.network.RecognitionEntity
import tr.com.sysabex.data.network.RecognitionPagingEntity
import tr.com.sysabex.ui.main.recognition.RecognitionModelInterface
import tr.com.sysabex.util.network.RequestUrl

class ThingsModel(private val thingsApi: ThingsApi,
                  private val headerHelper: HeaderHelper,
                  private val subscribeOn: Scheduler,
                  private val observeOn: Scheduler) : RecognitionModelInterface {
    /**
     * Returns only the entities of the response and drops everything else it carries. The IntRange
     * mark is a lint check and does not stop a negative page at run time.
     */
    fun getListThings(@IntRange(from = 0) pageNumber: Int, pageSize: Int): Single<List<RecognitionEntity>> {
        return thingsApi.getThings(RequestUrl.THINGS_LIST, headerHelper.getHeaderWithToken(), pageNumber, pageSize)
                .map { it.entities }
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
    }

    fun removePhotosFromObject(objectId: Long, items: List<Long>): Completable {
        // The object id is appended straight to the endpoint path, so id 42 gives THINGS_REMOVE
        // followed by "42". The photo ids travel as the request argument.
        return thingsApi.removePhotosFromObject(RequestUrl.THINGS_REMOVE + objectId, headerHelper.getHeaderWithToken(), items)
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
    }

    fun getThingsThumbnails(): Single<List<String>> {
        // Only the subscription scheduler is set here, so results arrive on whatever thread the
        // call emits on.
        return thingsApi.getThingsThumbnails(RequestUrl.THINGS_THUMBNAILS, headerHelper.getHeaderWithToken())
                .subscribeOn(subscribeOn)
    }

    fun getAlbums(id: Long, entityStatus: String?): Single<List<AlbumEntity>> {
        // Apart from id and entityStatus, every argument is fixed here, and the last one is always
        // null.
        return thingsApi.getAlbums(RequestUrl.LIST_ALBUM, headerHelper.getHeaderWithToken(), "album/object", "createdDate", "DESC", 0, 1, id, entityStatus, null)
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
    }

    override fun getAllAlbumsByStatus(nextPage: Int, pageSize: Int, status: String?): Single<RecognitionPagingEntity> {
        return thingsApi.getAlbumsByStatus(RequestUrl.OBJECT_ALBUMS, headerHelper.getHeaderWithToken(), nextPage, pageSize, status)
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
    }

    override fun unhideAlbums(listId: List<Long>): Single<List<Long>> {
        return thingsApi.unhideAlbums(RequestUrl.UNHIDE_OBJECT, headerHelper.getHeaderWithToken(), listId)
                .toSingle { listId }
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
    }

    override fun restoreAlbums(listId: List<Long>): Single<List<Long>> {
        // Echoes the sent ids on success, as unhideAlbums does.
        return thingsApi.restoreAlbums(RequestUrl.RESTORE_OBJECT, headerHelper.getHeaderWithToken(), listId)
                .toSingle { listId }
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
    }

    override fun deleteAlbums(listId: List<Long>): Single<List<Long>> {
        // Echoes the sent ids on success, as unhideAlbums does.
        return thingsApi.deleteAlbums(RequestUrl.DELETE_OBJECT, headerHelper.getHeaderWithToken(), listId)
                .toSingle { listId }
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
    }

    override fun trashAlbums(listId: List<Long>): Single<List<Long>> {
        // Echoes the sent ids on success, as unhideAlbums does.
        return thingsApi.trashAlbums(RequestUrl.TRASH_OBJECT, headerHelper.getHeaderWithToken(), listId)
                .toSingle { listId }
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
    }

}
