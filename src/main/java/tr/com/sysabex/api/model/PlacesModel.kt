/*
 * Wraps the places API. Each method adds the token header and a fixed request URL, then runs on
 * the subscribe scheduler. Most methods also deliver results on the observe scheduler, and the
 * bulk album actions answer with the ids they were given once the call completes.
 */
package tr.com.sysabex.api.model

import io.reactivex.Scheduler
import io.reactivex.Single
import tr.com.sysabex.api.HeaderHelper
import tr.com.sysabex.api.interfaces.PlacesApi
import tr.com.sysabex.data.network.AlbumEntity
import tr.com.sysabex.data.network.RecognitionEntity
import tr.com.sysabex.data.network.RecognitionPagingEntity
import tr.com.sysabex.ui.main.recognition.RecognitionModelInterface
import tr.com.sysabex.util.network.RequestUrl

class PlacesModel(
		private val placesApi: PlacesApi,
		private val headerHelper: HeaderHelper,
		private val subscribeOn: Scheduler,
		private val observeOn: Scheduler) :RecognitionModelInterface{

	fun getListPlaces(
			pageNumber: Int,
			pageSize: Int,
			status: String? = null): Single<List<RecognitionEntity>> {
		// Unwraps the response to its entities list, and a null status is passed on unchanged.
		return placesApi.getPlaces(RequestUrl.PLACES_LIST, headerHelper.headerWithToken, pageNumber, pageSize, status)
				.map { it.entities }
				.subscribeOn(subscribeOn)
				.observeOn(observeOn)
	}

	/**
	 * Unlike the other methods, this one has no observeOn, so the caller must choose where results
	 * are delivered.
	 */
	fun getPlacesThumbnails(): Single<List<String>> =
			placesApi
					.getPlacesThumbnails(RequestUrl.PLACES_THUMBNAILS, headerHelper.headerWithToken)
					.subscribeOn(subscribeOn)

	fun getAlbums(id: Long, entityStatus: String?): Single<List<AlbumEntity>> {
		// Requests page 0 with size 1 of type album/location, newest first by createdDate,
		// narrowed by the place id and entityStatus.
		return placesApi
				.getAlbums(
						RequestUrl.LIST_ALBUM,
						headerHelper.headerWithToken,
						"album/location",
						"createdDate",
						"DESC",
						0,
						1,
						id,
						entityStatus,
						null)
				.subscribeOn(subscribeOn)
				.observeOn(observeOn)
	}

	override fun getAllAlbumsByStatus(nextPage: Int,
	                         pageSize: Int,
	                         status: String?): Single<RecognitionPagingEntity> {
		return placesApi
				.getAlbumsByStatus(RequestUrl.LOCATION_ALBUMS, headerHelper.headerWithToken, nextPage, pageSize, status)
				.subscribeOn(subscribeOn)
				.observeOn(observeOn)
	}

	/**
	 * toSingle turns completion of the call into the same listId, so callers learn which items
	 * were affected. A failure arrives as the Single's error instead.
	 */
	override fun unhideAlbums(listId: List<Long>) = placesApi
			.unhideAlbums(RequestUrl.UNHIDE_LOCATION, headerHelper.headerWithToken, listId)
			.toSingle { listId }
			.subscribeOn(subscribeOn)
			.observeOn(observeOn)

	override fun restoreAlbums(listId: List<Long>) = placesApi
			.restoreAlbums(RequestUrl.RESTORE_LOCATION, headerHelper.headerWithToken, listId)
			.toSingle { listId }
			.subscribeOn(subscribeOn)
			.observeOn(observeOn)

	override fun trashAlbums(listId: List<Long>) = placesApi
			.trashAlbums(RequestUrl.TRASH_LOCATION, headerHelper.headerWithToken, listId)
			.toSingle { listId }
			.subscribeOn(subscribeOn)
			.observeOn(observeOn)

	/**
	 * Follows the same pattern as the three actions above, against the delete endpoint.
	 */
	override fun deleteAlbums(listId: List<Long>) = placesApi
			.deleteAlbums(RequestUrl.DELETE_LOCATION, headerHelper.headerWithToken, listId)
			.toSingle { listId }
			.subscribeOn(subscribeOn)
			.observeOn(observeOn)

}
