/*
 * Lists photo and video files from the search endpoint by content type and drops entries that have
 * no name. Callers can get one page as a Single, up to three recent image thumbnail URLs from a
 * suspend call, or every page in turn as an Observable.
 */
package tr.com.sysabex.api.model

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import tr.com.sysabex.api.HeaderHelper
import tr.com.sysabex.api.interfaces.PhotoAndVideoApi
import tr.com.sysabex.data.network.FileInfoEntity
import tr.com.sysabex.util.FilterFileInfoEntityTransformer
import tr.com.sysabex.util.constants.FileType
import tr.com.sysabex.util.network.RequestUrl

class PhotoAndVideoModel(
		private val photoAndVideoApi: PhotoAndVideoApi,
		private val headerHelper: HeaderHelper,
		private val subscribeOn: Scheduler) {

	fun getPhotoAndVideo(sortBy: String,
	                     sortOrder: String,
	                     contentType: String,
	                     page: Int,
	                     size: Int,
	                     showHidden: Boolean): Single<List<FileInfoEntity>> {

		// This overload always requests the full form (minified is false), then applies
		// FilterFileInfoEntityTransformer to the result.
		return getPhotoAndVideo(sortBy, sortOrder, contentType, page, size, false, showHidden)
				.compose(FilterFileInfoEntityTransformer())
	}

	fun getPhotoAndVideo(sortBy: String,
	                     sortOrder: String,
	                     contentType: String,
	                     page: Int,
	                     size: Int,
	                     minified: Boolean,
	                     showHidden: Boolean): Single<List<FileInfoEntity>> {

		// Items with a null name are dropped, and if none remain the Single emits an empty list.
		return photoAndVideoApi.getPhotoAndVideo(RequestUrl.LIST_SEARCH, headerHelper.headerWithToken, "content_type", contentType, sortBy, sortOrder, page, size, minified, showHidden, false)
				.flatMapObservable { Observable.fromIterable(it) }
				.filter { it.name != null }
				.toList()
				.subscribeOn(subscribeOn)
	}

	/**
	 * Requests page 0 with size 3, newest images first. Entries that lack a name or a medium
	 * thumbnail are dropped, so fewer than three URLs may come back.
	 */
	suspend fun getFirstThreePhotoThumbnailUrls(): List<String> =
			photoAndVideoApi
					.getPhotoAndVideoAsync(
							RequestUrl.LIST_SEARCH,
							headerHelper.headerWithToken,
							"content_type",
							"image",
							"metadata.Image-DateTime",
							"DESC",
							0,
							3,
							false,
							true)
					.filter { it.name != null && it.metadata.thumbnailMedium != null }
					.map { it.metadata.thumbnailMedium!! }

	private fun getAllPhotoAndVideo(contentType: String,
	                                startPage: Int,
	                                pageSize: Int,
	                                minified: Boolean,
	                                showHidden: Boolean): Observable<List<FileInfoEntity>> {
		return photoAndVideoApi.getPhotoAndVideo(RequestUrl.LIST_SEARCH, headerHelper.headerWithToken, "content_type", contentType, "createdDate", "ASC", startPage, pageSize, minified, showHidden, false)
				.subscribeOn(subscribeOn)
				.toObservable()
				.concatMap { page ->
					val entities = page.filter { it.name != null }
					when {
						// A full page may have more items after it, so the next page is fetched
						// and concatenated. A full page with no named items emits nothing, but
						// paging still goes on. With pageSize 50, 120 items take three requests,
						// while exactly 100 items take a third request that returns 0 items.
						page.size == pageSize ->
							(if (entities.isEmpty()) Observable.empty<List<FileInfoEntity>>() else Observable.just(entities))
									.concatWith(getAllPhotoAndVideo(contentType, startPage + 1, pageSize, minified, showHidden))

						// A short page ends the recursion.
						entities.isEmpty() -> Observable.empty()

						else -> Observable.just(entities)
					}
				}
	}

	fun getAllPhotoAndVideo(fileType: Int,
	                        startPage: Int,
	                        pageSize: Int,
	                        minified: Boolean,
	                        showHidden: Boolean): Observable<List<FileInfoEntity>> {
		// Maps the numeric file type to the content type string that the request needs, then
		// starts paging.
		val contentTypeForRequest = FileType.getContentTypeForRequest(fileType)
		return getAllPhotoAndVideo(contentTypeForRequest, startPage, pageSize, minified, showHidden)
	}
}
