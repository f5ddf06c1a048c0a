package unnamed

import io.reactivex.Observable

import tr.com.sysabex.api.interfaces.PhotoAndVideoApi
import tr.com.sysabex.data.network.FileInfoEntity
import io.reactivex.Single

/**
 * This is a model class, communicate with PhotoAndVideoApi on API layer
 * */
class PhotoAndVideoModel(
    private val photoAndVideoApi: PhotoAndVideoApi,
    private val headerHelper: HeaderHelper,
    private val subscribeOn: Scheduler
) {

    /**
     * Generic pagination method, oldest files first.
     * Keeps requesting the next page while the fetched page is full (has 'size' items).
     * */
    private fun getPagedEntities(contentType: String, skip: Int, size: Int, minified: Boolean, metadataRequest: Boolean): Observable<List<FileInfoEntity>> {
        return getPhotoAndVideoFiltered( "createdDate", "ASC", contentType, skip, size, minified, metadataRequest )
            .toObservable()
            .concatMap {
                // Skip is a page index, so the next call adds one rather than size. The full check
                // runs after linkUrl filtering, so a page that loses items to the filter ends the
                // paging early.
                if( it.size == size) {
                    // Size must be above zero: with zero, every empty page counts as full and
                    // paging never stops.
                    Observable.just(it).concatWith(getPagedEntities(contentType, skip + 1, size, minified, metadataRequest))
                } else if( it.isEmpty() ){
                    // An empty page emits nothing, so no empty list reaches subscribers.
                    Observable.empty()
                } else {
                    Observable.just(it)
                }
            }
    }

    /**
     * * * NOTE: THIS METHOD ONLY FETCHES THREE ITEMS * * *
     *
     * Returns the medium thumbnail urls of the three newest photos
     * */
    suspend fun getFirstThreePhotoThumbnailUrls(): List<String> {
        return photoAndVideoApi.getPhotoAndVideoAsync(
            ApiEndpoints.instance.searchByFieldUrl,
            headerHelper.getHeaders(),
            "content_type",
            "image",
            "metadata.Image-DateTime",
            "DESC",
            0,
            3,
            false,
            true
        ).filter {
            // Same linkUrl rule as getPhotoAndVideoFiltered, so fewer than three urls may come
            // back.
            it.linkUrl != null
                && it.orCreateMetadata.thumbnailMedium != null
        }.map {
            it.orCreateMetadata.thumbnailMedium!!
        }
    }

    /**
     * Use this method to get photos and videos both.
     * Requesting only one page of parameter 'size'.
     * */
    fun getPhotoAndVideoPage(sortBy: String, sortOrder: String, contentType: String, skip: Int, size: Int, metadataRequest: Boolean): Single<List<FileInfoEntity>> {
        // Minified is always false here, so thumbnailPath keeps its default and the check never
        // throws.
        return getPhotoAndVideoFiltered(sortBy, sortOrder, contentType, skip, size, false, metadataRequest)
            .compose(SingleSplitterOnIOObserveOnMainThread())
    }

    /**
     * * * This method is for getting the files that has linkUrl only * * *
     * Throws if thumbnailPath is requested without minified
     */
    fun getPhotoAndVideoFiltered(
        sortBy: String,
        sortOrder: String,
        contentType: String,
        skip: Int,
        size: Int,
        minified: Boolean,
        metadataRequest: Boolean,
        thumbnailPath: Boolean = false
    ): Single<List<FileInfoEntity>> {
        // Thrown synchronously by the call itself, not as an error of the returned Single.
        if(thumbnailPath && !minified) throw RuntimeException("Error: thumbnailPath parameter must be used only when minified parameter is also true")
        return photoAndVideoApi.getPhotoAndVideo(
            ApiEndpoints.instance.searchByFieldUrl,
            headerHelper.getHeaders(),
            "content_type",
            contentType,
            sortBy,
            sortOrder,
            skip,
            size,
            minified,
            metadataRequest,
            thumbnailPath
        ).flatMapObservable {
            // Split into single items so each can be filtered, then gathered back into one list.
            Observable.fromIterable(it)
        }.filter {
            it.linkUrl != null
        }.toList().subscribeOn(subscribeOn)
    }
}
